/*
 * Binds the checked-out books layout. inflate looks up the list, the emptyText TextView and the
 * loader overlay by ID, fails with a NullPointerException naming the first one missing, and
 * otherwise builds the binding over the FrameLayout root. Its fields match
 * LoaderRecyclerBinding's, but the two are distinct types, so one cannot be passed where the other
 * is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bridatix.librarieshawaii.R;
import layout.LayoutBinding;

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

    /** Inflates R.layout.fragment_books_checked_out and looks up its views. */
    public static LoaderRecyclerAltBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_books_checked_out, parent, attachToParent);
        RecyclerView view0 = root.findViewById(R.id.recyclerView);
        if (view0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recyclerView)));
        }
        // Here the emptyText view is stored in a field of the same name, unlike LoaderListBinding,
        // where the second view goes into titleText.
        TextView view1 = root.findViewById(R.id.emptyText);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.emptyText)));
        }
        LoaderOverlayView view2 = root.findViewById(R.id.loaderOverlay);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.loaderOverlay)));
        }
        // Lookups run in recyclerView, emptyText, loaderOverlay order; for example, a layout that
        // lacks only loaderOverlay passes the first two checks and throws at the third.
        return new LoaderRecyclerAltBinding((FrameLayout) root, view0, view1, view2);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
