package tasks;

/** Stand-in for an R8-merged library task that SwitchRunnable kind 2 runs; the app builds none. */
public interface ScheduledTask {
    void perform();
}
