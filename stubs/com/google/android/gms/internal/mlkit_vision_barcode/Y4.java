package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.camera.core.impl.utils.executor.a_2;

/** Stand-in for CameraX's CameraXExecutors.directExecutor, which R8 moved into ML Kit's package: `a()`. */
public final class Y4 {
    private static final a_2 DIRECT = new a_2();

    private Y4() {
    }

    public static a_2 a() {
        return DIRECT;
    }
}
