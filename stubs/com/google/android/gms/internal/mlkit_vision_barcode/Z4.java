package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.core.util.Preconditions;

/** Stand-in for androidx.core's Preconditions, which R8 moved into ML Kit's package: `f` = checkState. */
public final class Z4 {
    private Z4() {
    }

    public static void f(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
