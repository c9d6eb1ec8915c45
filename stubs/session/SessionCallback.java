package session;

/** Stand-in for an R8-merged library callback that SwitchRunnable kind 19 runs; the app builds none. */
public interface SessionCallback {
    void execute();
}
