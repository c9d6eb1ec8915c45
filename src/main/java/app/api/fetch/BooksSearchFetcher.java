/*
 * Turns a SearchBooksResponse into a PaginatedBooks. validate has to run first: it rejects a null
 * book list or null counts and stores bookCount, page and pageCount in fields that build then
 * reads. build converts each entry into a Book and skips any entry that has neither an id nor an
 * eid, or has no title. Because the pagination values are held as instance fields, each call to
 * validate overwrites the values from the previous response.
 */
package app.api.fetch;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.BookFormat;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.SearchBooksResponse;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.PaginatedBooks;

import app.util.StringConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fetcher of books
 */
public final class BooksSearchFetcher extends ResponseFetcher {

    /**
     * Count of books in search result
     */
    public Integer bookCount;

    /**
     * Page number in search result
     */
    public Integer page;

    /**
     * Count of pages in search result
     */
    public Integer pageCount;

    @Override
    public ErrorSource errorSource() {
        return ErrorSource.BOOKS_SEARCH;
    }

    @Override
    public Object build(Object o) {
        SearchBooksResponse response = (SearchBooksResponse) o;
        List<SearchBooksResponse.Book> bookList = response.getBooks();
        List<Book> books = new ArrayList<>();
        // bookList must be non-null here, which validate checks.
        for (SearchBooksResponse.Book book : bookList) {
            String id = book.getId();
            // TextUtils.isEmpty treats both null and "" as empty, so an entry falls back to eid
            // and is dropped only when both ids are empty.
            if (TextUtils.isEmpty(id)) {
                id = book.getEid();
                if (TextUtils.isEmpty(id)) continue;
            }
            String title = StringConverter.convert(book.getTitle());
            // An entry whose converted title is empty is skipped, so the list can be shorter than
            // bookList while bookCount still holds the response's own count.
            if (TextUtils.isEmpty(title)) continue;
            String isbn = StringConverter.convert(book.getISBN());
            String author = StringConverter.convert(book.getAuthor());
            BookFormat format = BookFormat.get(StringConverter.convert(book.getFormat()));
            // Rating and cover are passed through as received, without going through
            // StringConverter.
            Double rating = book.getRating();
            String cover = book.getImage();
            Book parsedBook = new Book(id, title, isbn, author, format, rating, cover);
            books.add(parsedBook);
        }
        // Getting paginated collection object
        return new PaginatedBooks(
                books,
                bookCount,
                page,
                pageCount);
    }

    @Override
    public void validate(Object o) {
        SearchBooksResponse response = (SearchBooksResponse) o;
        Objects.requireNonNull(response.getBooks(), "Books are NULL");
        // requireNonNull throws a NullPointerException carrying the message, so the first missing
        // value stops validation and any later fields keep their earlier values.
        bookCount = Objects.requireNonNull(response.getBookCount(), "Book count is NULL");
        page = Objects.requireNonNull(response.getPage(), "Page is NULL");
        pageCount = Objects.requireNonNull(response.getPageCount(), "Page count is NULL");
    }

}
