/*
 * Toggles a task's done flag when its card is clicked. It then saves the adapter's whole list
 * under its group id, rebinds the list, and has the owning fragment recount progress.
 */
package app.taskgroup;

import android.view.View;

public class TaskCheckClickListener implements View.OnClickListener {

    public final TaskAdapter adapter;
    public final Task task;
    public final int position;

    public TaskCheckClickListener(TaskAdapter adapter, Task task, int position) {
        this.adapter = adapter;
        this.task = task;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Task current = adapter.tasks.get(position);
        // The new value is derived from the captured task, not from current, so a captured task
        // with done false sets current to true.
        current.done = !(task.done);
        adapter.store.setList(adapter.groupId, adapter.tasks);
        adapter.setTasks(adapter.tasks);
        ((TaskGroupFragmentListener) adapter.callback).fragment.updateProgress();
    }
}
