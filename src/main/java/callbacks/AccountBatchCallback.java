/*
 * Counts down a shared number of expected resource answers and reports once, when all of them have
 * finished. Each call to accept is one answer. A successful answer with data adds that data to the
 * shared results list, and the last finished answer chooses between onComplete and onError.
 */
package callbacks;

import com.google.android.gms.internal.measurement.W1_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import network.Resource;

/**
 * Gathers the account info of every library card, one answer per card. A card that answers is
 * added to the results; when the last card has answered, the results go to onComplete, or, when no
 * card answered with its info, the error goes to onError. An answer that is no resource at all
 * (the request could not be made) is reported by onMissing.
 */
public final class AccountBatchCallback implements Consumer {
    public final List results;
    public final Consumer onError;
    public final AtomicInteger remaining;
    public final Runnable onMissing;
    public final Consumer onComplete;

    public AccountBatchCallback(List results, Consumer onError, AtomicInteger remaining, Runnable onMissing,
            Consumer onComplete) {
        this.results = results;
        this.onError = onError;
        this.remaining = remaining;
        this.onMissing = onMissing;
        this.onComplete = onComplete;
    }

    @Override
    public void accept(Object value) {
        Resource resource = (Resource) value;
        if (resource == null) {
            onMissing.run();
            return;
        }
        // Loading answers return before the countdown, so remaining only drops for a finished
        // answer.
        if (W1_2.b(resource)) {
            return;
        }
        if (W1_2.c(resource) && resource.data != null) {
            results.add(resource.data);
        }
        // With remaining at 3, the third finished answer brings it to 0. If two answers succeeded,
        // onComplete gets a list of two; if none did, onError gets that last answer.
        if (remaining.decrementAndGet() == 0) {
            if (results.isEmpty()) {
                onError.accept(resource);
            } else {
                onComplete.accept(results);
            }
        }
    }
}
