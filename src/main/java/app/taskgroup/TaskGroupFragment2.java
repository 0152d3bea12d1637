/*
 * Screen listing task groups in a two-column grid with an add button. onCreateView creates the
 * dataStore, loads the "utask" list into a new adapter, and seeds five default groups when that
 * list is empty. The static taskGroupAdapter and dataStore are read by the delete listener, so
 * they hold whatever the most recent onCreateView created.
 */
package app.taskgroup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;

import com.freeupscmaterials.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class TaskGroupFragment2 extends Fragment {
  public Context context;

  public FloatingActionButton addButton;
  public RecyclerView recyclerView;
  /**
   * Static and replaced on every onCreateView; TaskGroupDeleteListener reads it to refresh the
   * grid after a removal.
   */
  public static TaskGroupAdapter taskGroupAdapter;
  public static PreferencesHelper dataStore;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View root = inflater.inflate((R.layout.fragment_task_group), container, false);

    addButton = root.findViewById(R.id.fab_add);

    context = requireContext();

    // Must be set before the list is loaded below and before any delete click reads it statically.
    dataStore = new PreferencesHelper(context);

    recyclerView = root.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setHasFixedSize(true);
    
    addButton.setOnClickListener(
      new AddTaskClickListener(this));

    ArrayList<TaskGroup> list = dataStore.getList("utask", TaskGroup.class);

    taskGroupAdapter = new TaskGroupAdapter(false, list, context, new TaskGroupCallbackImpl(this));

    addButton.show();
    recyclerView.setAdapter(taskGroupAdapter);

    // seed the default groups on first run
    if (list.size() == 0) {
      // The defaults are appended to a freshly loaded list, saved, and then handed to the adapter
      // so the grid shows them without another load.
      ArrayList<TaskGroup> arr = dataStore.getList("utask", TaskGroup.class);

      arr.add(new TaskGroup("Prelims", "pre"));
      arr.add(new TaskGroup("Mains", "mains"));
      arr.add(new TaskGroup("CSAT", "csat"));
      arr.add(new TaskGroup("Essays", "essay"));
      arr.add(new TaskGroup("Interviews", "inter"));

      dataStore.setList("utask", arr);

      taskGroupAdapter.taskGroups = arr;
      taskGroupAdapter.notifyDataSetChanged();
    }

    return root;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  // adapter callback that gives the item listeners access to this fragment
  public static class TaskGroupCallbackImpl implements TaskGroupAdapter.TaskGroupCallback {
    public final TaskGroupFragment2 fragment;

    public TaskGroupCallbackImpl(TaskGroupFragment2 fragment) {
      this.fragment = fragment;
    }
  }
}
