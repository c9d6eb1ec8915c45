package scheduling;

/**
 * Stand-in for WorkManager's time-limit stopper (not in work-runtime 2.9): `workLauncher` = the
 * launcher that stops the timed-out work.
 */
public class TimeoutStopper {
    public Object workLauncher;
}
