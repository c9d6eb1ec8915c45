package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import proto.MessageBuilder;

/**
 * Stand-in for the barhopper message that BarcodeDetails holds as its location, under its R8 name;
 * its fields can't be seen from the app, so it has none: `n` = getDefaultInstance.
 */
public final class n_2 extends J_2 implements Y_2 {
    private static final n_2 DEFAULT_INSTANCE = new n_2();

    static {
        J_2.h(n_2.class, DEFAULT_INSTANCE);
    }

    public static n_2 n() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object m(int method, J_2 argument) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new n_2();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Method 7, the parser, gives null here, while generated protobuf-lite code
                // returns a parser for it.
                return null;
        }
    }
}
