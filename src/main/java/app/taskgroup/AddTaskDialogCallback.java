package app.taskgroup;

/**
 * Dialog callback that holds the listener that opened the dialog.
 */
public class AddTaskDialogCallback implements AddGroupDialogFragment.AddGroupDialogCallback {

  public final AddTaskClickListener l;

  public AddTaskDialogCallback(AddTaskClickListener listener) {
    this.l = listener;
  }
}
