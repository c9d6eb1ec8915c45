package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;

import layout.LayoutBinding;

/**
 * Same four fields and types as LoaderRecyclerBinding, but a separate type. One cannot be passed
 * where the other is expected.
 */
public final class LoaderRecyclerAltBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LoaderOverlayView loaderOverlay;

    public LoaderRecyclerAltBinding(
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
