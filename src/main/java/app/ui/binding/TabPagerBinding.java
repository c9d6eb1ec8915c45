package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import layout.LayoutBinding;

/**
 * Holds a TabLayout and a ViewPager2 under a FrameLayout root. This class does not link them; the
 * caller must.
 */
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

    @Override
    public View getRoot() {
        return rootView;
    }
}
