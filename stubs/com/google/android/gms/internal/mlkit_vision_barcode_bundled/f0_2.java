package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stand-in for the bundled protobuf-lite RawMessageInfo (zzfw, package-private) under its R8 name:
 * a message's default instance, its encoded field info and the objects that info refers to.
 */
public final class f0_2 {
    public final J_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public f0_2(J_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
