package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for a library future's pending completer that SwitchRunnable kind 17 completes once. */
public class PendingResult {
    public CallbackToFutureAdapter.Completer completer;
}
