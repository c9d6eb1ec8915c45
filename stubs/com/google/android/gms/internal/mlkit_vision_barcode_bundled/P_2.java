package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/** Stand-in for the bundled protobuf-lite ProtobufList (zzeo) under its R8 name. */
public interface P_2<E> extends List<E> {
}
