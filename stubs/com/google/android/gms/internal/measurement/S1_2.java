package com.google.android.gms.internal.measurement;

/** Stand-in for the R8-moved protobuf helper of the measurement library: the size of a varint. */
public final class S1_2 {
    private S1_2() {
    }

    public static int q(int value) {
        int size = 1;
        for (int rest = value >>> 7; rest != 0; rest >>>= 7) {
            size++;
        }
        return size;
    }
}
