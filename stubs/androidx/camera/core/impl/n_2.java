package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's CameraCaptureResult under its R8 name, as an image info reads it: `a` =
 * getTagBundle, `b` = getTimestamp.
 */
public interface n_2 {
    q0_2 a();

    long b();
}
