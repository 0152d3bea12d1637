/*
 * Shows a dialog that asks for a group title. On Add, it appends a new TaskGroup with that title
 * and the current time in seconds to the list saved under "utask", then gives the updated list to
 * the shared group adapter. It reaches the store and the adapter through static fields of
 * TaskGroupFragment2, so those must be set before Add is pressed. The Add button starts disabled
 * when the dialog shows and is enabled only while the title field holds text.
 */
package app.taskgroup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.freeupscmaterials.app.R;

import java.util.ArrayList;
import java.util.Calendar;

@SuppressWarnings("ALL")
public class AddGroupDialogFragment extends DialogFragment {

    public AddGroupDialogCallback callback;
    public EditText titleInput;
    public Context context;

    public AddGroupDialogFragment(@NonNull AddGroupDialogCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * The framework recreates the dialog through this constructor; onCreateDialog then takes the
     * screen's context.
     */
    public AddGroupDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The no-argument constructor leaves context null, so it is filled from the host here
        // because the show listener needs it for the button colours.
        if (context == null) {
            context = requireContext();
        }
        View view = View.inflate(getContext(), R.layout.dialog_create_task_group, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add New Group").setView(view);
        builder.setPositiveButton("Add", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Executes when the positive button is clicked
                final Calendar instance = Calendar.getInstance();
                // titleInput is assigned after the builder is set up but before the dialog can
                // show, so it is set by the time Add is clicked.
                String title = titleInput.getText().toString();
                // Integer division by 1000 drops the milliseconds: 5,999 ms becomes 5 seconds,
                // stored below as the string "5".
                long timestamp = instance.getTimeInMillis() / 1000L;
                // Store the new group and refresh the group list
                ArrayList<TaskGroup> groups = TaskGroupFragment2.dataStore.getList("utask", TaskGroup.class);
                groups.add(new TaskGroup(title, String.valueOf(timestamp)));
                TaskGroupFragment2.dataStore.setList("utask", groups);
                TaskGroupAdapter adapter = TaskGroupFragment2.taskGroupAdapter;
                // The adapter gets the same list object that was just saved, so the shown groups
                // match the store without another read.
                adapter.taskGroups = groups;
                adapter.notifyDataSetChanged();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Executes when the negative button is clicked
            }
        });
        final AlertDialog alertDialog = builder.create();
        titleInput = view.findViewById(R.id.title_edit_text);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // The button objects exist only once the dialog is shown, which is why disabling
                // and colouring happen in the show listener rather than on the builder.
                positiveButton.setEnabled(false);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.black_day_white_night));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.black_day_white_night));
                titleInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // TextUtils.isEmpty is true only for null or zero length, so a title made
                        // only of spaces still enables Add.
                        if (TextUtils.isEmpty(s)) {
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        } else {
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        });

        return alertDialog;
    }

    public interface AddGroupDialogCallback {}
}
