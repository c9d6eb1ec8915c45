package app.chip;

import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Stand-in for Material's ChipDrawable as Chip's helpers read it: `closeIconShown` = the private
 * showCloseIcon flag, `closeIconTouchBounds` = the close icon's touch area.
 */
public class ChipDrawable extends MaterialShapeDrawable {
    public boolean closeIconShown;
    /**
     * Only a caller fills this; ChipDrawable computes it from its layout.
     */
    public final RectF closeIconTouchBounds = new RectF();
}
