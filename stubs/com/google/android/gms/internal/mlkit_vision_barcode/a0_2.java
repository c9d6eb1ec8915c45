package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for the key (the protobuf field annotation type) under which a field's X_2 is stored. */
public interface a0_2 {
}
