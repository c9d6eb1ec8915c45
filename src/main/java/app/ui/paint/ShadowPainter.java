package app.ui.paint;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorHelper;

/**
 * Holds the paint used to draw a translucent black shadow.
 */
public final class ShadowPainter {

    public final Paint paint;

    /**
     * Copied into paint once in the constructor, so later changes to this field do not reach
     * paint.
     */
    public int mShadowColor;

    public ShadowPainter() {
        new Path();
        final Paint transparentPaint = new Paint();
        paint = new Paint();

        // Black at 68/255 alpha for the shadow itself
        mShadowColor = ColorHelper.withAlpha(-16777216, (int)(0.267f * 255F));
        ColorHelper.withAlpha(-16777216, (int)(0.0788F * 255F));
        ColorHelper.withAlpha(-16777216, 0);

        // -16777216 is 0xFF000000, which is opaque black. 0.267f × 255 = 68.085, and the int cast
        // truncates it to 68.
        paint.setColor(mShadowColor);

        transparentPaint.setColor(0);

        final Paint maskPaint = new Paint(Paint.DITHER_FLAG);
        maskPaint.setStyle(Paint.Style.FILL);
        new Paint(maskPaint);
    }
}
