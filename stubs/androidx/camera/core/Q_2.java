package androidx.camera.core;

/** Stand-in for a CameraX internal value that SwitchRunnable kind 3 hands on; the app builds none. */
public class Q_2 {
}
