/*
 * Binds an included block whose root is the view passed to bind; the RecyclerView and the
 * empty-text TextView are found beneath it by id. bind fails fast rather than returning a binding
 * with null fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.R;

import layout.LayoutBinding;

/**
 * The included reviews block of the reviews tabs: the list and the text shown when there are no
 * reviews.
 */
public final class ReviewsListBinding implements LayoutBinding {
    public final View rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public ReviewsListBinding(View rootView, RecyclerView recyclerView, TextView emptyText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static ReviewsListBinding bind(View view) {
        RecyclerView list = view.findViewById(R.id.reviews_list);
        TextView emptyText = view.findViewById(R.id.reviews_empty_text);
        // The list is checked first: if both views are absent, the message names reviews_list, and
        // emptyText's id is named only when the list was found.
        if (list == null || emptyText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(list == null ? R.id.reviews_list : R.id.reviews_empty_text)));
        }
        return new ReviewsListBinding(view, list, emptyText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
