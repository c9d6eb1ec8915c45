package androidx.camera.core;

/** Stand-in for CameraX's SurfaceRequest.Result under its R8 name. */
public abstract class i_2 extends SurfaceRequest.Result {
}
