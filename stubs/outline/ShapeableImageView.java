package outline;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

import shape.ProgressListener;

/**
 * Stand-in for the private state of Material's ShapeableImageView as its outline provider reads
 * it (R8 names): `z` = shapeAppearanceModel, `y` = shadowDrawable, `g` = destination.
 */
public class ShapeableImageView {
    public ShapeAppearanceModel z;
    public ProgressListener y;
    public final RectF g = new RectF();
}
