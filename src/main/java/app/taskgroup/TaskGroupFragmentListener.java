/*
 * Adapter callback that only carries the TaskGroupFragment, which task click listeners reach by
 * casting to it.
 */
package app.taskgroup;

public class TaskGroupFragmentListener implements TaskAdapter.TaskAdapterCallback {
    public final TaskGroupFragment fragment;

    public TaskGroupFragmentListener(TaskGroupFragment fragment) {
        this.fragment = fragment;
    }
}
