package dualrenderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Stand-in for DualSurfaceProcessor's input-surface result lambda: releases the input surface and
 * its texture once the request is done with them.
 */
public final class DualInputSurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final SurfaceSessionRegistry processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public DualInputSurfaceReleaser(SurfaceSessionRegistry processor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // Only counts down; CameraX's processor then also checks whether it is ready to release
        // once no input surfaces are left.
        processor.inputSurfaceCount--;
    }
}
