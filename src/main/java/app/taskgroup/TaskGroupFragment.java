/*
 * Shows one task group: its name in the activity's title view, its tasks in a list, and a done
 * count, a total count and an animated percentage bar. The group comes from the constructor or, on
 * recreation, from the "task_group" argument, and its code is the key under which the tasks are
 * stored. onCreateView sets the static database and taskAdapter that the add and check listeners
 * use, so those listeners depend on it having run. updateProgress reads the store itself rather
 * than the adapter, and onResume calls it, so each return to the screen recounts from the saved
 * list.
 */
package app.taskgroup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freeupscmaterials.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.common.PreferencesHelper;

public class TaskGroupFragment extends Fragment {

    public FloatingActionButton fab;
    public Context context;
    public static TaskAdapter taskAdapter;
    public RecyclerView recyclerView;
    public static PreferencesHelper database;
    public TaskGroup group;
    public TextView completedView;
    public TextView totalView;
    public TextView titleView;
    public ProgressBar progressBar;

    public TaskGroupFragment() {

    }
    /**
     * Use this constructor: onCreateView reads group. It is kept in the arguments as well, from
     * which onCreate takes it back when the framework recreates the fragment through the
     * no-argument one.
     */
    public TaskGroupFragment(TaskGroup group) {
        this.group = group;
        Bundle arguments = new Bundle();
        arguments.putParcelable("task_group", group);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, group keeps its current value, which is null after the
            // no-argument constructor.
            group = getArguments().getParcelable("task_group");
        }
    }

    /**
     * Inflates the task list layout and sets up its views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        this.fab = view.findViewById(R.id.fab_add);
        context = getContext();

        // Static, so the listeners in this package read it through the class; each new view
        // replaces the previous instance.
        database = new PreferencesHelper(context);

        // Setup recyclerview
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells the list that its own size does not depend on the adapter
        // contents, so item changes need no full relayout.
        recyclerView.setHasFixedSize(true);

        completedView = view.findViewById(R.id.completed_task);
        totalView = view.findViewById(R.id.total_task);
        progressBar = view.findViewById(R.id.progressBar);
        // Found through getActivity(), not in this fragment's own layout.
        titleView = getActivity().findViewById(R.id.task_group_title);
        // group must be set before this line, otherwise it throws NullPointerException.
        titleView.setText(group.name);
        //Setup add button
        fab.setOnClickListener(new AddGroupClickListener(this));

        // Get all tasks from the database
        final ArrayList<Task> tasks = database.getList(group.code, Task.class);

        // Runs before the adapter exists, which works because it only reads the store and the
        // count views found above.
        updateProgress();

        taskAdapter = new TaskAdapter(group.code, tasks, context, new TaskGroupFragmentListener(this));
        fab.show();
        recyclerView.setAdapter(taskAdapter);

        return view;
    }

    public final void updateProgress() {
        ArrayList<Task> tasks = database.getList(group.code, Task.class);
        // The percentage is completed * 100 / total in whole numbers, so 2 done of 3 gives 200 / 3
        // = 66.
        int total = tasks.size();
        int completed = 0;
        for (Task task: tasks.toArray(new Task[]{})) {
            if (task.done) {
                completed++;
            }
        }
        // With no tasks nothing is divided, and the counters and bar go back to zero.
        int progress = total == 0 ? 0 : completed * 100 / total;
        completedView.setText(String.valueOf(completed));
        totalView.setText(String.valueOf(total));

        // ObjectAnimator calls setProgress on the bar, moving from its current value to the new
        // one over 500 ms and slowing toward the end.
        ObjectAnimator animator = ObjectAnimator.ofInt (progressBar, "progress", progressBar.getProgress(), progress);

        animator.setDuration (500);
        animator.setInterpolator (new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views used by updateProgress exist by now, since onCreateView runs before onResume.
        updateProgress();
    }
}
