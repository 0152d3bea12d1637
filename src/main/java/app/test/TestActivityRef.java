package app.test;

import com.miretia.app.ts.TestActivity;

/**
 * Holds a final reference to a TestActivity and adds no behaviour.
 */
final public class TestActivityRef {
  public final TestActivity activity;

  public TestActivityRef(TestActivity activity) {
    this.activity = activity;
  }


}
