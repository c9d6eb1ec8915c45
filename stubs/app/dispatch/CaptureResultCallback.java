package app.dispatch;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for camera-view's PreviewStreamStateObserver capture callback (an anonymous,
 * package-private class): completes the completer on the first finished capture and removes itself.
 */
public final class CaptureResultCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final CameraInfoInternal cameraInfo;

    public CaptureResultCallback(CallbackToFutureAdapter.Completer<Object> completer, CameraInfoInternal cameraInfo) {
        this.completer = completer;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult cameraCaptureResult) {
        completer.set(null);
        cameraInfo.removeSessionCaptureCallback(this);
    }
}
