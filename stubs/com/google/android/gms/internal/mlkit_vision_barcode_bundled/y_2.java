package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for the R8-moved protobuf helper of the bundled barcode library: the size of a varint. */
public final class y_2 {
    private y_2() {
    }

    public static int a(int value) {
        int size = 1;
        for (int rest = value >>> 7; rest != 0; rest >>>= 7) {
            size++;
        }
        return size;
    }
}
