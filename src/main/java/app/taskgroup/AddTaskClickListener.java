/*
 * Opens the add-group dialog when the fragment's add button is tapped, hosted by the activity's
 * fragment manager and wired back to this listener through an AddTaskDialogCallback.
 */
package app.taskgroup;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class AddTaskClickListener implements View.OnClickListener {

  public final TaskGroupFragment2 fragment;

  @Override
  public void onClick(View view) {
    DialogFragment dialog = new AddGroupDialogFragment(new AddTaskDialogCallback(this), fragment.context);

    dialog.show(fragment.requireActivity().getSupportFragmentManager(), "tag1");

  }

  public AddTaskClickListener(TaskGroupFragment2 fragment) {
    this.fragment = fragment;
  }
}
