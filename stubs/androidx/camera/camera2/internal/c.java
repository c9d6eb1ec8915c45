package androidx.camera.camera2.internal;

import android.media.CamcorderProfile;

/** Stand-in for camera2's package-private CamcorderProfileHelper (R8 names): `e` = hasProfile, `c` = get. */
public interface c {
    boolean e(int cameraId, int quality);

    CamcorderProfile c(int cameraId, int quality);
}
