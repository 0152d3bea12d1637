/*
 * Shows a dialog that asks for a task title and then, after Add, a due date. The chosen date
 * becomes a timestamp in seconds, which is passed with the title to the AddTaskDialogCallback. As
 * in the group dialog, Add stays disabled until the title field holds text. If the fragment was
 * rebuilt without a callback, Add creates one from the TaskGroupFragment found in the activity's
 * fragment_container. Cancelling the date picker never reaches onDateSet, so no task is added.
 */
package app.taskgroup;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.freeupscmaterials.app.R;

import java.util.Calendar;

@SuppressWarnings("ALL")
public class AddTaskDialogFragment extends DialogFragment {

    public AddTaskDialogCallback callback;
    public EditText titleInput;
    public Context context;

    public AddTaskDialogFragment(@NonNull AddTaskDialogCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * The framework recreates the dialog through this constructor: onCreateDialog then takes the
     * screen's context, and Add hands the task to the page that the task screen shows.
     */
    public AddTaskDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Set here when the dialog was built through the no-argument constructor; the date picker
        // and the button colours both use this context.
        if (context == null) {
            context = requireContext();
        }
        View view = View.inflate(getContext(), R.layout.dialog_create_task, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Task").setView(view);
        builder.setPositiveButton("Add", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Executes when the positive button is clicked
                if (callback == null) {
                    // The fragment found must be a TaskGroupFragment or the cast throws; the new
                    // callback is kept in the field, so later Adds reuse it.
                    callback = new AddGroupDialogListener(new AddGroupClickListener((TaskGroupFragment)
                            requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
                }
                // Starts at the current date and time, and only year, month and day are changed
                // later, so the task keeps the time of day at which Add was pressed.
                final Calendar instance = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        instance.set(Calendar.YEAR, year);
                        // Calendar and DatePicker both count months from 0, so the picker's month
                        // is stored unchanged.
                        instance.set(Calendar.MONTH, month);
                        instance.set(Calendar.DATE, dayOfMonth);
                        // The title is read when a date is picked, not when Add was clicked.
                        // Dividing by 1000 drops the milliseconds, so 7,250 ms gives 7.
                        callback.onAddTask(titleInput.getText().toString(),
                                instance.getTimeInMillis() / 1000L);
                    }
                };
                DatePickerDialog dialog1 = new DatePickerDialog(context,
                        listener, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE));
                // The lower bound is one second before now, so today stays selectable while every
                // earlier day is blocked.
                dialog1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog1.show();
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
                // The buttons exist only after show, so they are disabled and coloured here.
                // Typing then enables Add for any non-empty text, spaces included.
                positiveButton.setEnabled(false);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.black_day_white_night));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.black_day_white_night));
                titleInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    public interface AddTaskDialogCallback {
        void onAddTask(String title, long timestamp);
    }
}
