package androidx.work.impl.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBookRatingsRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBookReviewsRequest;
import com.google.android.gms.internal.measurement.D1_2;

import account.repository.AccountRepository;
import app.api.fetch.BookRatingsFetcher;
import app.api.fetch.BookReviewsFetcher;
import network.Resource;
import remote.ApiCalls;

/**
 * The app's book repository: the API holder, the account repository, and the ratings and reviews
 * of a book by its ISBN.
 */
public final class m_2 {
    public static m_2 instance;

    public final ApiCalls a;
    public final AccountRepository d;

    public m_2() {
        d = AccountRepository.getInstance();
        a = d.dataSource;
    }

    public static m_2 p() {
        if (instance == null) {
            instance = new m_2();
        }
        return instance;
    }

    /** The ratings of the book. */
    public LiveData<Resource> m(String isbn) {
        return Transformations.map(
                ApiCalls.execute(a.apiClient.getBookRatings(new GetBookRatingsRequest(isbn).toQueryMap()),
                        ErrorSource.BOOK_FETCH_RATINGS),
                res -> D1_2.a(res, r -> new BookRatingsFetcher().validateAndBuild(r), ErrorSource.BOOK_FETCH_RATINGS));
    }

    /** One page (1-based) of the book's reviews. */
    public LiveData<Resource> o(int page, String isbn) {
        return Transformations.map(
                ApiCalls.execute(a.apiClient.getBookReviews(new GetBookReviewsRequest(isbn, page).toQueryMap()),
                        ErrorSource.BOOK_FETCH_REVIEWS),
                res -> D1_2.a(res, r -> new BookReviewsFetcher().validateAndBuild(r), ErrorSource.BOOK_FETCH_REVIEWS));
    }
}
