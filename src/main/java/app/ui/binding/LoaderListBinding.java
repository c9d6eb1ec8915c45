/*
 * Binds the account layout. inflate inflates it, looks up a RecyclerView, a TextView and the
 * loader overlay in that order, and wraps them with the FrameLayout root. A missing view aborts
 * with a NullPointerException naming its resource, so on this path the constructor only gets views
 * that were found.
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

public final class LoaderListBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final LoaderOverlayView loaderOverlay;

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

    /** Inflates R.layout.fragment_account and looks up its views. */
    public static LoaderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, so the searches below cover parent's
        // subtree.
        View root = inflater.inflate(R.layout.fragment_account, parent, attachToParent);
        RecyclerView view0 = root.findViewById(R.id.recyclerView);
        if (view0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recyclerView)));
        }
        // titleText is bound to account_name, so text written to titleText shows in the
        // account-name view.
        TextView view1 = root.findViewById(R.id.account_name);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.account_name)));
        }
        // This lookup runs last, so if both account_name and loaderOverlay are absent, the message
        // names account_name.
        LoaderOverlayView view2 = root.findViewById(R.id.loaderOverlay);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.loaderOverlay)));
        }
        // The cast assumes the inflated root, or parent when attachToParent is true, is a
        // FrameLayout.
        return new LoaderListBinding((FrameLayout) root, view0, view1, view2);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
