package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for camera2's private RequestMonitor.RequestCompleteListener: `c` = its completer.
 */
public class k_2 {
    public CallbackToFutureAdapter.Completer<Object> c;
}
