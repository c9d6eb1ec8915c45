/*
 * Runnable that does one deferred job chosen by type, with sequence and previousState as that
 * job's arguments. Type 0 runs a BookSearchViewModel search page: it builds the request, maps the
 * API reply, records the mapped LiveData as pendingSource, and observes it until done through a
 * SearchResultConsumer. Types 1 and 2 pass a capture failure or capture result to a
 * CameraCaptureCallback, with sequence as its first argument. Any other type passes both values on
 * through the androidx.profileinstaller.a_2 target.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.SearchBooksRequest;
import com.bridatix.librarieshawaii.domain.models.state.BookSearchQuery;
import com.bridatix.librarieshawaii.domain.models.state.BookSearchState;
import network.ResourceHelpers;

import account.repository.BookRepository;
import remote.ApiCalls;

public final class DeferredTask implements Runnable {
    public final int type;
    /**
     * Typed as Object because each type casts it to a different receiver; the cast in run must
     * match the type given at construction or it throws ClassCastException.
     */
    public final Object viewModel;
    public final int sequence;
    public final Object previousState;

    public DeferredTask(Object viewModel, int sequence, Object previousState, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.sequence = sequence;
        this.previousState = previousState;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    BookSearchViewModel searchViewModel = (BookSearchViewModel) viewModel;
                    BookSearchState state = (BookSearchState) previousState;
                    BookRepository repo = searchViewModel.repository;
                    BookSearchQuery query = searchViewModel.query;
                    // page is read when the task runs, not when it was posted, so it reflects any
                    // increment SearchResultConsumer made in between.
                    int page = searchViewModel.page;

                    SearchBooksRequest request = new SearchBooksRequest(query.getQuery(), query.getTypeFilter().getType(), query.getFormatFilter().getType(), page);
                    MediatorLiveData obs = (MediatorLiveData) Transformations.map(ApiCalls.execute(repo.api.apiClient.searchBooks(request), ErrorSource.BOOKS_SEARCH),
                            new mapping.ResultMapper(18));
                    // Stored so the next loadNextPage call can detach this source before posting
                    // another search.
                    searchViewModel.pendingSource = obs;
                    ResourceHelpers.observeUntilDone(obs, new SearchResultConsumer(searchViewModel, sequence, state));
                    return;
                }
            case 1:
                {
                    androidx.camera.core.impl.CameraCaptureCallback target = (androidx.camera.core.impl.CameraCaptureCallback) viewModel;
                    androidx.camera.core.impl.CameraCaptureFailure value = (androidx.camera.core.impl.CameraCaptureFailure) previousState;
                    target.onCaptureFailed(sequence, value);
                    return;
                }
            case 2:
                {
                    androidx.camera.core.impl.CameraCaptureCallback target = (androidx.camera.core.impl.CameraCaptureCallback) viewModel;
                    androidx.camera.core.impl.CameraCaptureResult value = (androidx.camera.core.impl.CameraCaptureResult) previousState;
                    target.onCaptureCompleted(sequence, value);
                    return;
                }
            default:
                {
                    androidx.profileinstaller.a_2 target = (androidx.profileinstaller.a_2) viewModel;
                    Object value = previousState;
                    target.b.u(sequence, value);
                    return;
                }
        }
    }
}
