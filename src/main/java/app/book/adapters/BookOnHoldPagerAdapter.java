/*
 * Pager adapter with two pages in a fixed order: ready holds and then holds that are not ready.
 * The first page is a plain list fragment and the second a paged one. There is no bounds check, so
 * a position past the end throws from List.get.
 */
package app.book.adapters;

import androidx.fragment.app.Fragment;

import com.bridatix.librarieshawaii.constants.BookOnHoldFilter;

import java.util.List;

import app.ui.binding2.ListFragment;
import app.ui.binding2.PagedListFragment;
import pager.FragmentPageAdapter;

public final class BookOnHoldPagerAdapter extends FragmentPageAdapter {
    public static final List<BookOnHoldFilter> filters = List.of(BookOnHoldFilter.READY, BookOnHoldFilter.NOT_READY);

    public BookOnHoldPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return switch (filters.get(position)) {
            case READY -> new ListFragment();
            case NOT_READY -> new PagedListFragment();
        };
    }
}
