package androidx.appcompat.app;

/**
 * Stand-in for appcompat's package-private AppCompatDelegate.SerialExecutor: `a()` = scheduleNext.
 */
public abstract class n_2 {
    public abstract void a();
}
