package androidx.camera.core;

/** Stand-in for CameraX's SurfaceOutput.Event under its R8 name. */
public abstract class h_2 extends SurfaceOutput.Event {
}
