/*
 * Supplies the pages of a fragment pager for book details. The static filters list fixes both the
 * page count and the page order, and createFragment turns the filter at each position into a new
 * fragment of the matching kind.
 */
package app.book.adapters;

import androidx.fragment.app.Fragment;

import com.bridatix.librarieshawaii.constants.BookDetailFilter;
import com.bridatix.librarieshawaii.ui.fragments.book.BookAvailabilityFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookReviewsFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookSubjectsFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookSummaryFragment;

import java.util.ArrayList;
import java.util.List;

import pager.FragmentPageAdapter;

public final class BookDetailsPagerAdapter extends FragmentPageAdapter {
    /**
     * Both getItemCount and createFragment read this one list, so reordering or trimming it
     * changes the pages without touching either method.
     */
    public static final ArrayList<BookDetailFilter> filters = new ArrayList<>(List.of(BookDetailFilter.REVIEWS, BookDetailFilter.SUMMARY,
        BookDetailFilter.AVAILABILITY, BookDetailFilter.SUBJECT));

    public BookDetailsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // A position at or past the list's end gets a plain empty Fragment, so it never reaches
        // the switch.
        if (position >= filters.size()) {
            return new Fragment();
        }
        return switch (filters.get(position)) {
            case REVIEWS -> new BookReviewsFragment();
            case SUMMARY -> new BookSummaryFragment();
            case AVAILABILITY -> new BookAvailabilityFragment();
            case SUBJECT -> new BookSubjectsFragment();
        };
    }
}
