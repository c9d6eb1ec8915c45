package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.List;

/** Stand-in for the R8-moved argument-count check of an expression. */
public final class N5 {
    private N5() {
    }

    public static void a(String name, int expectedCount, List<?> arguments) {
        if (arguments.size() != expectedCount) {
            throw new IllegalArgumentException(name + " operation requires " + expectedCount + " parameters found "
                    + arguments.size());
        }
    }
}
