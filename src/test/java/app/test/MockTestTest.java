/*
 * Robolectric tests for the mock test flow. A preset row in TestListFragment picks questions from
 * a bank and starts TestActivity with them as a parcelable list. TestActivity handles answers,
 * navigation, a countdown and a back confirmation, and on submit starts ResultActivity with the
 * score, a pie chart and a status per question. Every test begins from startPreset, and the timed
 * tests advance the paused main-looper clock instead of sleeping.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.test.model.Question;
import com.freeupscmaterials.app.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.miretia.app.ts.ResultActivity;
import com.miretia.app.ts.TestActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MockTestTest {

    /**
     * Gives the result list and the preset list a size so their view holders exist before a row is
     * read or tapped.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Moves the main-looper clock forward by this many seconds, running every timer callback that
     * falls due on the way.
     */
    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the preset at this row of the test list and returns the intent it starts. */
    private static Intent startPreset(int row) {
        // A new host activity and fragment are made on each call, so the row index alone picks the
        // preset.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        TestListFragment fragment = new TestListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layout(fragment.recyclerView);
        fragment.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** "Mock Daily": 5 questions of all categories in 5 minutes. */
    private static TestActivity startMockDaily() {
        // The preset's intent starts the activity, and the idle lets the first question and the
        // timer show.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, startPreset(0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void presetStartsTestWithQuestionsOfItsCategoryCappedAtItsCount() {
        // The bank has only 3 questions of category H, fewer than the preset's 10, so the count is
        // capped by the bank.
        Intent history = startPreset(4); // "History Top 10", category H
        assertEquals(TestActivity.class.getName(), history.getComponent().getClassName());
        ArrayList<Question> questions = history.getParcelableArrayListExtra("questions");
        assertEquals(3, questions.size()); // the bank has 3 of category H, fewer than 10
        for (Question q : questions) {
            assertEquals("H", q.category);
        }

        ArrayList<Question> daily = startPreset(0).getParcelableArrayListExtra("questions");
        assertEquals(5, daily.size()); // capped at 5 of the 30 in the bank
    }

    /** Taps the option whose text is (or is not) the answer. */
    private static void answer(TestActivity a, boolean right) {
        LinearLayout[] options = {a.optionOneLayout, a.optionTwoLayout, a.optionThreeLayout, a.optionFourLayout};
        for (LinearLayout option : options) {
            String optionText = ((TextView) option.getChildAt(0)).getText().toString();
            if (optionText.equals(a.currentQuestion.answer) == right) {
                option.performClick();
                return;
            }
        }
    }

    /**
     * Question 1 is answered right, question 2 wrong, and questions 3 to 5 are left unanswered.
     * The Previous button is hidden on the first question, and question_tv shows the 1-based
     * number, so going back to index 1 shows "2".
     */
    @Test
    public void answersNavigationAndSubmitGiveScoreAndReport() {
        TestActivity a = startMockDaily();
        assertEquals(View.GONE, a.previousTextView.getVisibility());
        answer(a, true);
        a.nextTextView.performClick();
        answer(a, false);
        a.nextTextView.performClick();
        a.previousTextView.performClick();
        assertEquals("2", text(a, R.id.question_tv));
        assertEquals(a.questions.get(1).question, text(a, R.id.detail_question_tv));
        // Four presses from question 2 go past the last of 5. At the end Next is hidden and a
        // toast says so.
        for (int i = 0; i < 4; i++) {
            a.nextTextView.performClick();
        }
        assertEquals(View.GONE, a.nextTextView.getVisibility());
        assertEquals("Last Question", ShadowToast.getTextOfLatestToast());

        // Submitting finishes the test screen. Skipped questions count as wrong, so 1 right of 5
        // leaves 4 wrong, and the slices are 1/5 = 20 and 4/5 = 80.
        a.findViewById(R.id.submit_tv).performClick();
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getNextStartedActivity();
        ResultActivity r = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals("1/5", text(r, R.id.score_tv));
        assertEquals("1", text(r, R.id.correct_question_tv));
        assertEquals("4", text(r, R.id.wrong_question_tv));
        PieDataSet slices = ((PieChart) r.findViewById(R.id.chart)).getData().dataSet;
        assertEquals(20f, slices.entries.get(0).value, 0f);
        assertEquals(80f, slices.entries.get(1).value, 0f);

        RecyclerView list = r.findViewById(R.id.recycler_view);
        layout(list);
        String[] status = {"Q.1 Correct", "Q.2 Incorrect", "Q.3 Skipped"};
        for (int i = 0; i < status.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(status[i], ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        }

        // a tap expands the question's details, a second tap collapses them when the animation ends
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View details = row.findViewById(R.id.extended_layout);
        assertEquals(View.GONE, details.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        row.performClick();
        idleFor(1);
        assertEquals(View.GONE, details.getVisibility());
    }

    /**
     * The Mock Daily preset gives 300 seconds. After 65 seconds, 235 are left, shown as 00:03:55.
     * After 205 more, 30 are left, which triggers the warning toast but not a submit.
     */
    @Test
    public void countdownShowsRemainingTimeAndRunsEachTimedActionOnce() {
        TestActivity a = startMockDaily();
        assertEquals("00:05:00", text(a, R.id.timer_tv));
        idleFor(65);
        assertEquals("00:03:55", text(a, R.id.timer_tv));
        idleFor(205);
        assertEquals("00:00:30", text(a, R.id.timer_tv));
        assertEquals("30 seconds left!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // At 299 seconds elapsed the display reads 00:00:01, and the time-up toast and
        // ResultActivity start have already happened.
        idleFor(29);
        assertEquals("00:00:01", text(a, R.id.timer_tv));
        assertEquals("Time Up ! Submitting Test", ShadowToast.getTextOfLatestToast());
        assertEquals(ResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Ten more seconds bring the display to zero, yet there are still only the 2 toasts and no
        // second start, so each timed action fired once only.
        idleFor(10);
        assertEquals("00:00:00", text(a, R.id.timer_tv));
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backAsksFirstAndConfirmFinishesTheTest() {
        // A controller is kept so the activity can be recreated later with the back dialog
        // showing.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class, startPreset(0)).setup();
        TestActivity a = controller.get();
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel must close the dialog without ending the test.
        dialog.findViewById(R.id.cancel_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        // The dialog survives a rotation and still finishes the test.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the latest dialog is the restored one, and its confirm must finish the
        // new activity instance, not the destroyed one.
        controller.recreate();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
