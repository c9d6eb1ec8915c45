/*
 * Keeps the same four final fields as LoaderRecyclerBinding (root, list, emptyText, overlay) in a
 * distinct type. There is no inflate method or null check, so the constructing code supplies and
 * validates every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;

import layout.LayoutBinding;

public final class LoaderRecyclerThreeBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LoaderOverlayView loaderOverlay;

    public LoaderRecyclerThreeBinding(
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
