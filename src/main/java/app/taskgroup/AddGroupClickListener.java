/*
 * Click handler for the task page's add button. It shows the add-task dialog, and that dialog's
 * result goes through an AddGroupDialogListener built on this listener and its fragment.
 */
package app.taskgroup;

import android.view.View;

public class AddGroupClickListener implements View.OnClickListener {
    public final TaskGroupFragment fragment;

    public AddGroupClickListener(TaskGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AddTaskDialogFragment dialogFragment = new AddTaskDialogFragment(new AddGroupDialogListener(this), this.fragment.context);
        dialogFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "tag");
    }
}
