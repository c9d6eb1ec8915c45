/*
 * Holds a FrameLayout root, a RecyclerView, an emptyText TextView and a loader overlay as final
 * fields. Nothing here inflates or checks them; the caller builds the binding, whose shape matches
 * LoaderRecyclerAltBinding while staying a separate type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;

import layout.LayoutBinding;

public final class LoaderRecyclerBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LoaderOverlayView loaderOverlay;

    public LoaderRecyclerBinding(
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
