/*
 * Abstract base for tab pagers. It ties the page fragments to the host fragment's child fragment
 * manager and lifecycle. Subclasses supply the page count and create the pages.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Base of the app's tab pagers: the pages are child fragments of the fragment that holds the
 * ViewPager2.
 */
public abstract class FragmentPageAdapter extends FragmentStateAdapter {

    public FragmentPageAdapter(Fragment fragment) {
        super(fragment);
    }
}
