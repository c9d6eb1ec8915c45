/*
 * Turns a checked-out response into a list of BookCheckedOut objects. validate rejects a null
 * list. build converts each entry and skips any whose id, title or barcode is empty, so the result
 * may be shorter than the response or empty. Failures are reported under the fetch-checked-out
 * error source.
 */
package app.api.fetch;

import android.text.TextUtils;

import app.util.StringConverter;
import app.util.DateConverter;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBooksCheckedOutResponse;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BooksCheckedOutFetcher extends ResponseFetcher {

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.BOOK_FETCH_CHECKED_OUT;
    }

    @Override
    public final void validate(Object o) {
        final GetBooksCheckedOutResponse response = (GetBooksCheckedOutResponse) o;
        // build iterates this list directly, so a null list has to fail here.
        Objects.requireNonNull(response.getBooksCheckedOut(), "Books checked out are NULL");
    }

    @Override
    public final Object build(Object o) {
        final GetBooksCheckedOutResponse response = (GetBooksCheckedOutResponse) o;
        final List<BookCheckedOut> booksCheckedOut = new ArrayList<>();
        for (GetBooksCheckedOutResponse.BookCheckedOut bookCheckedOut : response.getBooksCheckedOut()) {
            final String id = StringConverter.convert(bookCheckedOut.getId());
            // The checks run in order and each one stops the entry at once, so later fields of a
            // dropped entry are never converted. An entry with an id and a title but no barcode is
            // left out without any report.
            if (TextUtils.isEmpty(id)) continue;
            final String title = StringConverter.convert(bookCheckedOut.getTitle());
            if (TextUtils.isEmpty(title)) continue;
            final String barcode = StringConverter.convert(bookCheckedOut.getBarcode());
            if (TextUtils.isEmpty(barcode)) continue;
            // The Book gets null for the fields a checkout entry does not carry. The checkout and
            // due dates go through DateConverter, and the renewed value stays as text.
            booksCheckedOut.add(new BookCheckedOut(
                    new Book(
                            id,
                            title,
                            null,
                            StringConverter.convert(bookCheckedOut.getAuthor()),
                            null,
                            null,
                            StringConverter.convert(bookCheckedOut.getImage())
                    ),
                    barcode,
                    DateConverter.parse(StringConverter.convert(bookCheckedOut.getCheckedOut())),
                    DateConverter.parse(StringConverter.convert(bookCheckedOut.getCheckedOutDue())),
                    StringConverter.convert(bookCheckedOut.getRenewed())
            ));
        }
        return booksCheckedOut;
    }
}
