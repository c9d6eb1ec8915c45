package app.dispatch;

import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for camera-view's package-private TextureViewImplementation: only the fields the
 * dispatch classes read and write.
 */
public class TextureViewImplementation {
    public SurfaceRequest surfaceRequest;
    public Object pendingSurfaceResult;
    public SurfaceReleaseListener releaseCallback;
    public final AtomicReference<Object> nextFrameCompleter = new AtomicReference<>();
}
