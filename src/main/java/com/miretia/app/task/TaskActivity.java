/*
 * Hosts a single TaskGroupFragment for the TaskGroup passed in the intent under "task_group",
 * below a back button and a status bar tinted with app_color.
 */
package com.miretia.app.task;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.freeupscmaterials.app.R;
import app.taskgroup.TaskGroup;
import app.taskgroup.TaskGroupFragment;

public class TaskActivity extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window w = getWindow();
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        }
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TaskGroup group = getIntent().getParcelableExtra("task_group");
        // The group is passed to the fragment's constructor as read, with no null check, so a
        // missing extra reaches the fragment as null.
        TaskGroupFragment mTaskFragment = new TaskGroupFragment(group);

        // Put the task group fragment into the fragment container
        FragmentManager _fragmentManager = getSupportFragmentManager();
        FragmentTransaction _fragmentTransaction = _fragmentManager.beginTransaction();
        // replace removes whatever fragment is in fragment_container, so after the commit the
        // container holds only this one.
        _fragmentTransaction.replace(R.id.fragment_container, mTaskFragment, null);
        _fragmentTransaction.commit();
    }


}
