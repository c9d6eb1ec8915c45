/*
 * Supplies tab titles to a TabLayoutMediator on two detail screens: kind 0 serves the ebook
 * fragment and every other kind serves the book fragment. For each tab position, the matching
 * static filter list is indexed, and the BookDetailFilter found there produces its title from the
 * fragment's context.
 */
package app.ui.ebook;

import android.content.Context;

import com.bridatix.librarieshawaii.constants.BookDetailFilter;
import com.bridatix.librarieshawaii.ui.fragments.book.BookFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookFragment;

import app.book.adapters.BookDetailsPagerAdapter;
import app.book.adapters.EbookPagerAdapter;
import app.ui.binding2.BaseBindingFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class FilterItemBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    /**
     * Typed as the common base and cast per kind in onConfigureTab, so pairing kind 0 with a
     * fragment that is not an EbookFragment throws ClassCastException.
     */
    public final BaseBindingFragment fragment;

    public FilterItemBinder(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.fragment = baseBindingFragment;
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tabEntry, int i) {
        int i2 = this.kind;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (i2) {
            case 0:
                EbookFragment ebookFragment = (EbookFragment) baseBindingFragment;
                EbookPagerAdapter ebookPagerAdapter = ebookFragment.pagerAdapter;
                // getClass only makes a null pagerAdapter throw NullPointerException; the titles
                // come from the static FRAGMENT_TYPES list, not from the instance.
                ebookPagerAdapter.getClass();
                BookDetailFilter filterItem = (BookDetailFilter) EbookPagerAdapter.FRAGMENT_TYPES.get(i);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so tabs must be configured while it is attached.
                Context requireContext2 = ebookFragment.requireContext();
                tabEntry.setText(filterItem.getTitle(requireContext2));
                return;
            // Every kind other than 0 uses BookFragment and the static filters list in the same
            // way.
            default:
                BookFragment bookFragment = (BookFragment) baseBindingFragment;
                BookDetailsPagerAdapter bookDetailsPagerAdapter = bookFragment.pagerAdapter;
                bookDetailsPagerAdapter.getClass();
                BookDetailFilter detailFilter = (BookDetailFilter) BookDetailsPagerAdapter.filters.get(i);
                Context requireContext = bookFragment.requireContext();
                tabEntry.setText(detailFilter.getTitle(requireContext));
                return;
        }
    }
}
