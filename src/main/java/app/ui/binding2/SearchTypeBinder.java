package app.ui.binding2;

import com.bridatix.librarieshawaii.constants.BookSearchTypeFilter;
import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;

import app.book.adapters.BookSearchTypeAdapter;

/**
 * Positions map straight onto BookSearchTypeAdapter.FILTERS, the same list HomeStateObserver
 * indexes to choose a page. Labels and page selection therefore stay aligned only while both use
 * it.
 */
public final class SearchTypeBinder implements D2.k_2 {
    public final HomeFragment fragment;

    public SearchTypeBinder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // Labels the entry at the given position with its search type title.
    @Override
    public void d(D2.g_2 holder, int position) {
        // A position outside FILTERS throws IndexOutOfBoundsException.
        HomeFragment homeFragment = this.fragment;
        homeFragment.resultsAdapter.getClass();
        holder.a(((BookSearchTypeFilter) BookSearchTypeAdapter.FILTERS.get(position)).getTitle(homeFragment.getContext()));
    }
}
