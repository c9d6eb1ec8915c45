package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Stand-in for a barhopper message type that BarcodeDetails' message info names (R8 name); its fields can't be seen. */
public abstract class o_2 extends J_2 implements Y_2 {
}
