package androidx.work;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for WorkManager's R8-merged cancellation lambda of executeAsync (kinds 0 and 1): marks
 * the task cancelled.
 */
public final class m_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public m_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
