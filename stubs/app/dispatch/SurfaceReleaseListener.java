package app.dispatch;

/**
 * Stand-in for camera-view's package-private PreviewViewImplementation.OnSurfaceNotInUseListener.
 */
public interface SurfaceReleaseListener {
    void onReleased();
}
