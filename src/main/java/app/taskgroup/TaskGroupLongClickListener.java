/*
 * Long-pressing a group card shows a confirmation dialog whose Delete button runs
 * TaskGroupDeleteListener for that group and whose Cancel button does nothing.
 */
package app.taskgroup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class TaskGroupLongClickListener implements View.OnLongClickListener {

  public final TaskGroupAdapter adapter;
  public final TaskGroup taskGroup;

  @Override
  public boolean onLongClick(View view) {

    // Like the tap listener, this needs the adapter's callback to be a TaskGroupCallbackImpl to
    // reach the fragment.
    TaskGroupFragment2 fragment = ((TaskGroupFragment2.TaskGroupCallbackImpl) adapter.callback).fragment;
    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
    builder.setMessage("Are you sure you want to delete?");
    builder.setPositiveButton("Delete", new TaskGroupDeleteListener(fragment, taskGroup));
    builder.setNegativeButton("Cancel", new CancelDialogListener(fragment));
    builder.create().show();

    // The long press is consumed, so releasing the card does not also open the group.
    return true;
  }

  public TaskGroupLongClickListener(TaskGroupAdapter adapter, TaskGroup taskGroup) {
    this.adapter = adapter;
    this.taskGroup = taskGroup;
  }
}
