package androidx.camera.core;

import androidx.camera.core.impl.q0_2;

/**
 * Stand-in for CameraX's ImageInfo under its R8 name, as ImageInfoAdapter implements it: `a` =
 * getTagBundle, `b` = getTimestamp, `c` = getRotationDegrees.
 */
public interface O_2 {
    q0_2 a();

    long b();

    int c();
}
