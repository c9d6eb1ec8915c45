package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stand-in for the bundled protobuf-lite GeneratedMessageLite.Builder (zzeb) under its R8 name: a
 * builder over a new instance of its message.
 */
public abstract class F_2 {
    protected final J_2 defaultInstance;
    protected J_2 instance;

    protected F_2(J_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (J_2) defaultInstance.m(4, null);
    }
}
