/*
 * Pairs a FrameLayout root with an included TextCardBinding. getRoot exposes only the FrameLayout,
 * and the text is reached as summaryText.cardText. It has the same shape as the subjects binding
 * and differs only in the field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Holds a FrameLayout root and one reference of type c from androidx.work.impl.model. Both are
 * final.
 */
public final class FragmentBookSummaryBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final TextCardBinding summaryText;

    public FragmentBookSummaryBinding(
            FrameLayout rootView,
            TextCardBinding summaryText
    ) {
        this.rootView = rootView;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
