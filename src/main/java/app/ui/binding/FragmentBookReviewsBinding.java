/*
 * Pairs a FrameLayout root with an included ReviewsListBinding. getRoot exposes only the
 * FrameLayout, so the list and its empty text are reached through reviewsList. The caller supplies
 * both views, and the fields never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Holds a FrameLayout root and one m_2 reference. Both are final and neither is checked for null.
 */
public final class FragmentBookReviewsBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final ReviewsListBinding reviewsList;

    public FragmentBookReviewsBinding(
            FrameLayout rootView,
            ReviewsListBinding reviewsList
    ) {
        this.rootView = rootView;
        this.reviewsList = reviewsList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
