package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's CameraInfoInternal under its R8 names: `a` = getSensorRotationDegrees,
 * `b` = getLensFacing.
 */
public interface u_2 extends CameraInfoInternal {
    default int a() {
        return getSensorRotationDegrees();
    }

    default int b() {
        return getLensFacing();
    }
}
