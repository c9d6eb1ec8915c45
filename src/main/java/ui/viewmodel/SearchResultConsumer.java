/*
 * Handles one search reply for BookSearchViewModel. A reply is used only if its sequence still
 * equals requestCount, so a reply overtaken by a later loadNextPage is dropped. An accepted reply
 * is published to result and, when W1_2.c holds, its books are appended to those of the state
 * captured before the request.
 */
package ui.viewmodel;

import com.bridatix.librarieshawaii.domain.models.PaginatedBooks;
import com.bridatix.librarieshawaii.domain.models.state.BookSearchState;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.ArrayList;
import java.util.function.Consumer;

import network.Resource;

public final class SearchResultConsumer implements Consumer {
    public final BookSearchViewModel viewModel;
    public final int sequence;
    public final BookSearchState previousState;

    public SearchResultConsumer(BookSearchViewModel viewModel, int sequence, BookSearchState previousState) {
        this.viewModel = viewModel;
        this.sequence = sequence;
        this.previousState = previousState;
    }

    @Override
    public final void accept(Object o) {
        Resource newBooks = (Resource) o;
        var state = viewModel.state;
        var expectedRequestCount = viewModel.requestCount;
        // Only consider result of the latest request
        if (sequence != expectedRequestCount) return;

        viewModel.result.setValue(newBooks);
        if (W1_2.c(newBooks)) {
            PaginatedBooks pb = (PaginatedBooks) newBooks.data;
            ArrayList searchResults = new ArrayList<>(previousState.getBooks());
            searchResults.addAll(pb.getBooks());
            // page advances until it equals pageCount; for example, page 1 with pageCount 1 marks
            // the search finished and page stays 1.
            boolean isLastPage = viewModel.page == pb.getPageCount();
            state.setValue(new BookSearchState(searchResults, false, isLastPage));
            if (!isLastPage) ++viewModel.page;
        }
        else if (W1_2.a(newBooks))
            state.setValue(new BookSearchState(previousState.getBooks(), false, false));
    }
}
