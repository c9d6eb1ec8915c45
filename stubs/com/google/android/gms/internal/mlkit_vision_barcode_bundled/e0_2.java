package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for the bundled protobuf-lite ProtobufArrayList (zzfv) under its R8 name, for the member
 * read: `f` = the shared empty list, which can't be changed.
 */
public final class e0_2 extends AbstractList<Object> implements P_2<Object>, RandomAccess {
    public static final e0_2 f = new e0_2();

    private e0_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
