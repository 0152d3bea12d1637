package app.taskgroup;

/**
 * A class which is used to store the task data.
 */
public class Task {

    /**
     * Title of the task.
     */
    public String title;

    /**
     * Timestamp in seconds.
     */
    public long timestamp;

    /**
     * Identifier; AddGroupDialogListener sets it to the timestamp as text.
     */
    public String key;

    /**
     * True once checked; counted toward group progress.
     */
    public boolean done;
    /**
     * Creates a task.
     */
    public Task(String key, String title, long timestamp, boolean done) {
        this.title = title;
        this.timestamp = timestamp;
        this.key = key;
        this.done = done;
    }
}
