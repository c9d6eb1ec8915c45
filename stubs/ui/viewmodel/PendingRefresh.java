package ui.viewmodel;

/** Stand-in for an R8-merged library callback that SwitchRunnable kind 0 runs; the app builds none. */
public interface PendingRefresh {
    void execute();
}
