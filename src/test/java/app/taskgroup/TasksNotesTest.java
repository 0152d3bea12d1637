/*
 * Robolectric tests for task groups, tasks and notes, each kept as a list in preferences through
 * PreferencesHelper: groups under "utask", a group's tasks under its code such as "mains", and
 * notes under "unote". Tests check both the screens and what store reads back, so persistence is
 * verified and not only the on-screen lists. Every dialog action goes through
 * ShadowDialog.getLatestDialog, so the helpers always act on whichever dialog appeared last, and
 * their call order must match the order the screens open dialogs. Several tests recreate the
 * activity while a dialog is showing, to check that the dialog is restored and still writes to the
 * list.
 */
package app.taskgroup;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferencesHelper;
import app.notes.Note;
import app.notes.NotesFragment;

import com.freeupscmaterials.app.R;
import com.miretia.app.note.NoteEditorActivity;
import com.miretia.app.task.TaskActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TasksNotesTest {

    /**
     * Runs all main-looper work that is due now, without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists create child views only after measure and layout. getChildAt then counts from the top
     * of the visible rows, which matches adapter positions here because these lists are never
     * scrolled. Returning the view allows chaining.
     */
    private static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Holds a finger on the view past the long-press timeout, then lifts it. */
    private static void longPress(View view) {
        // The down event queues a long-press check on the main looper; advancing the clock a full
        // second lets it fire. The up event, stamped later, ends the gesture, and the final idle
        // runs whatever the long press posted, such as showing a dialog.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Types a title into the latest add dialog and presses Add. */
    private static void addTitled(String title) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.title_edit_text)).setText(title);
        // Whatever appears next, such as the date picker after a task title, becomes the latest
        // dialog for the next call.
        pressPositive();
    }

    /**
     * A new helper is made on every call, so each assertion reads the stored lists directly
     * instead of a screen's in-memory copy.
     */
    private static PreferencesHelper store() {
        return new PreferencesHelper(RuntimeEnvironment.getApplication());
    }

    /** Presses Add/Delete/OK of the latest dialog, AppCompat or framework. */
    private static void pressPositive() {
        // Group and task-title dialogs are AppCompat AlertDialogs, while DatePickerDialog extends
        // the framework AlertDialog, so both kinds are handled. Any other dialog type fails the
        // cast.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(BUTTON_POSITIVE)).performClick();
        idle();
    }

    /**
     * Laying out the fragment's view gives its lists a size, so rows exist for laidOut and
     * getChildAt. The idle then runs work posted while the fragment started.
     */
    private static ActivityController<AppCompatActivity> host(Fragment fragment) {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        laidOut(fragment.getView());
        idle();
        return c;
    }

    private static NoteEditorActivity editor(Intent intent) {
        return Robolectric.buildActivity(NoteEditorActivity.class, intent).setup().get();
    }

    /**
     * With nothing stored, the fragment seeds 5 groups, with Prelims first. The add dialog keeps
     * Add disabled until a title is typed, and the new group is appended at index 5. A long press
     * asks for confirmation instead of opening the group; once confirmed, Prelims is removed and
     * Mains moves to row 0, and tapping that row passes its code, "mains", to TaskActivity.
     */
    @Test
    public void groupsAreSeededAddedDeletedAndOpened() {
        TasksTabFragment tabs = new TasksTabFragment();
        ActivityController<AppCompatActivity> controller = host(tabs);
        AppCompatActivity activity = controller.get();
        assertEquals("Tasks", tabs.tabs.getTabAt(0).getText().toString());
        assertEquals("Notes", tabs.tabs.getTabAt(1).getText().toString());
        assertTrue(((TasksTabFragment.TabPagerAdapter) tabs.pager.getAdapter()).getItem(1) instanceof NotesFragment);
        TaskGroupFragment2 page = (TaskGroupFragment2) ((TasksTabFragment.TabPagerAdapter) tabs.pager.getAdapter()).getItem(0);
        ArrayList<TaskGroup> seeded = store().getList("utask", TaskGroup.class);
        assertEquals(5, seeded.size());
        assertEquals("Prelims", ((TextView) laidOut(page.recyclerView).getChildAt(0).findViewById(R.id.title_tv)).getText().toString());

        page.addButton.performClick();
        idle();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(add.getButton(BUTTON_POSITIVE).isEnabled());
        ((EditText) add.findViewById(R.id.title_edit_text)).setText("History");
        assertTrue(add.getButton(BUTTON_POSITIVE).isEnabled());
        pressPositive();
        assertEquals("History", store().<TaskGroup>getList("utask", TaskGroup.class).get(5).name);
        assertEquals(6, page.recyclerView.getAdapter().getItemCount());

        longPress(laidOut(page.recyclerView).getChildAt(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        pressPositive();
        assertEquals("Prelims deleted !", ShadowToast.getTextOfLatestToast());
        ArrayList<TaskGroup> left = store().getList("utask", TaskGroup.class);
        assertEquals(5, left.size());
        assertEquals("Mains", left.get(0).name);
        assertEquals(5, page.recyclerView.getAdapter().getItemCount());

        laidOut(page.recyclerView).getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("mains", ((TaskGroup) open.getParcelableExtra("task_group")).code);

        // The add dialog survives a rotation and still adds to the list.
        page.addButton.performClick();
        idle();
        // After recreate the page reference belongs to the destroyed fragment, so the count is
        // read through the static taskGroupAdapter. The new group goes to index 5 because the list
        // held 5 groups again.
        controller.recreate();
        addTitled("Ethics");
        assertEquals("Ethics", store().<TaskGroup>getList("utask", TaskGroup.class).get(5).name);
        assertEquals(6, TaskGroupFragment2.taskGroupAdapter.getItemCount());
    }

    /**
     * The seeded timestamp is in seconds, which is why the test multiplies by 1000 before reading
     * it back as a calendar day.
     */
    @Test
    public void tasksAreAddedWithADateToggledAndDeletedWithProgress() {
        store().setList("mains", new ArrayList<>(Arrays.asList(new Task("1", "Read", 1700000000L, false))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)
                .putExtra("task_group", new TaskGroup("Mains", "mains"));
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        TaskActivity activity = controller.get();
        idle();
        assertEquals("Mains", ((TextView) activity.findViewById(R.id.task_group_title)).getText().toString());
        TaskGroupFragment page = (TaskGroupFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("1", page.totalView.getText().toString());

        // Adding a task opens two dialogs in turn: the title dialog, whose Add press brings up a
        // date picker, and then the picker's OK. The picked day is stored as the task's timestamp.
        page.fab.performClick();
        idle();
        addTitled("Write");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 0, 15);
        pressPositive();
        ArrayList<Task> tasks = store().getList("mains", Task.class);
        assertEquals("Write", tasks.get(1).title);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(tasks.get(1).timestamp * 1000L);
        assertEquals(2030, day.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, day.get(Calendar.MONTH));
        assertEquals(15, day.get(Calendar.DATE));
        assertEquals("0", page.completedView.getText().toString());
        assertEquals("2", page.totalView.getText().toString());

        // Tapping a row toggles done, and the extra second of looper time lets delayed updates
        // run. With 1 of 2 done, completed reads 1 and progress is 1 × 100 / 2 = 50.
        laidOut(page.recyclerView).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(store().<Task>getList("mains", Task.class).get(1).done);
        assertEquals("1", page.completedView.getText().toString());
        assertEquals(50, page.progressBar.getProgress());

        // A long press on Read must not toggle it, only ask for deletion. After deletion Write is
        // the only task and it is done, so total reads 1 and progress is 1 × 100 / 1 = 100.
        longPress(laidOut(page.recyclerView).getChildAt(0));
        assertFalse(store().<Task>getList("mains", Task.class).get(0).done);
        pressPositive();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Read deleted !", ShadowToast.getTextOfLatestToast());
        assertEquals("Write", store().<Task>getList("mains", Task.class).get(0).title);
        assertEquals("1", page.totalView.getText().toString());
        assertEquals(100, page.progressBar.getProgress());

        // The task screen and its add dialog survive a rotation and still add to the group.
        page.fab.performClick();
        idle();
        // The first pressPositive after recreate acts on the restored title dialog and the second
        // on the date picker it opens. The fragment is then looked up again, because the old
        // reference belongs to the destroyed activity.
        controller.recreate();
        idle();
        addTitled("Revise");
        pressPositive();
        assertEquals("Revise", store().<Task>getList("mains", Task.class).get(1).title);
        page = (TaskGroupFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("2", page.totalView.getText().toString());
    }

    /**
     * The seeded note's content is HTML. The row shows it as plain text without tags, and the raw
     * "100" date is kept through edits.
     */
    @Test
    public void notesAreListedAddedEditedDeletedFormattedAndDark() {
        store().setList("unote", new ArrayList<>(Arrays.asList(new Note("Polity", "100", "<b>Art 14</b>"))));
        NotesFragment notes = new NotesFragment();
        ActivityController<AppCompatActivity> host = host(notes);
        View row = laidOut(notes.recyclerView).getChildAt(0);
        assertEquals("Polity", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Art 14", ((TextView) row.findViewById(R.id.editor)).getText().toString());
        notes.addButton.performClick();
        Intent add = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(NoteEditorActivity.class.getName(), add.getComponent().getClassName());

        // Saving a new note toasts and finishes the editor. It lands at index 0 ahead of the
        // seeded note, as the later reads of saved show.
        NoteEditorActivity editor = editor(add);
        editor.titleEdit.setText("Economy");
        editor.editor.setHtml("GDP");
        editor.saveFab.performClick();
        assertEquals("Added Note", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        // row is still bound to Polity, so its tap sends that note to the editor. Editing changes
        // the title but keeps the note's position and its date.
        row.findViewById(R.id.container).performClick();
        Intent edit = shadowOf(host.get()).getNextStartedActivity();
        editor = editor(edit);
        assertEquals("Polity", editor.titleEdit.getText().toString());
        editor.titleEdit.setText("Polity Notes");
        editor.saveFab.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        ArrayList<Note> saved = store().getList("unote", Note.class);
        assertEquals("Economy", saved.get(0).title);
        assertEquals("GDP", saved.get(0).content);
        assertEquals("Polity Notes", saved.get(1).title);
        assertEquals("100", saved.get(1).date);
        // The fragment's list refreshes on resume, so a pause and resume brings its count to the 2
        // stored notes.
        host.pause().resume();
        assertEquals(2, notes.adapter.getItemCount());

        editor = editor(edit);
        // Toolbar buttons drive the rich editor by loading javascript URLs into its WebView, which
        // the shadow records. Delete then removes the edited note, leaving only Economy.
        editor.findViewById(R.id.action_bold).performClick();
        assertEquals("javascript:RE.setBold();", shadowOf(editor.editor).getLastLoadedUrl());
        editor.findViewById(R.id.action_insert_numbers).performClick();
        assertEquals("javascript:RE.setNumbers();", shadowOf(editor.editor).getLastLoadedUrl());
        editor.findViewById(R.id.action_delete).performClick();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        ArrayList<Note> left = store().getList("unote", Note.class);
        assertEquals(1, left.size());
        assertEquals("Economy", left.get(0).title);

        // Forced dark: webkit 1.4.0 offers FORCE_DARK only through a WebView APK, which this host
        // lacks, so the feature check must keep the editor opening without it.
        store().preferences.edit().putBoolean("d_key", true).commit();
        assertFalse(editor(add).isFinishing());
    }

    /**
     * A title of only spaces counts as empty, and a titled note with no content is refused too. In
     * both cases the editor stays open and nothing is stored.
     */
    @Test
    public void aNewNoteNeedsATitleAndContent() {
        NoteEditorActivity editor = editor(new Intent(RuntimeEnvironment.getApplication(), NoteEditorActivity.class));
        editor.titleEdit.setText("   ");
        editor.editor.setHtml("text");
        editor.saveFab.performClick();
        assertEquals("Enter Title", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        editor = editor(new Intent(RuntimeEnvironment.getApplication(), NoteEditorActivity.class));
        editor.titleEdit.setText("Geography");
        editor.saveFab.performClick();
        assertEquals("No Content To Save !", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(store().getList("unote", Note.class).isEmpty());
    }
}
