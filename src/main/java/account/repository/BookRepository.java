/*
 * Serves a book's ratings and one page of its reviews as LiveData, using the ApiCalls holder that
 * the account repository owns. Each call builds a request from the ISBN (and page), turns it into
 * a query map and runs it through ApiCalls.execute. It then maps the resulting resource with
 * ResourceHelpers.map, so a fresh fetcher validates it and builds the model. The same ErrorSource
 * labels both the call and the mapping.
 */
package account.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBookRatingsRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBookReviewsRequest;

import app.api.fetch.BookRatingsFetcher;
import app.api.fetch.BookReviewsFetcher;
import network.Resource;
import network.ResourceHelpers;
import remote.ApiCalls;

/**
 * The app's book repository: the API holder, the account repository, and the ratings and reviews
 * of a book by its ISBN.
 */
public final class BookRepository {
    /**
     * Set by getInstance on first use and reused after that; the constructor is public, so calling
     * new directly makes a separate object.
     */
    public static BookRepository instance;

    public final ApiCalls api;
    public final AccountRepository accountRepository;

    public BookRepository() {
        accountRepository = AccountRepository.getInstance();
        // api is the account repository's dataSource, not a new client.
        api = accountRepository.dataSource;
    }

    public static BookRepository getInstance() {
        if (instance == null) {
            instance = new BookRepository();
        }
        return instance;
    }

    /** The ratings of the book. */
    public LiveData<Resource> getRatings(String isbn) {
        return Transformations.map(
                ApiCalls.execute(api.apiClient.getBookRatings(new GetBookRatingsRequest(isbn).toQueryMap()),
                        ErrorSource.BOOK_FETCH_RATINGS),
                res -> ResourceHelpers.map(res, r -> new BookRatingsFetcher().validateAndBuild(r), ErrorSource.BOOK_FETCH_RATINGS));
    }

    /** One page (1-based) of the book's reviews. */
    public LiveData<Resource> getReviews(int page, String isbn) {
        return Transformations.map(
                ApiCalls.execute(api.apiClient.getBookReviews(new GetBookReviewsRequest(isbn, page).toQueryMap()),
                        ErrorSource.BOOK_FETCH_REVIEWS),
                res -> ResourceHelpers.map(res, r -> new BookReviewsFetcher().validateAndBuild(r), ErrorSource.BOOK_FETCH_REVIEWS));
    }
}
