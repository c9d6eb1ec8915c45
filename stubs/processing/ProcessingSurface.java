package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's SurfaceEdge.SettableSurface: `completer` = its private completer.
 */
public class ProcessingSurface {
    public CallbackToFutureAdapter.Completer<Object> completer;
}
