package shape;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Stand-in name for Material's MaterialShapeDrawable, built from a shape appearance model. */
public class ProgressListener extends MaterialShapeDrawable {
    public ProgressListener(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }
}
