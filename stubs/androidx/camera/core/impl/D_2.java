package androidx.camera.core.impl;

/** Stand-in for CameraX's Config under its R8 name, as a ReadableConfig (`f0_2`) hands it out. */
public interface D_2 extends Config {
}
