package app.ui.anim;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Interpolator of matrix values
 */
public final class MatrixEvaluator implements TypeEvaluator {

    /**
     * Parent object
     */
    public final ExpandableFab host;

    /**
     * Start matrix value array
     */
    public final float[] startValues = new float[9];

    /**
     * End matrix value array
     */
    public final float[] endValues = new float[9];

    /**
     * Temp matrix for returning value
     */
    public final Matrix tempMatrix = new Matrix();

    /**
     * Create interpolator
     *
     * @param host Parent object
     */
    public MatrixEvaluator(ExpandableFab host) {
        this.host = host;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix start = (Matrix) startValue;
        Matrix end = (Matrix) endValue;
        // Each frame stores the fraction on the host as imageScale.
        host.imageScale = fraction;
        start.getValues(startValues);
        end.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // Linear per element. For example, start 1, end 3 and fraction 0.25 give 1.5.
            // endValues doubles as the output buffer and is refilled from end on every call.
            float diff = endValues[i] - startValues[i];
            endValues[i] = startValues[i] + diff * fraction;
        }
        // The same matrix instance is returned every frame, so a caller keeping a value must copy
        // it.
        tempMatrix.setValues(endValues);
        return tempMatrix;
    }

}
