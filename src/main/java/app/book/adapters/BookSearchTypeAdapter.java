/*
 * Supplies one search page per book search filter, five pages in the fixed order of FILTERS. Each
 * page is a new BookSearchFragment whose arguments carry its filter under the key
 * bookSearchTypeFilter.
 */
package app.book.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bridatix.librarieshawaii.constants.BookSearchTypeFilter;

import app.ui.binding2.BookSearchFragment;
import pager.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BookSearchTypeAdapter extends FragmentPageAdapter {

    public static final List FILTERS;

    static {
        ArrayList arrayList = new ArrayList(5);
        Object[] filters = {
                BookSearchTypeFilter.ALL,
                BookSearchTypeFilter.TITLE,
                BookSearchTypeFilter.AUTHOR,
                BookSearchTypeFilter.ISBN,
                BookSearchTypeFilter.ABOUT
        };
        // The bound 5 must match the array length: a longer array would be cut short, a shorter
        // one would throw.
        for (int i = 0; i < 5; i++) {
            Object filter = filters[i];
            Objects.requireNonNull(filter);
            arrayList.add(filter);
        }
        FILTERS = Collections.unmodifiableList(arrayList);
    }

    public BookSearchTypeAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return FILTERS.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position maps straight to filter, so position 2 gives AUTHOR; a position outside 0 to 4
        // throws from List.get.
        BookSearchTypeFilter filter = (BookSearchTypeFilter) FILTERS.get(position);
        BookSearchFragment fragment = new BookSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("bookSearchTypeFilter", filter);
        fragment.setArguments(arguments);
        return fragment;
    }
}
