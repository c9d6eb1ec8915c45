package androidx.camera.view;

/**
 * Stand-in for camera-view's package-private PreviewStreamStateObserver, which MultiTask's
 * capture-result constructor takes and drops.
 */
public final class a_2 {
}
