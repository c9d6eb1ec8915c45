package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Holds a FrameLayout root and one reference of type c from androidx.work.impl.model. Both are
 * final.
 */
public final class WorkConstraintBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final androidx.work.impl.model.c constraints;

    public WorkConstraintBinding(
            FrameLayout rootView,
            androidx.work.impl.model.c constraints
    ) {
        this.rootView = rootView;
        this.constraints = constraints;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
