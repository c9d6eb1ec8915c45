/*
 * Forwards both lerp forms to Material's AnimationUtils.
 */
package animation;

import com.google.android.material.animation.AnimationUtils;

/** Stand-in name for Material's AnimationUtils lerp helpers. */
public final class AnimationInterpolation {
    private AnimationInterpolation() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }

    public static float lerpOverRange(float startValue, float endValue, float startFraction,
            float endFraction, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, startFraction, endFraction, fraction);
    }
}
