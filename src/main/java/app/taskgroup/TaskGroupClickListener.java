/*
 * Opens TaskActivity for the tapped group, passing the TaskGroup as the Parcelable extra
 * "task_group".
 */
package app.taskgroup;

import android.content.Intent;
import android.view.View;

import com.miretia.app.task.TaskActivity;

public class TaskGroupClickListener implements View.OnClickListener {

  public final TaskGroupAdapter adapter;
  public final TaskGroup taskGroup;

  @Override
  public void onClick(View view) {
    // The cast throws ClassCastException unless the adapter was built with a
    // TaskGroupCallbackImpl, which supplies the fragment used as context and as launcher.
    TaskGroupFragment2.TaskGroupCallbackImpl callback = (TaskGroupFragment2.TaskGroupCallbackImpl) adapter.callback;
    Intent intent = new Intent(callback.fragment.context, TaskActivity.class);
    intent.putExtra("task_group", taskGroup);
    callback.fragment.startActivity(intent);
  }

  public TaskGroupClickListener(TaskGroupAdapter adapter, TaskGroup taskGroup) {
    this.adapter = adapter;
    this.taskGroup = taskGroup;
  }
}
