/*
 * Holds views the caller has already found under a FrameLayout root: a FloatingActionButton, a
 * RecyclerView, a TextView and a LoaderOverlayView. Nothing here looks views up or checks them for
 * null, and every field is fixed at construction. getRoot returns the FrameLayout for code that
 * only knows LayoutBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import layout.LayoutBinding;

/**
 * The library cards screen: the add button, the list of cards, the log-in text and the loader.
 */
public final class LibraryCardsFragmentBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final FloatingActionButton addButton;
    public final RecyclerView itemRecyclerView;
    public final TextView loginButton;
    public final LoaderOverlayView loaderOverlay;

    public LibraryCardsFragmentBinding(
            FrameLayout rootView,
            FloatingActionButton addButton,
            RecyclerView itemRecyclerView,
            TextView loginButton,
            LoaderOverlayView loaderOverlay
    ) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.itemRecyclerView = itemRecyclerView;
        this.loginButton = loginButton;
        this.loaderOverlay = loaderOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
