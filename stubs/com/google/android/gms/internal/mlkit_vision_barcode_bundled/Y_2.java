package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for the bundled protobuf-lite MessageLiteOrBuilder (zzfn) under its R8 name. */
public interface Y_2 {
}
