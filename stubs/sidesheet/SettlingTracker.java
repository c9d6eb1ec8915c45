package sidesheet;

/** Stand-in for Material's private side-sheet settling runnable state (SwitchRunnable kind 10). */
public abstract class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public abstract void continueSettlingToState(int state);
}
