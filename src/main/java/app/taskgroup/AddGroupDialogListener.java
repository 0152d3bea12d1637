/*
 * Receives the title and timestamp from the add-task dialog and appends an unfinished Task to the
 * list stored under the fragment's group code, using the timestamp string as its key. It writes
 * the list back, gives it to the static task adapter, then has the fragment recount progress from
 * the store.
 */
package app.taskgroup;

import java.util.ArrayList;

public class AddGroupDialogListener implements AddTaskDialogFragment.AddTaskDialogCallback {
    public final AddGroupClickListener clickListener;

    public AddGroupDialogListener(AddGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAddTask(String title, long timestamp) {
        ArrayList<Task> tasks = TaskGroupFragment.database.getList(this.clickListener.fragment.group.code, Task.class);
        tasks.add(new Task(String.valueOf(timestamp), title, timestamp, false));
        TaskGroupFragment.database.setList(this.clickListener.fragment.group.code, tasks);
        TaskAdapter adapter = TaskGroupFragment.taskAdapter;
        // Refresh list
        adapter.setTasks(tasks);
        this.clickListener.fragment.updateProgress();
    }
}
