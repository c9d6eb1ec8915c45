package app.ui.anim;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for Material's package-private FloatingActionButtonImpl as its show/hide animation
 * reads it: `fab` = the button, `imageScale` = the private imageMatrixScale, `maxImageSize` = the
 * private maxImageSize, `calculateImageMatrix` = the private calculateImageMatrixFromScale.
 */
public class ExpandableFab {
    public FloatingActionButton fab;
    public float imageScale;
    public int maxImageSize;
    private final RectF drawableBounds = new RectF();
    private final RectF imageBounds = new RectF();

    public void calculateImageMatrix(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = fab.getDrawable();
        if (drawable != null && maxImageSize != 0) {
            // The image first fits maxImageSize, then takes the requested scale about its centre.
            drawableBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageBounds.set(0, 0, maxImageSize, maxImageSize);
            matrix.setRectToRect(drawableBounds, imageBounds, Matrix.ScaleToFit.CENTER);
            matrix.postScale(scale, scale, maxImageSize / 2f, maxImageSize / 2f);
        }
    }
}
