/*
 * Announces that time is up, then shows the activity's interstitial ad if one is loaded and
 * otherwise submits the test directly.
 */
package app.test;

import android.widget.Toast;

import com.miretia.app.ts.TestActivity;

final public class TimeUpRunnable implements Runnable {

  public final TestActivity activity;

  public TimeUpRunnable(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {

    Toast.makeText(activity, "Time Up ! Submitting Test", Toast.LENGTH_SHORT).show();
    if (activity.interstitialAd.isAdLoaded()) {
      activity.interstitialAd.show();
    } else {
      activity.submitTest();
    }

  }
}
