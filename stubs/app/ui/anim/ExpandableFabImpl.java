package app.ui.anim;

import progress.ProgressListener;

/**
 * Stand-in for Material's package-private FloatingActionButtonImpl as its shadow animators read
 * it: `progressListener` = the shape drawable, `baseValue` = elevation, `firstOffset` =
 * hoveredFocusedTranslationZ, `secondOffset` = pressedTranslationZ.
 */
public class ExpandableFabImpl {
    public ProgressListener progressListener;
    public float baseValue;
    public float firstOffset;
    public float secondOffset;
}
