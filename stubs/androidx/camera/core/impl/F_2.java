package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for DeferrableSurface's private state as its termination listener reads it: `a` = lock,
 * `b` = use count, `c` = closed, `e` = termination future, `m`/`n` = the total and used counters,
 * `e(int, String, int)` = the private debug-count printer.
 */
public abstract class F_2 {
    public static final AtomicInteger m = new AtomicInteger(0);
    public static final AtomicInteger n = new AtomicInteger(0);
    public final Object a = new Object();
    public int b;
    public boolean c;
    public ListenableFuture<Void> e;

    /**
     * Empty body: nothing is logged, unlike DeferrableSurface's own debug count output.
     */
    public void e(int usedCount, String message, int totalCount) {
    }
}
