package concurrent;

import com.google.android.gms.common.internal.Preconditions;

import model.ModelTask;
import tasks.CompletionSource;

/**
 * Stand-in for an R8-merged ML Kit runnable; the only kind built, 28, is ModelResource's unpin:
 * it drops one pin of the model task and completes the given source.
 */
public final class IndexedRunnable implements Runnable {
    public final ModelTask task;
    public final int kind;
    public final CompletionSource completion;

    public IndexedRunnable(ModelTask task, int kind, CompletionSource completion) {
        this.task = task;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        // The kind field is never read: any kind runs this unpin.
        Preconditions.checkState(task.refCount.decrementAndGet() >= 0);
        completion.setResult(null);
    }
}
