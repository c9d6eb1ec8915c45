package com.google.android.gms.measurement.internal;

/** The app's repeating timer tick: runs the timer's task and posts itself again. */
public final class Q0_2 implements Runnable {
    public final X_2 timer;

    public Q0_2(X_2 timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.b.run();
        timer.d.postDelayed(this, timer.a);
    }
}
