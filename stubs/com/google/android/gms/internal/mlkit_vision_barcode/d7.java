package com.google.android.gms.internal.mlkit_vision_barcode;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Stand-in for Material's MaterialColors helpers, which R8 moved into ML Kit's package:
 * `b` = getColor(view, attr), `d` = layer(background, overlay at that alpha).
 */
public final class d7 {
    private d7() {
    }

    public static int b(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int d(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
