/*
 * Asks the user to confirm leaving a screen: a dialog with a custom layout is shown over an
 * activity, and its confirm view finishes that activity while its cancel view only closes the
 * dialog. The activity comes from the constructor or, when the framework has recreated the
 * fragment, from the activity it is attached to.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.freeupscmaterials.app.R;

public class BackConfirmDialog extends DialogFragment{
    /**
     * Screen that confirm finishes; it stays null after the no-argument constructor until
     * onCreateDialog fills it in.
     */
    public Activity activity;

    public BackConfirmDialog(Activity activity){
        this.activity=activity;
    }

    /**
     * The framework recreates the dialog through this constructor; onCreateDialog then takes the
     * screen that it is shown over.
     */
    public BackConfirmDialog(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to the attached activity so both the builder and the confirm action have a
        // screen after recreation.
        if (activity == null) {
            activity = requireActivity();
        }
        View view = View.inflate(getContext(), R.layout.dialog_back, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        final AlertDialog dialog=builder.create();

        TextView confirmView=view.findViewById(R.id.confirm_tv);
        TextView cancelView=view.findViewById(R.id.cancel_tv);
        // Confirm closes the host activity as well as the dialog
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
                BackConfirmDialog.this.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });

        return dialog;
    }
}
