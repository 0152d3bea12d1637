package app.test;

import com.miretia.app.ts.TestActivity;

import countdown.CountdownTimer;

/**
 * Holds a final reference to a TestActivity and shows the countdown's text in its timer view.
 */
final public class TestActivityRef implements CountdownTimer.TickListener {
  public final TestActivity activity;

  public TestActivityRef(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTick(String text) {
    activity.timerTextView.setText(text);
  }

}
