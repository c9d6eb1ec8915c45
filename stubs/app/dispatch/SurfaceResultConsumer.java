package app.dispatch;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/**
 * Stand-in for camera-view's R8-merged result lambda of TextureViewImplementation: hands the
 * surface result to the completer.
 */
public final class SurfaceResultConsumer implements Consumer<SurfaceRequest.Result> {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public SurfaceResultConsumer(CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        completer.set(result);
    }
}
