/*
 * Deletes one task from its group after the user confirms. It reloads the group's task list from
 * the shared database under the group's code and removes the first task matching both key and
 * title. It then saves the list, points the shared task adapter at it, toasts the outcome and
 * refreshes the fragment's progress.
 */
package app.taskgroup;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

public class TaskDeleteListener implements DialogInterface.OnClickListener {

  public final TaskGroupFragment host;
  public final Task item;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    boolean status = false;

    TaskGroupFragment fragment = host;
    Task task = item;

    ArrayList<Task> tasks = TaskGroupFragment.database.getList(fragment.group.code, Task.class);
    for (Task t : tasks) {
      String name = t.title;
      String key = t.key;
      if (key.equals(task.key) && name.equals(task.title)) {
        tasks.remove(t);
        TaskGroupFragment.database.setList(fragment.group.code, tasks);
        TaskAdapter taskAdapter = TaskGroupFragment.taskAdapter;
        taskAdapter.tasks = tasks;
        taskAdapter.notifyDataSetChanged();
        status = true;
        // Leaving the loop right after the removal keeps the for-each iterator from advancing over
        // a list it no longer matches.
        break;
      }
    }

    final Toast t = status ? Toast.makeText(fragment.context, (task.title + " deleted !"), Toast.LENGTH_SHORT) : Toast.makeText(fragment.context, "Error !", Toast.LENGTH_SHORT);
    t.show();
    fragment.updateProgress();
  }

  public TaskDeleteListener(TaskGroupFragment host, Task item) {
    this.host = host;
    this.item = item;
  }
}
