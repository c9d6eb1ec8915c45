package app.api.fetch;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookRatingsResponse;
import com.bridatix.librarieshawaii.domain.models.BookRating;

import java.util.Objects;

/**
 * validate stores the rating and count, and build makes its result from those fields without reading its
 * argument.
 */
public final class BookRatingsFetcher extends ResponseFetcher {

    public Double rating;
    public Integer ratingCount;

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.BOOK_FETCH_RATINGS;
    }

    @Override
    public final void validate(Object o) {
        final GetBookRatingsResponse response = (GetBookRatingsResponse) o;
        // Each level is checked before the next one is dereferenced, so the error message names
        // the first missing level.
        Objects.requireNonNull(response.getData(), "Data is NULL");
        Objects.requireNonNull(response.getData().getResult(), "Result is NULL");
        Objects.requireNonNull(response.getData().getResult().getBook(), "Book is NULL");
        rating = response.getData().getResult().getBook().getRating();
        // A null rating or count also fails the fetch, because build wraps them without any check.
        Objects.requireNonNull(rating, "Rating is invalid");
        ratingCount = response.getData().getResult().getBook().getRatingCount();
        Objects.requireNonNull(ratingCount, "Rating count is invalid");
    }

    @Override
    public final Object build(Object o) {
        return new BookRating(rating, ratingCount);
    }
}
