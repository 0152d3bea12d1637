/*
 * ResultCallback implementation whose constructor keeps no reference to the activity.
 */
package app.test;

import com.miretia.app.ts.ResultActivity;

public class ResultActivityCallback implements ResultAdapter.ResultCallback {

  public ResultActivityCallback(ResultActivity a) {

  }
}
