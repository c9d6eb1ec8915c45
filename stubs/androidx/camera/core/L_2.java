package androidx.camera.core;

/** Stand-in for CameraX's ImageCapture.ScreenFlash under its R8 name, for the member called: clear. */
public interface L_2 {
    void clear();
}
