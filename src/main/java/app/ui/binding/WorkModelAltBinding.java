package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Same fields as FragmentBookReviewsBinding in a distinct type.
 * The root and the reviews list are final.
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
