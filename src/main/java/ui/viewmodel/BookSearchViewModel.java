/*
 * Pages through book search results with a 500 ms delay. loadNextPage marks state as loading,
 * cancels any pending DeferredTask and detaches the previous source from result. It then posts a
 * new DeferredTask tagged with an incremented requestCount. When that task runs it fetches the
 * current page and hands the reply to SearchResultConsumer, which drops any reply whose tag is no
 * longer the latest.
 */
package ui.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.models.state.BookSearchQuery;
import com.bridatix.librarieshawaii.domain.models.state.BookSearchState;

import account.repository.BookRepository;
import network.Resource;

public class BookSearchViewModel extends ViewModel {
    public final MutableLiveData state;
    public final MediatorLiveData result;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view model.
     */
    public final Handler handler;
    public MediatorLiveData pendingSource;
    public final BookSearchQuery query = new BookSearchQuery();

    public DeferredTask pendingTask;
    public int page = 0;
    public final BookRepository repository;
    public int requestCount = 0;

    public BookSearchViewModel() {
        this.state = new MutableLiveData();
        this.result = new MediatorLiveData();
        this.handler = new Handler();
        this.repository = BookRepository.getInstance();
    }

    @Override
    public final void onCleared() {
        // Cancels a search still waiting out its delay so it cannot run after the view model is
        // cleared.
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
    }

    public final void loadNextPage() {
        BookSearchState currentState = (BookSearchState) state.getValue();
        // Needs a BookSearchState already in state; a null state, a request in flight, or a
        // reached last page makes this a no-op.
        if (currentState == null || currentState.isLoading() || currentState.isLastPage()) return;

        result.setValue(new Resource(Status.LOADING, null, null, null));
        state.setValue(new BookSearchState(currentState.getBooks(), true, false));
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        if (pendingSource != null) {
            result.removeSource(pendingSource);
            pendingSource = null;
        }
        if (!query.isValid()) {
            result.setValue(Resource.empty());
            return;
        }

        pendingTask = new DeferredTask(this, ++requestCount, currentState, 0);
        handler.postDelayed(pendingTask, 500);
    }
}
