package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.camera.core.Logger;

/** Stand-in for CameraX's Logger, which R8 moved into ML Kit's package: `b` = e, `e` = w. */
public final class R4 {
    private R4() {
    }

    public static void b(String tag, String message) {
        Logger.e(tag, message);
    }

    public static void e(String tag, String message) {
        Logger.w(tag, message);
    }
}
