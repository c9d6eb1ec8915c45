/*
 * Binds the account fines layout. inflate inflates it, requires a RecyclerView and one TextView,
 * and wraps them with the FrameLayout root. Unlike the loader bindings, it has no overlay field.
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

    /** Inflates R.layout.fragment_account_fines and looks up its views. */
    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_fines, parent, attachToParent);
        RecyclerView view0 = root.findViewById(R.id.recyclerView);
        if (view0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recyclerView)));
        }
        // The view with ID emptyText is stored in the field titleText, so code that updates that
        // message must write to titleText.
        TextView view1 = root.findViewById(R.id.emptyText);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.emptyText)));
        }
        // If recyclerView is missing, the exception names it and emptyText is never looked up. The
        // FrameLayout cast applies to parent when attachToParent is true.
        return new RecyclerTextBinding((FrameLayout) root, view0, view1);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
