/*
 * Moves a detail screen's ViewPager2 to the position of the tab the user selects. kind decides how
 * fragment is cast: 1 reads the pager from a BookFragment's DashboardBinding, and any other value
 * reads it from an EbookFragment's DetailTabsBinding. A kind that does not match the fragment
 * therefore throws ClassCastException on the first tap.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.librarieshawaii.ui.fragments.book.BookFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookFragment;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.DashboardBinding;
import app.ui.binding.DetailTabsBinding;

/**
 * Keeps the pager of a detail screen on the selected tab: kind 1 the book screen, any other kind
 * the eBook screen.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object fragment;
    public final int kind;

    public TabSelectedListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager2 pager;
        switch (kind) {
            case 1:
                pager = ((DashboardBinding) ((BookFragment) fragment).binding).contentPager;
                break;
            default:
                pager = ((DetailTabsBinding) ((EbookFragment) fragment).binding).contentPager;
                break;
        }
        // The pager is moved only when it shows a different page, so selecting the tab it is
        // already on does not set the same page again.
        if (pager.getCurrentItem() != tab.getPosition()) {
            pager.setCurrentItem(tab.getPosition());
        }
    }

    /**
     * Unselecting a tab needs no action, because only a new selection moves the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
