package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/** Stand-in for the R8-moved helper that maps a font file into memory (emoji2 font loading). */
public final class E0_2 {
    private E0_2() {
    }

    public static MappedByteBuffer a(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
