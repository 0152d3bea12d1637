package com.miretia.app.task;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import b.b.c.j_2;
import b.n.b.r;

import com.freeupscmaterials.app.R;
import app.taskgroup.TaskGroup;
import app.taskgroup.TaskGroupFragment;

public class TaskActivity extends j_2 {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // The status bar is tinted only from API level M upward; older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window w = getWindow();
            w.setStatusBarColor(b.i.c.a_2.b(this, R.color.app_color));
        }
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The group comes only from the "task_group" extra. If the extra is absent, null is passed
        // to the fragment.
        TaskGroup group = getIntent().getParcelableExtra("task_group");
        TaskGroupFragment mTaskFragment = new TaskGroupFragment(group);

        // Put the task group fragment into the fragment container
        r _fragmentManager = F();
        b.n.b.a_2 _fragmentTransaction = new b.n.b.a_2(_fragmentManager);
        _fragmentTransaction.f(R.id.fragment_container, mTaskFragment, null);
        _fragmentTransaction.c();
    }


}
