package c.e.a.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services TaskExecutors: {@link #a} runs commands on the main thread.
 */
public final class j_2 {

    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private j_2() {
    }
}
