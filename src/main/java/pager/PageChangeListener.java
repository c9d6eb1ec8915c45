/*
 * Keeps a detail screen's TabLayout in step with its ViewPager2 whenever a page is selected, such
 * as after a swipe. The fragment must be a BookFragment for kind 2 and an EbookFragment for any
 * other kind. Each binding type holds its own tabLayout.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.librarieshawaii.ui.fragments.book.BookFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookFragment;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.DashboardBinding;
import app.ui.binding.DetailTabsBinding;

/**
 * Keeps the tabs of a detail screen on the page shown: kind 2 the book screen, any other kind the
 * eBook screen.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Object fragment;
    public final int kind;

    public PageChangeListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs;
        switch (kind) {
            case 2:
                tabs = ((DashboardBinding) ((BookFragment) fragment).binding).tabLayout;
                break;
            default:
                tabs = ((DetailTabsBinding) ((EbookFragment) fragment).binding).tabLayout;
                break;
        }
        // Skips a tab that is already selected, and ignores a position past the last tab, for
        // which getTabAt would give null. For example, page 3 with three tabs (0 to 2) leaves the
        // tabs unchanged.
        if (tabs.getSelectedTabPosition() != position && position < tabs.getTabCount()) {
            tabs.selectTab(tabs.getTabAt(position));
        }
    }
}
