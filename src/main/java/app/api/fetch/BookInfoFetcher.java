/*
 * Builds a BookInfo for one book id from a book-info response. validate requires a title and keeps
 * it. build gathers the other descriptive fields without checks and turns the availability entries
 * into BookAvailability objects. Failures are reported under the fetch-book-info error source.
 */
package app.api.fetch;

import android.text.TextUtils;

import app.util.StringConverter;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookInfoResponse;
import com.bridatix.librarieshawaii.domain.models.BookAvailability;
import com.bridatix.librarieshawaii.domain.models.BookInfo;

import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

/**
 * validate stores the title, and build reads it from the field. The book id comes from the constructor, not
 * from the response.
 */
public final class BookInfoFetcher extends ResponseFetcher {

    @NonNull
    public final String bookId;
    /**
     * Holds the title from the last validate call; build returns it as is.
     */
    public String title;

    public BookInfoFetcher(@NonNull String bookId) {
        this.bookId = bookId;
    }

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.BOOK_FETCH_INFO;
    }

    @Override
    public final void validate(Object o) {
        final GetBookInfoResponse response = (GetBookInfoResponse) o;
        title = StringConverter.convert(response.getTitle());
        requireValue(title, "Title is NULL");
    }

    @Override
    public final Object build(Object o) {
        final GetBookInfoResponse response = (GetBookInfoResponse) o;
        // Read from the field filled in validate rather than converting the response again.
        final String title = this.title;
        final String isbn = StringConverter.convert(response.getISBN());
        final String author = StringConverter.convert(response.getAuthor());
        final String publisher = StringConverter.convert(response.getPublisher());
        final String format = StringConverter.convert(response.getFormat());
        final String synopsis = StringConverter.convert(response.getSummary());
        // Passed on without conversion or null check, unlike the string fields.
        final List<String> subjects = response.getSubjects();
        final List<BookAvailability> availability = new ArrayList<>();
        // Availabilities are not checked in validate. A response without the list (a title with no copies
        // listed) gives an empty one.
        for (GetBookInfoResponse.Availability availability_ : response.getAvailabilities() != null
                ? response.getAvailabilities() : new ArrayList<GetBookInfoResponse.Availability>()) {
            final String location = StringConverter.convert(availability_.getLocation());
            if (TextUtils.isEmpty(location)) continue;
            final String barcode = StringConverter.convert(availability_.getBarcode());
            // An availability entry needs both a location and a barcode; one missing either is
            // skipped, while the shelf number and status may be empty.
            if (TextUtils.isEmpty(barcode)) continue;
            availability.add(new BookAvailability(
                    location,
                    StringConverter.convert(availability_.getShelfNumber()),
                    barcode,
                    StringConverter.convert(availability_.getStatus())
            ));
        }
        final String imageUrl = StringConverter.convert(response.getImage());
        return new BookInfo(
                bookId,
                title,
                isbn,
                author,
                publisher,
                format,
                synopsis,
                subjects,
                availability,
                imageUrl
        );
    }
}
