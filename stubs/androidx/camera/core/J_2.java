package androidx.camera.core;

/**
 * Stand-in for a CameraX internal (R8 name) whose pending value SwitchRunnable kind 3 hands on
 * under its lock; the app builds none. Only the members called are here.
 */
public abstract class J_2 {
    public final Object q0 = new Object();
    public Object s0;
    public Q_2 r0;

    public abstract void e(Q_2 pending);
}
