/*
 * Binds the book availability layout. inflate fetches the availability list and its empty-text
 * view by their own IDs, throws a NullPointerException naming whichever is missing first, and
 * wraps both with the FrameLayout root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bridatix.librarieshawaii.R;
import layout.LayoutBinding;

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

    /** Inflates R.layout.fragment_book_availability and looks up its views. */
    public static RecyclerTextListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book_availability, parent, attachToParent);
        // availability_list is stored as itemRecyclerView.
        RecyclerView view0 = root.findViewById(R.id.availability_list);
        if (view0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.availability_list)));
        }
        // availability_empty_text is stored as itemTitleText, so any empty-state text goes through
        // that field.
        TextView view1 = root.findViewById(R.id.availability_empty_text);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.availability_empty_text)));
        }
        // When attachToParent is true, inflate returns parent, so the cast and the lookups above
        // apply to parent rather than to the new layout alone.
        return new RecyclerTextListBinding((FrameLayout) root, view0, view1);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
