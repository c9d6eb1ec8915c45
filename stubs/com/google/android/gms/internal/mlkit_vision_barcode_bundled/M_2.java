package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for the bundled protobuf-lite EnumVerifier (zzel) under its R8 name: `a` = isInRange. */
public interface M_2 {
    boolean a(int number);
}
