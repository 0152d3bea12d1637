package app.taskgroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.freeupscmaterials.app.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.common.PreferencesHelper;

/**
 * An adapter for the tasks of a task group.
 */
public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An arraylist of Task objects.
     */
    public ArrayList<Task> tasks;

    /**
     * Context
     */
    public Context context;

    /**
     * A callback to manage the listening activities
     */
    public TaskAdapterCallback callback;

    /**
     * Store used to persist the tasks
     */
    public PreferencesHelper store;

    /**
     * Storage key for this group's tasks; every toggle rewrites the whole list under it.
     */
    public String groupId;

    public TaskAdapter(String groupId, ArrayList<Task> tasks, Context context, TaskAdapterCallback callback) {
        this.tasks = tasks;
        this.context = context;
        this.callback = callback;
        this.groupId = groupId;
        // Each adapter creates its own PreferencesHelper on the given context.
        this.store = new PreferencesHelper(context);
    }

    /**
     * Creates the view holder for a task item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        TaskViewHolder taskViewHolder = new TaskViewHolder(view);
        return taskViewHolder;
    }

    /**
     * Shows the date, check state and title of a task and sets its click listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TaskViewHolder holder = (TaskViewHolder) viewHolder;
        Task task = tasks.get(i);
        // Stored seconds become milliseconds for Date, e.g. 90 becomes 90000.
        Date date = new Date(task.timestamp * 1000L);
        // Formatted in the device's default locale and time zone.
        String strDate = DateFormat.getDateInstance().format(date);
        holder.dateView.setText(strDate);
        holder.image.setImageResource(task.done ? R.drawable.ic_check : R.drawable.ic_uncheck);
        holder.titleView.setText(task.title);
        // The position is captured at bind time and used to find the task on tap.
        holder.card.setOnClickListener(new TaskCheckClickListener(this, task, i));
        holder.card.setOnLongClickListener(new TaskDeleteLongClickListener(this, task));
    }

    /**
     * Returns the number of elements in tasks arrayList
     */
    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return tasks == null ? 0 : tasks.size();
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setTasks(ArrayList<Task> list){
        tasks = list;
        notifyDataSetChanged();
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView dateView;
        public ImageView image;
        public CardView card;

        public TaskViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_tv);
            dateView = view.findViewById(R.id.date_tv);
            image = view.findViewById(R.id.image);
            card = view.findViewById(R.id.item_card);
        }
    }
    /**
     * Marker type; listeners cast it to TaskGroupFragmentListener.
     */
    public interface TaskAdapterCallback {}

}
