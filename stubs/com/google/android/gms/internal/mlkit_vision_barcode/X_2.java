package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for the protobuf field annotation of the encoders (field number and integer encoding). */
public final class X_2 {
    public final int tag;
    public final zzfd intEncoding;

    public X_2(int tag, zzfd intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
