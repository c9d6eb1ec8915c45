/*
 * Connects the book search screen's LiveData values to its fragment. Each instance is built with a
 * kind, and onChanged reads the value according to that kind. Kinds 0 and 1 copy a changed query
 * text or format filter into the view model's query and restart the search. Kind 2 submits the
 * search state's books to the list adapter. Any other kind treats the value as a Resource: it
 * drives the loader overlay, the result-count text and the retry snackbar, and it ignores a null
 * Resource.
 */
package app.ui.binding2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter;
import com.bridatix.librarieshawaii.domain.models.PaginatedBooks;
import com.bridatix.librarieshawaii.domain.models.state.BookSearchState;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.ArrayList;
import java.util.List;

import network.Resource;
import app.ui.binding.LoaderRecyclerBinding;
import ui.viewmodel.SwitchRunnable;

public final class BookSearchObserver implements Observer {
    // Selects which of the search screen's live values this observer handles.
    public final int kind;
    public final BookSearchFragment fragment;

    public BookSearchObserver(BookSearchFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                String query = (String) value;
                // TextUtils.equals treats two nulls as equal, so the same text arriving again, or
                // null after null, leaves the query alone and skips the reset.
                if (!TextUtils.equals(query, this.fragment.bookSearchViewModel.query.getQuery())) {
                    this.fragment.bookSearchViewModel.query.setQuery(query);
                    this.fragment.resetSearch();
                    return;
                }
                return;
            case 1:
                BookSearchFormatFilter formatFilter = (BookSearchFormatFilter) value;
                // Enum constants compare by identity, so only a different filter restarts the
                // search.
                if (formatFilter != this.fragment.bookSearchViewModel.query.getFormatFilter()) {
                    this.fragment.bookSearchViewModel.query.setFormatFilter(formatFilter);
                    this.fragment.resetSearch();
                    return;
                }
                return;
            case 2:
                List books = ((BookSearchState) value).getBooks();
                ListAdapter adapter = this.fragment.adapter;
                // ListAdapter ignores a submission of the list instance it already holds, so
                // copying into a new ArrayList makes each emission get diffed.
                ArrayList list = new ArrayList<>(books);
                adapter.submitList(list, null);
                return;
            default:
                Resource resource = (Resource) value;
                if (resource != null) {
                    // When W1_2.b holds, the later checks are skipped; otherwise the overlay is
                    // hidden before the W1_2.c and W1_2.a branches run.
                    if (W1_2.b(resource)) {
                        // Only show the loader while nothing is listed yet.
                        if (this.fragment.adapter.getItemCount() == 0) {
                            ((LoaderRecyclerBinding) this.fragment.binding).loaderOverlay.show();
                            return;
                        }
                        return;
                    }
                    ((LoaderRecyclerBinding) this.fragment.binding).loaderOverlay.hide();
                    if (W1_2.c(resource)) {
                        // The text is a quantity string picked by bookCount and formatted with it;
                        // for example, 3 selects the resource's form for three and fills in 3.
                        int bookCount = ((PaginatedBooks) resource.data).getBookCount();
                        ((LoaderRecyclerBinding) this.fragment.binding).emptyText.setText(this.fragment.getResources().getQuantityString(2131755012, bookCount, new Object[]{Integer.valueOf(bookCount)}));
                        return;
                    } else if (W1_2.a(resource)) {
                        // Under W1_2.a the resource's message is shown with a retry action; a
                        // resource matching none of the three checks only hides the overlay.
                        this.fragment.showRetrySnackbar(resource.message, new SwitchRunnable(this.fragment, 25));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
