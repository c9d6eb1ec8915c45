/*
 * Another separate type with the root, RecyclerView, emptyText and loader-overlay fields. The
 * constructor stores the caller's views unchecked, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;

import layout.LayoutBinding;

public final class LoaderRecyclerTwoBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LoaderOverlayView loaderOverlay;

    public LoaderRecyclerTwoBinding(
            FrameLayout rootView,
            RecyclerView recyclerView,
            TextView emptyText,
            LoaderOverlayView loaderOverlay
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.loaderOverlay = loaderOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
