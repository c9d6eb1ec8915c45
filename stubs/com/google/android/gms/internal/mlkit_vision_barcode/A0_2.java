package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for Play services' SafeParcelReader, which R8 moved into ML Kit's package: `u` =
 * validateObjectHeader, `p` = readInt, `q` = readLong, `t` = skipUnknownField, `l` = ensureAtEnd.
 */
public final class A0_2 {
    private A0_2() {
    }

    public static int u(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int p(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long q(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static void t(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void l(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
