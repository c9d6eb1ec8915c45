package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

/** The app's repeating timer: runs a task on the main thread every interval while started. */
public final class X_2 {
    public final long a;
    public final Runnable b;
    public final Handler d;
    public final Q0_2 e;

    public X_2(long intervalMillis, Runnable task) {
        a = intervalMillis;
        b = task;
        d = new Handler(Looper.getMainLooper());
        e = new Q0_2(this);
    }

    /** Starts (or restarts) the timer: the task runs one interval from now, then every interval. */
    public void c() {
        d.removeCallbacks(e);
        d.postDelayed(e, a);
    }

    /** Stops the timer. */
    public void f() {
        d.removeCallbacks(e);
    }
}
