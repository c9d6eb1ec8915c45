package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Same fields as FragmentBookSummaryBinding in a distinct type.
 * The root and the text card are final.
 */
public final class WorkConstraintAltBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final TextCardBinding constraints;

    public WorkConstraintAltBinding(
            FrameLayout rootView,
            TextCardBinding constraints
    ) {
        this.rootView = rootView;
        this.constraints = constraints;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
