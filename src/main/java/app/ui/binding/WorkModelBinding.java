package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Holds a FrameLayout root and one m_2 reference. Both are final and neither is checked for null.
 */
public final class WorkModelBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final androidx.work.impl.model.m_2 workModel;

    public WorkModelBinding(
            FrameLayout rootView,
            androidx.work.impl.model.m_2 workModel
    ) {
        this.rootView = rootView;
        this.workModel = workModel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
