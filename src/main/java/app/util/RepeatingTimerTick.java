/*
 * The repost comes after the task returns, so a task that throws ends the chain. Each next run is
 * one interval after this run ended, not after it began.
 */
package app.util;

/** The app's repeating timer tick: runs the timer's task and posts itself again. */
public final class RepeatingTimerTick implements Runnable {
    public final RepeatingTimer timer;

    public RepeatingTimerTick(RepeatingTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.task.run();
        timer.handler.postDelayed(this, timer.intervalMillis);
    }
}
