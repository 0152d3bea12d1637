package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.freeupscmaterials.app.R;

import b.b.c.i_2;
import b.n.b.c_2;

public class BackConfirmDialog extends c_2{
    public Activity activity;

    /**
     * The dialog keeps this activity and finishes it on confirm, so it must be the screen being
     * left.
     */
    public BackConfirmDialog(Activity activity){
        this.activity=activity;
    }

    @Override
    public void h0(@Nullable Bundle savedInstanceState) {
        super.h0(savedInstanceState);
    }

    @Override
    public Dialog E0(Bundle savedInstanceState) {
        View view = View.inflate(o(), R.layout.dialog_back, null);
        i_2.a_2 builder = new i_2.a_2(activity);
        builder.b(view);
        final i_2 dialog=builder.a();

        TextView confirmView=view.findViewById(R.id.confirm_tv);
        TextView cancelView=view.findViewById(R.id.cancel_tv);
        // Confirm closes the host activity as well as the dialog
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
                BackConfirmDialog.this.D0(false, false);
            }
        });

        // Cancel dismisses only the dialog, and the host activity stays open.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               D0(false, false);
            }
        });

        return dialog;
    }
}
