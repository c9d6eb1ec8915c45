package androidx.camera.core.impl;

/** Stand-in for CameraX's ReadableConfig under its R8 name: `m` = getConfig. */
public interface f0_2 {
    D_2 m();
}
