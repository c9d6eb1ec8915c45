package renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Stand-in for DefaultSurfaceProcessor's input-surface result lambda: releases the input surface
 * and its texture once the request is done with them.
 */
public final class InputSurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final SurfaceRegistry processor;
    public final SurfaceRequest request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public InputSurfaceReleaser(SurfaceRegistry processor, SurfaceRequest request,
            SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        request.clearTransformationInfoListener();
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Stops here; CameraX's DefaultSurfaceProcessor then checks whether it can release its
        // renderer.
        processor.inputSurfaceCount--;
    }
}
