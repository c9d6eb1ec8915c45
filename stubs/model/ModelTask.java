package model;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.sdkinternal.TaskQueue;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.FailureListener;

/**
 * Stand-in name for ML Kit's ModelResource as MobileVisionBase uses it: `refCount` = its private
 * pin count, `taskQueue` = its protected task queue, `callAfterLoad` runs a call on that queue
 * unless the token was cancelled first. The app builds no model task, so there is no model to load.
 */
public abstract class ModelTask {
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final Queue taskQueue = new Queue();

    public LoadTask callAfterLoad(Executor executor, Callable<?> callable, CancellationToken token) {
        Preconditions.checkState(refCount.get() > 0);
        TaskCompletionSource<Object> result = new TaskCompletionSource<>(token);
        // Runs the call at once, with no model loaded first; ML Kit's ModelResource loads its
        // model before the call when it is not yet loaded.
        taskQueue.submit(() -> {
            if (token.isCancellationRequested()) {
                return;
            }
            try {
                result.trySetResult(callable.call());
            } catch (Exception e) {
                result.trySetException(e);
            }
        }, executor);
        return new LoadTask(result.getTask());
    }

    /** ML Kit's TaskQueue, with the arguments of submit in the order the callers give them. */
    public static final class Queue extends TaskQueue {
        public void submit(Runnable task, Executor executor) {
            submit(executor, task);
        }
    }

    /** The task of a call, as the callers add their failure listener to it. */
    public static final class LoadTask {
        private final Task<Object> task;

        LoadTask(Task<Object> task) {
            this.task = task;
        }

        public Task<Object> addFailureListener(Executor executor, FailureListener listener) {
            return task.addOnFailureListener(executor, listener);
        }
    }
}
