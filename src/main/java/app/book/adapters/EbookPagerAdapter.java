/*
 * Supplies the ebook detail pages, mapping each position to a BookDetailFilter and each filter to
 * its fragment: reviews, summary, then subjects. FRAGMENT_TYPES is a plain ArrayList copy of the
 * checked filter list, so the page count follows whatever it holds.
 */
package app.book.adapters;

import androidx.fragment.app.Fragment;

import com.bridatix.librarieshawaii.constants.BookDetailFilter;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookReviewsFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookSubjectsFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookSummaryFragment;

import pager.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EbookPagerAdapter extends FragmentPageAdapter {

    public static final ArrayList FRAGMENT_TYPES;

    static {
        ArrayList arrayList = new ArrayList(3);
        Object[] filters = {
                BookDetailFilter.REVIEWS,
                BookDetailFilter.SUMMARY,
                BookDetailFilter.SUBJECT
        };
        // The bound 3 must match the array length, or entries are dropped or the loop throws.
        for (int i = 0; i < 3; i++) {
            Object filter = filters[i];
            Objects.requireNonNull(filter);
            arrayList.add(filter);
        }
        List filterList = Collections.unmodifiableList(arrayList);

        FRAGMENT_TYPES = new ArrayList(filterList);
    }

    public EbookPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return FRAGMENT_TYPES.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // An out-of-range position, or a filter with no case below, gets an empty plain Fragment
        // instead of an exception.
        if (position >= FRAGMENT_TYPES.size()) {
            return new Fragment();
        }
        switch ((BookDetailFilter) FRAGMENT_TYPES.get(position)) {
            case REVIEWS:
                return new EbookReviewsFragment();
            case SUMMARY:
                return new EbookSummaryFragment();
            case SUBJECT:
                return new EbookSubjectsFragment();
        }
        return new Fragment();
    }
}
