/*
 * Cancel-button handler whose click does nothing itself; AlertDialog dismisses the dialog on its
 * own, and the constructor keeps no reference.
 */
package app.taskgroup;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

  @Override
  public void onClick(DialogInterface dialog, int which) {
    //no op
  }

  public CancelDialogListener(TaskGroupFragment2 fragment) {
  }
}
