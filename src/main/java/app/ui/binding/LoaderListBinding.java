package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;

import layout.LayoutBinding;

/**
 * Groups a list, a title and a loading overlay under a FrameLayout root. Every reference is final
 * and set only here.
 */
public final class LoaderListBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final LoaderOverlayView loaderOverlay;

    /**
     * No argument is checked, so a null view is stored as given.
     */
    public LoaderListBinding(
            FrameLayout rootView,
            RecyclerView recyclerView,
            TextView titleText,
            LoaderOverlayView loaderOverlay
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.loaderOverlay = loaderOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
