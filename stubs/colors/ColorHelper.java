package colors;

import androidx.core.graphics.ColorUtils;

/** Stand-in name for core's ColorUtils.setAlphaComponent: `withAlpha` = the colour with that alpha. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
