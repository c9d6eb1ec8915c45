package androidx.camera.camera2.internal;

/** Stand-in for a camera2 internal (R8 name) that SwitchRunnable kind 5 runs; the app builds none. */
public interface w {
    void a();
}
