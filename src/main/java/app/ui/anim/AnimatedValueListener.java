/*
 * Moves the progress of the host's progressListener from its current value to a target supplied by
 * a subclass through getTargetValue. The start and target are captured on the first update frame
 * rather than when the listener is made, so the target is read at that moment. onAnimationEnd sets
 * the final value and clears started, so the next run captures fresh values.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import progress.ProgressListener;

public abstract class AnimatedValueListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Value at animation start
     */
    public float startValue;

    /**
     * Value at animation end
     */
    public float endValue;

    /**
     * Started flag
     */
    public boolean started;

    /**
     * Parent object
     */
    public final ExpandableFabImpl host;

    /**
     * Create listener
     */
    public AnimatedValueListener(ExpandableFabImpl host) {
        this.host = host;
    }

    /**
     * Getting the value to animate towards
     *
     * @return Target value
     */
    public abstract float getTargetValue();

    /**
     * Called when the animation ends
     *
     * @param animation Animation object
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ProgressListener listener = host.progressListener;
        if (listener != null) {
            // endValue is captured on the first update. If an animation ends before any update,
            // the value from the previous run is set instead, or 0 if there has been no run.
            listener.setProgress((int) endValue);
        }
        started = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!started) {
            ProgressListener listener = host.progressListener;
            // With no listener attached, the animation starts from 0.
            startValue = listener == null ? 0f : listener.state.progress;
            endValue = getTargetValue();
            started = true;
        }
        float animatedFraction = animation.getAnimatedFraction();
        // Linear interpolation: start 10, end 50 and fraction 0.25 give 10 + 40 × 0.25 = 20. The
        // int cast below truncates, so 20.9 becomes 20.
        float pixelValue = startValue + (endValue - startValue) * animatedFraction;
        ProgressListener listener = host.progressListener;
        if (listener != null) {
            listener.setProgress((int) pixelValue);
        }
    }


}
