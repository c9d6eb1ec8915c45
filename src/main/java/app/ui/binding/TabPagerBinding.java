/*
 * Binds the books-on-hold layout. inflate inflates it, requires the hold_tabs TabLayout and the
 * hold_pager ViewPager2, and wraps them with the FrameLayout root. Linking the tabs to the pages
 * is left to the code that receives the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bridatix.librarieshawaii.R;
import layout.LayoutBinding;

public final class TabPagerBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(
            FrameLayout rootView,
            TabLayout tabLayout,
            ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates R.layout.fragment_books_on_hold and looks up its views. */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_books_on_hold, parent, attachToParent);
        TabLayout view0 = root.findViewById(R.id.hold_tabs);
        if (view0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.hold_tabs)));
        }
        // This check runs after the tabs check, so a layout missing both views reports hold_tabs.
        ViewPager2 view1 = root.findViewById(R.id.hold_pager);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.hold_pager)));
        }
        // attachToParent true makes inflate return parent, so this cast then needs parent itself
        // to be a FrameLayout.
        return new TabPagerBinding((FrameLayout) root, view0, view1);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
