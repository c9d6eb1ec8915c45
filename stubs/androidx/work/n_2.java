package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for WorkManager's R8-merged task lambda of executeAsync: runs the block unless the task
 * was cancelled, and settles the completer with its result or failure.
 */
public final class n_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final Function0<?> block;

    public n_2(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer<Object> completer, Function0<?> block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
