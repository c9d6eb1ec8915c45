package app.api.fetch;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookReviewsResponse;
import com.bridatix.librarieshawaii.domain.models.BookReview;
import com.bridatix.librarieshawaii.domain.models.PaginatedBookReviews;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Fetcher of user reviews
 */
public final class BookReviewsFetcher extends ResponseFetcher {

    /**
     * Review count in API response
     */
    public Integer reviewCount;

    /**
     * Page number indicated in API response
     */
    public Integer page;

    /**
     * Size of single page indicated in API response
     */
    public Integer pageSize;

    @Override
    public ErrorSource errorSource() {
        return ErrorSource.BOOK_FETCH_REVIEWS;
    }

    /**
     * Pagination values come from the fields validate assigns. If validate has not run on this response, they
     * are null.
     */
    @Override
    public Object build(Object o) {
        GetBookReviewsResponse response = (GetBookReviewsResponse) o;
        // Getting result
        GetBookReviewsResponse.Data.Result result = response.getData().getResult();
        // Parsing reviews
        List<GetBookReviewsResponse.Data.Result.Review> reviews = new ArrayList<>();
        // Reviews may be absent, a single object or an array. Anything else, such as a primitive,
        // leaves the list empty.
        if (result != null && result.getReviews() != null) {
            JsonElement jsonElement = result.getReviews();
            Gson gson = new Gson();
            // List.of gives an unmodifiable list, which is only read by the stream below.
            if (jsonElement instanceof JsonArray)
                reviews = List.of(gson.fromJson(jsonElement, GetBookReviewsResponse.Data.Result.Review[].class));
            else if (jsonElement instanceof JsonObject)
                reviews.add(gson.fromJson(jsonElement, GetBookReviewsResponse.Data.Result.Review.class));
        }
        // Parsing reviews into collection
        List<BookReview> bookReviews = (List<BookReview>) reviews
                .stream()
                .map(new ResponseMapper(this, 0))
                .collect(Collectors.toList());
        // Getting paginated collection object
        return new PaginatedBookReviews(
                bookReviews,
                reviewCount,
                page,
                pageSize);
    }

    @Override
    public void validate(Object o) {
        GetBookReviewsResponse response = (GetBookReviewsResponse) o;
        // Rejects a response missing data, review count, page or page size with a
        // NullPointerException naming the field.
        Objects.requireNonNull(response.getData(), "Data is NULL");
        reviewCount = Objects.requireNonNull(response.getData().getBook().getReviewCount(), "Review count is NULL");
        page = Objects.requireNonNull(response.getData().getBook().getPage(), "Page is NULL");
        pageSize = Objects.requireNonNull(response.getData().getBook().getPageSize(), "Page size is NULL");
    }

}
