/*
 * Pairs a FrameLayout root with a FragmentContainerView, the view that fragments are placed into.
 * There is no inflate method, so the caller supplies both views, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import layout.LayoutBinding;

public final class FragmentContainerBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(
            FrameLayout rootView,
            FragmentContainerView fragmentContainer
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
