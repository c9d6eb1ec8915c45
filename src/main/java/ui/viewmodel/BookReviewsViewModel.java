/*
 * Drives the physical-book reviews screen: book info, ratings and paged reviews, plus one-shot
 * events for review submission, pickup locations and holds. ReviewsResultObserver type 0 publishes
 * book info and triggers loadRatings. ResultHandler type 0 merges each reviews page into
 * reviewsState and advances page.
 */
package ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.models.BookInfo;
import com.bridatix.librarieshawaii.domain.models.state.BookReviewsState;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;
import com.google.android.gms.internal.measurement.W1_2;

import account.repository.AccountRepository;
import account.repository.BookRepository;
import network.Resource;
import network.ResourceHelpers;

/**
 * Reviews and ratings screen. loading is recomputed whenever bookInfo or ratings changes, and
 * page is the next reviews page to request.
 */
public class BookReviewsViewModel extends ViewModel {
    public final MediatorLiveData loading = new MediatorLiveData();
    public final MediatorLiveData bookInfo = new MediatorLiveData();
    public final MediatorLiveData ratings = new MediatorLiveData();
    public final MediatorLiveData reviewsPage = new MediatorLiveData();
    public final MutableLiveData reviewsState = new MutableLiveData();
    public final SingleEventLiveData reviewSubmission = new SingleEventLiveData();
    public final SingleEventLiveData pickupLocations = new SingleEventLiveData();
    public boolean reviewSubmitted = false;
    public int page = 0;
    public final AccountRepository libraryRepository;
    public final BookRepository repository;
    public String cachedIsbn;
    /** The book on screen (the book screen's argument). */
    public String bookId;
    /** Whether the screen only shows reviews (no hold button); nothing sets it yet. */
    public boolean isReviewsOnly;
    /** The outcome of placing a hold on the book. */
    public final SingleEventLiveData holdResult = new SingleEventLiveData();

    public BookReviewsViewModel() {
        libraryRepository = AccountRepository.getInstance();
        repository = BookRepository.getInstance();
        // loading starts at false before either source has emitted.
        loading.setValue(false);
        loading.addSource(bookInfo, new ReviewsRefreshObserver(this, 0));
        loading.addSource(ratings, new ReviewsRefreshObserver(this, 1));
    }

    public final void updateLoading() {
        Resource bookSubmission = (Resource) bookInfo.getValue();
        Resource userSubmission = (Resource) ratings.getValue();
        // Example: bookInfo finished and ratings still LOADING gives isValid false, so loading
        // becomes true; loading turns false only once both hold a non-loading Resource.
        boolean isValid = bookSubmission != null &&
                bookSubmission.status != Status.LOADING &&
                userSubmission != null &&
                userSubmission.status != Status.LOADING;
        loading.setValue(!isValid);
    }

    public final String getIsbn() {
        // Null when bookInfo has no value or its Resource carries no data, so a missing book is
        // treated as a missing ISBN.
        return bookInfo.getValue() == null || ((Resource) bookInfo.getValue()).data == null ? null : ((BookInfo) ((Resource) bookInfo.getValue()).data).getISBN();
    }

    public final void loadRatings() {
        // Skips the request when W1_2.c already holds for ratings, so repeated book-info updates
        // do not refetch.
        if (W1_2.c((Resource) ratings.getValue())) return;

        String isbn = getIsbn();
        if (TextUtils.isEmpty(isbn)) {
            // Without an ISBN, ratings gets an empty Resource instead of a request.
            ratings.setValue(Resource.empty());
            return;
        }
        ResourceHelpers.forward(ratings, repository.getRatings(isbn));
    }

    public final void loadReviews() {
        String isbn = getIsbn();
        if (TextUtils.isEmpty(isbn)) {
            reviewsPage.setValue(Resource.empty());
            return;
        }
        BookReviewsState current = (BookReviewsState) reviewsState.getValue();
        // Does nothing until a BookReviewsState has been placed in reviewsState; an in-flight page
        // or a reached last page also stops it.
        if (current == null || current.isLoading() || current.isLastPage()) return;

        // Marking loading before the request makes further calls return at the guard above until
        // ResultHandler replaces this state.
        reviewsState.setValue(new BookReviewsState(current.getBookReviews(), true, false));
        ResourceHelpers.observeUntilDone(repository.getReviews(page, isbn), new ResultHandler(this, 0, current));
    }
}
