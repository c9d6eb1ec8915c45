package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's SurfaceOutputImpl: `closeFutureCompleter` = its private close completer.
 */
public class ProcessingSurfaceOutput {
    public CallbackToFutureAdapter.Completer<Object> closeFutureCompleter;
}
