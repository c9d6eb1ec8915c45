package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.android.gms.internal.measurement.S1_2;

/** Stand-in for the R8-moved protobuf helper of the bundled barcode library: the size of a varint. */
public final class y_2 {
    private y_2() {
    }

    public static int a(int value) {
        return S1_2.q(value);
    }
}
