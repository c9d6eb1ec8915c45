package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.camera.core.impl.utils.CameraOrientationUtil;

/**
 * Stand-in for CameraX's CameraOrientationUtil, which R8 moved into ML Kit's package: `a` =
 * getRelativeImageRotation, `b` = surfaceRotationToDegrees.
 */
public final class U4 {
    private U4() {
    }

    public static int a(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        return CameraOrientationUtil.getRelativeImageRotation(destRotationDegrees, sourceRotationDegrees, isOppositeFacing);
    }

    public static int b(int rotation) {
        return CameraOrientationUtil.surfaceRotationToDegrees(rotation);
    }
}
