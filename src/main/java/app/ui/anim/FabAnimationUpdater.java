/*
 * Updates the host fab on each animation frame, moving alpha, scale on both axes, imageScale and
 * the image matrix between the start and end values fixed at construction. The animator's animated
 * value, not its fraction, is used as progress, so the animator has to produce float values. Alpha
 * uses only the 0 to 0.2 part of the progress, while the other properties use the whole range. The
 * matrix passed in is rewritten and applied on each frame.
 */
package app.ui.anim;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import animation.AnimationInterpolation;

/**
 * Internal concrete coordinator
 */
public final class FabAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Parent object
     */
    public final ExpandableFab host;

    /**
     * Start alpha value
     */
    public final float startAlpha;

    /**
     * End alpha value
     */
    public final float endAlpha;

    /**
     * Start scale value
     */
    public final float startScaleX;

    /**
     * End scale value
     */
    public final float endScale;

    /**
     * Start scale Y value
     */
    public final float startScaleY;

    /**
     * Start value of the image transform
     */
    public final float startTranslate;

    /**
     * End value of the image transform
     */
    public final float endTranslate;

    /**
     * Transform matrix
     */
    public final Matrix matrix;

    /**
     * Create coordinator
     */
    public FabAnimationUpdater(ExpandableFab host, float startAlpha, float endAlpha,
                               float startScaleX, float endScale, float startScaleY,
                               float startTranslate, float endTranslate, Matrix matrix) {
        // The updater writes into the given matrix on every frame, so the caller should not rely
        // on its contents while the animation runs.
        this.host = host;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslate = startTranslate;
        this.endTranslate = endTranslate;
        this.matrix = matrix;
    }

    /**
     * Called on every animation frame
     *
     * @param animation Animation object
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; any other value type throws a
        // ClassCastException.
        float animatedFraction = (float) animation.getAnimatedValue();
        // Alpha is interpolated over the progress sub-range from 0 to 0.2, while scale and
        // translation use the full range.
        host.fab.setAlpha(
                AnimationInterpolation.lerpOverRange(
                        startAlpha,
                        endAlpha,
                        0f, 0.2f, animatedFraction));
        // X and Y can start from different scales but both end at endScale.
        host.fab.setScaleX(AnimationInterpolation.lerp(startScaleX, endScale, animatedFraction));
        host.fab.setScaleY(AnimationInterpolation.lerp(startScaleY, endScale, animatedFraction));
        // imageScale gets the same value from startTranslate and endTranslate as the translate Y
        // passed to calculateImageMatrix.
        host.imageScale = AnimationInterpolation.lerp(startTranslate, endTranslate, animatedFraction);
        float currentTranslateY = AnimationInterpolation.lerp(
                startTranslate,
                endTranslate,
                animatedFraction);
        // calculateImageMatrix fills the shared matrix before it is set on the fab, so this order
        // must be kept.
        host.calculateImageMatrix(currentTranslateY, matrix);
        host.fab.setImageMatrix(matrix);
    }

}
