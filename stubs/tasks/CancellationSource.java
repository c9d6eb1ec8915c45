/*
 * Wraps one Play services cancellation source, exposing its token and cancel.
 */
package tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;

/** Stand-in name for Play services' CancellationTokenSource: `token` = getToken. */
public final class CancellationSource {
    private final CancellationTokenSource source = new CancellationTokenSource();
    public final CancellationToken token = source.getToken();

    public void cancel() {
        source.cancel();
    }
}
