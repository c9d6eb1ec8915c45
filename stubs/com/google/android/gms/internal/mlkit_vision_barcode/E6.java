package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;

/**
 * Stand-in for emoji2's DefaultEmojiCompatConfig.create as the R8-merged initializer uses it:
 * returns the config seen through its package-private metadata loader `b`, or null when no
 * emoji font provider is installed (never one on this host).
 */
public final class E6 {
    public final Object b;

    private E6(Object b) {
        this.b = b;
    }

    public static E6 a(Context context) {
        // Always null here; emoji2's DefaultEmojiCompatConfig.create gives null only when no emoji
        // font provider is installed.
        return null;
    }
}
