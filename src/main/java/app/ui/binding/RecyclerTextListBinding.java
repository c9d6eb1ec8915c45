package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import layout.LayoutBinding;

/**
 * A FrameLayout root with an item RecyclerView and an item title TextView. References are final,
 * so replacing a view needs a new binding.
 */
public final class RecyclerTextListBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView itemRecyclerView;
    public final TextView itemTitleText;

    public RecyclerTextListBinding(
            FrameLayout rootView,
            RecyclerView itemRecyclerView,
            TextView itemTitleText
    ) {
        this.rootView = rootView;
        this.itemRecyclerView = itemRecyclerView;
        this.itemTitleText = itemTitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
