package androidx.camera.core;

/** Stand-in for a CameraX internal (R8 name) that SwitchRunnable kind 4 runs; the app builds none. */
public interface Y_2 {
    void n();
}
