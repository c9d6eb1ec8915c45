/*
 * Turns a holds response into a BooksOnHold holding two lists, ready and not ready. validate
 * requires both lists to be non-null. build runs the same static conversion over each list, so
 * both follow the same skip rules. Failures are reported under the holds error source.
 */
package app.api.fetch;

import android.text.TextUtils;

import app.util.StringConverter;
import app.util.DateConverter;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBooksOnHoldResponse;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.BookOnHold;
import com.bridatix.librarieshawaii.domain.models.BooksOnHold;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BooksOnHoldFetcher extends ResponseFetcher {

    /**
     * Shared by both the ready and the not-ready holds. The list must be non-null, which validate checks
     * before build calls this.
     */
    public static ArrayList<BookOnHold> parseBooksOnHold(List<GetBooksOnHoldResponse.BookOnHold> response) {
        final ArrayList<BookOnHold> booksOnHold = new ArrayList<>();
        for (GetBooksOnHoldResponse.BookOnHold bookOnHold : response) {
            final String id = StringConverter.convert(bookOnHold.getId());
            if (TextUtils.isEmpty(id)) continue;
            final String title = StringConverter.convert(bookOnHold.getTitle());
            // An entry needs both a non-empty id and a non-empty title. A list of three entries
            // where one has no title gives two holds.
            if (TextUtils.isEmpty(title)) continue;
            // Null fills the Book fields a hold entry lacks. The queue position is passed as is,
            // and the placed and expiry dates go through DateConverter.
            booksOnHold.add(new BookOnHold(
                    new Book(
                            id,
                            title,
                            null,
                            StringConverter.convert(bookOnHold.getAuthor()),
                            null,
                            null,
                            StringConverter.convert(bookOnHold.getImage())
                    ),
                    StringConverter.convert(bookOnHold.getStatus()),
                    DateConverter.parse(StringConverter.convert(bookOnHold.getPlaced())),
                    DateConverter.parse(StringConverter.convert(bookOnHold.getExpires())),
                    bookOnHold.getQueuePosition(),
                    StringConverter.convert(bookOnHold.getPickupLocation())
            ));
        }
        return booksOnHold;
    }

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.BOOK_FETCH_HOLDS;
    }

    @Override
    public final void validate(Object o) {
        final GetBooksOnHoldResponse response = (GetBooksOnHoldResponse) o;
        Objects.requireNonNull(response.getBooksOnHoldReady(), "Books on hold ready are NULL");
        Objects.requireNonNull(response.getBooksOnHoldNotReady(), "Books on hold not ready are NULL");
    }

    @Override
    public final Object build(Object o) {
        final GetBooksOnHoldResponse response = (GetBooksOnHoldResponse) o;
        // The ready list is converted and passed first. Both arguments are lists of the same type,
        // so swapping them would still compile.
        return new BooksOnHold(
                parseBooksOnHold(response.getBooksOnHoldReady()),
                parseBooksOnHold(response.getBooksOnHoldNotReady())
        );
    }
}
