/*
 * Dialog button handler whose click does nothing; its constructor keeps no reference to the host
 * fragment.
 */
package app.taskgroup;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }

  public NoOpDialogListener(TaskGroupFragment host) {

  }
}
