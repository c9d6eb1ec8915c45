/*
 * Posts a RepeatingTimerTick to a main-looper Handler; the tick runs the task and then posts
 * itself again. The task therefore always runs on the main thread, one interval apart, until stop
 * removes the pending tick.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

/** The app's repeating timer: runs a task on the main thread every interval while started. */
public final class RepeatingTimer {
    public final long intervalMillis;
    public final Runnable task;
    public final Handler handler;
    public final RepeatingTimerTick tick;

    public RepeatingTimer(long intervalMillis, Runnable task) {
        this.intervalMillis = intervalMillis;
        this.task = task;
        handler = new Handler(Looper.getMainLooper());
        tick = new RepeatingTimerTick(this);
    }

    /** Starts (or restarts) the timer: the task runs one interval from now, then every interval. */
    public void start() {
        // Removing first keeps a second start from leaving two ticks queued.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, intervalMillis);
    }

    /** Stops the timer. */
    public void stop() {
        handler.removeCallbacks(tick);
    }
}
