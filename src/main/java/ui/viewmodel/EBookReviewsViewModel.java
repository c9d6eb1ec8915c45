/*
 * Drives the e-book reviews screen from two sources, bookInfo and ratings, plus paged reviews. A
 * change to either source recomputes loading through EBookReviewsRefreshObserver. loadRatings
 * reads the ISBN out of bookInfo and forwards the repository's ratings into ratings. loadReviews
 * requests the current page and lets ResultHandler type 1 append it to reviewsState and advance
 * page.
 */
package ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.models.EBookInfo;
import com.bridatix.librarieshawaii.domain.models.state.BookReviewsState;
import com.google.android.gms.internal.measurement.W1_2;

import account.repository.BookRepository;
import network.Resource;
import network.ResourceHelpers;

/**
 * E-book counterpart of BookReviewsViewModel with the same rules. Results here go to bookInfo,
 * ratings, reviewsPage and reviewsState only.
 */
public class EBookReviewsViewModel extends ViewModel {
    public final MediatorLiveData loading = new MediatorLiveData();
    public final MediatorLiveData bookInfo = new MediatorLiveData();
    public final MediatorLiveData ratings = new MediatorLiveData();
    public final MediatorLiveData reviewsPage = new MediatorLiveData();
    public final MutableLiveData reviewsState = new MutableLiveData();
    public int page = 0;
    public String isbn;

    public final BookRepository repository;

    public EBookReviewsViewModel() {
        repository = BookRepository.getInstance();
        // loading starts at false before either source has emitted.
        loading.setValue(false);
        loading.addSource(bookInfo, new EBookReviewsRefreshObserver(this, 0));
        loading.addSource(ratings, new EBookReviewsRefreshObserver(this, 1));
    }

    public final void updateLoading() {
        Resource bi = (Resource) bookInfo.getValue();
        Resource r = (Resource) ratings.getValue();
        // loading is true while either source is missing or LOADING; for example, bookInfo done
        // and ratings still null gives loading true.
        boolean isValid = bi != null && bi.status != Status.LOADING
                && r != null && r.status != Status.LOADING;
        loading.setValue(!isValid);
    }

    public final String getIsbn() {
        return bookInfo.getValue() == null || ((Resource) bookInfo.getValue()).data == null ? null : ((EBookInfo) ((Resource) bookInfo.getValue()).data).getISBN();
    }

    public final void loadRatings() {
        Resource uiState = (Resource) ratings.getValue();
        // Returns without refetching when W1_2.c already holds for the current ratings value.
        if (W1_2.c(uiState)) return;

        String isbn = getIsbn();
        if (TextUtils.isEmpty(isbn)) {
            ratings.setValue(Resource.empty());
            return;
        }

        ResourceHelpers.forward(ratings, repository.getRatings(isbn));
    }

    public final void loadReviews() {
        String isbn = getIsbn();
        // TextUtils.isEmpty treats both null and an empty ISBN as missing, which covers bookInfo
        // having no value or no data yet.
        if (TextUtils.isEmpty(isbn)) {
            reviewsPage.setValue(Resource.empty());
            return;
        }
        BookReviewsState current = (BookReviewsState) reviewsState.getValue();
        // Nothing is fetched until some caller seeds reviewsState; after that, a page in flight or
        // a reached last page also stops the call.
        if (current == null || current.isLoading() || current.isLastPage()) return;

        reviewsState.setValue(new BookReviewsState(current.getBookReviews(), true, false));
        ResourceHelpers.observeUntilDone(repository.getReviews(page, isbn), new ResultHandler(this, 1, current));
    }
}
