/*
 * Dialog callback that keeps a reference to the click listener which opened the add-group dialog.
 */
package app.taskgroup;

public class AddTaskDialogCallback implements AddGroupDialogFragment.AddGroupDialogCallback {

  public final AddTaskClickListener listener;

  public AddTaskDialogCallback(AddTaskClickListener listener) {
    this.listener = listener;
  }
}
