/*
 * Remaining time is recomputed from endTime and elapsedRealtime on every tick rather than counted
 * down, so late messages do not add drift. Two copies of the marks are kept: timeBounds and
 * timedActions as given, and pending sets that lose each entry as it fires. state goes back to
 * INACTIVE at zero; setting RESUMED is left to the code that starts the timer.
 */
package countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A countdown driven by its own main-thread handler. The owner starts it by setting endTime and
 * sending message TICK; each tick shows the remaining time through the listener, runs the timed
 * actions (and reports the time bounds) whose mark the remaining time has reached, once each,
 * and schedules the next tick at the next change of the smallest shown field. It stops at zero.
 */
public class CountdownTimer implements CountdownController {

    /** Receives the remaining time as text. */
    public interface TickListener {
        void onTick(String text);
    }

    /** Told when the remaining time reaches one of the time bounds (ms). */
    public interface TimeBoundListener {
        void onTimeBound(long bound);
    }

    /**
     * The what code handleMessage acts on; messages with any other code are ignored.
     */
    public static final int TICK = 3;

    public LifecycleState state = LifecycleState.INACTIVE;
    public final long startTime;
    public long remainingTime;
    public long endTime;
    public TimeFormatter formatter;
    public TickListener listener;
    public TimeBoundListener boundListener;
    public final Set<Long> timeBounds;
    public final Set<TimedAction> timedActions;
    public final Set<Long> pendingTimeBounds;
    public final Set<TimedAction> pendingTimedActions;
    public Handler handler;

    public CountdownTimer(long startTime, TimeFormatter formatter, TickListener listener, TimeBoundListener boundListener,
                          Set<Long> timeBounds, Set<TimedAction> timedActions) {
        this.startTime = startTime;
        this.remainingTime = startTime;
        this.formatter = formatter;
        this.listener = listener;
        this.boundListener = boundListener;
        this.timeBounds = timeBounds;
        this.timedActions = timedActions;
        // LinkedHashSet copies keep the given iteration order and are emptied as marks fire,
        // leaving the original sets untouched.
        this.pendingTimeBounds = new LinkedHashSet<>(timeBounds);
        this.pendingTimedActions = new LinkedHashSet<>(timedActions);
        // Bound to the main looper, so tick and every listener call run on the UI thread whichever
        // thread builds the timer.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == TICK) {
                    tick();
                }
            }
        };
    }

    /** Takes the formatter and shows the current remaining time with it. */
    public void applyFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
        if (listener != null) {
            listener.onTick(formatter.render(remainingTime));
        }
    }

    void tick() {
        // Clamped at 0 so an overdue tick shows zero rather than a negative time.
        remainingTime = Math.max(0L, endTime - SystemClock.elapsedRealtime());
        applyFormatter(formatter);

        // Iterates an array snapshot because entries are removed from the set inside the loop;
        // each is removed before it runs, so even an action that throws is not run again.
        for (TimedAction action : pendingTimedActions.toArray(new TimedAction[0])) {
            if (remainingTime <= action.millis) {
                pendingTimedActions.remove(action);
                action.action.run();
            }
        }
        for (Long bound : pendingTimeBounds.toArray(new Long[0])) {
            if (remainingTime <= bound) {
                pendingTimeBounds.remove(bound);
                if (boundListener != null) {
                    boundListener.onTimeBound(bound);
                }
            }
        }

        // Returns without sending another TICK, so the countdown ends here.
        if (remainingTime == 0L) {
            state = LifecycleState.INACTIVE;
            return;
        }
        long unit = formatter.smallestGranularity.millis;
        // Waits for the next boundary of the smallest field: with seconds smallest and 4,300 ms
        // left, 4300 % 1000 = 300, so the next tick comes at 4,000; an exact multiple such as
        // 4,000 waits a full 1,000.
        long delay = remainingTime % unit == 0L ? unit : remainingTime % unit;
        handler.sendMessageDelayed(handler.obtainMessage(TICK), delay);
    }
}
