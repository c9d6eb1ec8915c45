package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import layout.LayoutBinding;

/**
 * Holds a root FrameLayout, a RecyclerView and a title TextView. The fields are final, so each
 * reference is fixed at construction.
 */
public final class RecyclerTextBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerTextBinding(
            FrameLayout rootView,
            RecyclerView recyclerView,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
