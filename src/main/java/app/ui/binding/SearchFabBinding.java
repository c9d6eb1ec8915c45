/*
 * Holds ten view references for a screen that combines a search view, a sort spinner, a list,
 * tabs, paged content, a floating action button and a loader overlay under a FrameLayout root.
 * There is no inflate method: callers locate each view and pass it in, and the constructor stores
 * them as final fields without checks, so a null argument stays null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import layout.LayoutBinding;

public final class SearchFabBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final FloatingActionButton addButton;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final RecyclerView itemRecyclerView;
    public final Spinner sortSpinner;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final LoaderOverlayView loaderOverlay;
    public final ViewPager2 contentPager;

    /**
     * topPanel and bottomPanel are both ConstraintLayout, so swapping them compiles silently; only
     * each argument's position decides which field it fills.
     */
    public SearchFabBinding(
            FrameLayout rootView,
            FloatingActionButton addButton,
            ConstraintLayout topPanel,
            ConstraintLayout bottomPanel,
            RecyclerView itemRecyclerView,
            Spinner sortSpinner,
            SearchView searchView,
            TabLayout tabLayout,
            LoaderOverlayView loaderOverlay,
            ViewPager2 contentPager
    ) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.itemRecyclerView = itemRecyclerView;
        this.sortSpinner = sortSpinner;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.loaderOverlay = loaderOverlay;
        this.contentPager = contentPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
