package androidx.camera.camera2.internal;

/**
 * Stand-in for an R8-merged no-op Runnable of CameraX (the failure action of the GL init).
 */
public final class h_2 implements Runnable {
    @Override
    public void run() {
    }
}
