package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Same fields as WorkModelBinding in a distinct type. The root and the m_2 reference are final.
 */
public final class WorkModelAltBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final ReviewsListBinding workModel;

    public WorkModelAltBinding(
            FrameLayout rootView,
            ReviewsListBinding workModel
    ) {
        this.rootView = rootView;
        this.workModel = workModel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
