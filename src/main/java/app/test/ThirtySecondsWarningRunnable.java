/*
 * Runnable that shows a short "30 seconds left!" toast, using the test activity as the toast's
 * context.
 */
package app.test;

import android.widget.Toast;

import com.miretia.app.ts.TestActivity;

final public class ThirtySecondsWarningRunnable implements Runnable {
  public final TestActivity activity;

  public ThirtySecondsWarningRunnable(TestActivity activity) {
    this.activity = activity;
  }


  @Override
  public final void run() {

    Toast.makeText(activity, "30 seconds left!", Toast.LENGTH_SHORT).show();

  }
}
