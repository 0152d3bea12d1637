package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services TaskExecutors: {@link #MAIN_THREAD} runs commands on the main thread.
 */
public final class TaskExecutors {

    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
