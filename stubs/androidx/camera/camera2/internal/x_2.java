package androidx.camera.camera2.internal;

/** Stand-in for a camera2 internal (R8 name) that SwitchRunnable kind 6 runs; the app builds none. */
public interface x_2 {
    void a();
}
