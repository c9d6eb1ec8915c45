/*
 * Holds a reference on a shared ModelTask for as long as the detector stays open. The constructor
 * raises the task's reference count and queues WarmupCallable to run after the model loads, with
 * failures logged through ModelResourcePreloader; close undoes this once.
 */
package vision;

import androidx.lifecycle.H_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Z_2;

import com.google.android.gms.common.internal.Preconditions;

import tasks.CancellationSource;
import tasks.CompletionSource;
import tasks.ExecutorHolder;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import model.ModelTask;

import concurrent.IndexedRunnable;

public abstract class MobileVisionBase implements Closeable, H_2 {
    public static final androidx.work.impl.model.e logger = new androidx.work.impl.model.e("MobileVisionBase", "");
    public final CancellationSource cancellationToken;
    public final ModelTask detector;
    public final Executor executor;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public MobileVisionBase(ModelTask modelTask, Executor executor) {
        this.detector = modelTask;
        CancellationSource source = new CancellationSource();
        this.cancellationToken = source;
        this.executor = executor;
        // The count is raised before anything is queued, and close later asserts that it is still
        // positive before queueing its own work.
        modelTask.refCount.incrementAndGet();
        modelTask.callAfterLoad(executor, WarmupCallable.INSTANCE, source.token).addFailureListener(ExecutorHolder.DEFAULT, ModelResourcePreloader.INSTANCE);
    }

    @Override
    @Z_2(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet lets only the first close proceed, so repeated calls, including the ON_DESTROY
        // lifecycle call, don't cancel or submit twice.
        if (!this.closed.getAndSet(true)) {
            // Cancels the token that the constructor handed to callAfterLoad.
            this.cancellationToken.cancel();
            ModelTask modelTask = this.detector;
            Executor taskExecutor = this.executor;
            Preconditions.checkState(modelTask.refCount.get() > 0);
            CompletionSource completion = new CompletionSource();
            IndexedRunnable runnable = new IndexedRunnable(modelTask, 28, completion);
            modelTask.taskQueue.submit(runnable, taskExecutor);
        }
    }
}
