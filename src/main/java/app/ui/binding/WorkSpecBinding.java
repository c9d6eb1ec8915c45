package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Holds a FrameLayout root and one l_2 reference. Both are final and stored without null checks.
 */
public final class WorkSpecBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final androidx.work.impl.model.l_2 workSpec;

    public WorkSpecBinding(
            FrameLayout rootView,
            androidx.work.impl.model.l_2 workSpec
    ) {
        this.rootView = rootView;
        this.workSpec = workSpec;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
