/*
 * On a long press of a task card, asks for confirmation in a dialog. Its Delete button is handled
 * by TaskDeleteListener and its Cancel button by NoOpDialogListener, and both are given the owning
 * fragment.
 */
package app.taskgroup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class TaskDeleteLongClickListener implements View.OnLongClickListener {
    public final TaskAdapter adapter;
    public final Task task;

    public TaskDeleteLongClickListener(TaskAdapter adapter, Task task) {
        this.adapter = adapter;
        this.task = task;
    }
    @Override
    public boolean onLongClick(View v) {
        TaskAdapter.TaskAdapterCallback callback = this.adapter.callback;
        Task task = this.task;
        // The adapter's callback must be a TaskGroupFragmentListener or this cast throws; its
        // fragment supplies the dialog's context.
        TaskGroupFragment fragment = ((TaskGroupFragmentListener) callback).fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);

        builder.setTitle("Are you sure you want to delete?");

        builder.setPositiveButton("Delete", new TaskDeleteListener(fragment, task));
        builder.setNegativeButton("Cancel", new NoOpDialogListener(fragment));
        builder.create().show();

        // The long press is consumed, so releasing the card does not also toggle the task.
        return true;
    }
}
