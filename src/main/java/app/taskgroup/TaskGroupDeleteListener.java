/*
 * Deletes a task group once the user confirms the dialog. It loads the list stored under "utask"
 * in the fragment's static dataStore, removes the first entry whose code and name both match, and
 * writes the list back. It then points the static adapter at that list and toasts success, or
 * "Error !" when nothing matched.
 */
package app.taskgroup;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

public class TaskGroupDeleteListener implements DialogInterface.OnClickListener {

  public final TaskGroupFragment2 fragment;
  public final TaskGroup taskGroup;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    boolean status = false;

    TaskGroupFragment2 host = fragment;
    TaskGroup group = taskGroup;

    ArrayList<TaskGroup> groups = TaskGroupFragment2.dataStore.getList("utask", TaskGroup.class);
    for (TaskGroup t : groups) {
      String name = t.name;
      String code = t.code;

      // Both fields must match, so two groups sharing a code but not a name are kept apart; the
      // break after removal stops the for-each at once.
      if (code.equals(group.code) && name.equals(group.name)) {
        groups.remove(t);
        TaskGroupFragment2.dataStore.setList("utask", groups);
        TaskGroupAdapter taskGroupAdapter = TaskGroupFragment2.taskGroupAdapter;
        taskGroupAdapter.taskGroups = groups;
        taskGroupAdapter.notifyDataSetChanged();
        status = true;
        break;
      }
    }

    final Toast t = status ? Toast.makeText(host.context, (group.name + " deleted !"), Toast.LENGTH_SHORT) : Toast.makeText(host.context, "Error !", Toast.LENGTH_SHORT);
    t.show();
  }

  public TaskGroupDeleteListener(TaskGroupFragment2 fragment, TaskGroup taskGroup) {
    this.fragment = fragment;
    this.taskGroup = taskGroup;
  }
}
