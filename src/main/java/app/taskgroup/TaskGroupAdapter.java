/*
 * Shows task groups as cards in a RecyclerView, each card showing the group's name. Binding
 * attaches a tap listener that opens the group and a long-press listener that asks to delete it.
 * Both listeners reach the hosting fragment through the callback field, so callers must pass a
 * TaskGroupFragment2.TaskGroupCallbackImpl.
 */
package app.taskgroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freeupscmaterials.app.R;

import java.util.ArrayList;

public class TaskGroupAdapter extends RecyclerView.Adapter {

public ArrayList<TaskGroup> taskGroups;
public Context context;
public TaskGroupCallback callback;

public interface TaskGroupCallback {



}

public TaskGroupAdapter(boolean accentEnabled, ArrayList<TaskGroup> taskGroups, Context ctx, TaskGroupCallback callback) {
this.taskGroups = taskGroups;
this.context = ctx;
this.callback = callback;
}


@Override
public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
TaskGroupViewHolder holder = (TaskGroupViewHolder) vh;

TaskGroup model = taskGroups.get(pos);
holder.titleView.setText(model.name);

// New listeners are created on every bind, so a recycled card always acts on the group now shown
// at its position.
holder.itemView.setOnClickListener(new TaskGroupClickListener(this, model));
holder.itemView.setOnLongClickListener(new TaskGroupLongClickListener(this, model));

}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_group, parent, false);
return new TaskGroupViewHolder(view);
}

@Override
public int getItemCount() {

// A null list counts as empty rather than failing.
return taskGroups == null ? 0 : taskGroups.size();
}

public class TaskGroupViewHolder extends RecyclerView.ViewHolder {

public TextView titleView;

public TaskGroupViewHolder(View v) {
super(v);
titleView = v.findViewById(R.id.title_tv);

}

}

}
