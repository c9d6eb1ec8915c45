/*
 * Validates a details response for one catalogue id and builds its model. Kind 6 uses
 * BookInfoFetcher, and every other kind, not only 7, uses EBookInfoFetcher.
 */
package mapping;

import app.api.fetch.BookInfoFetcher;
import app.api.fetch.EBookInfoFetcher;

/** The app's mapper of a book's (kind 6) or an eBook's (kind 7) details response. */
public final class BookDetailsMapper implements ResponseMapper {
    public final String id;
    public final int kind;

    public BookDetailsMapper(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        return kind == 6 ? new BookInfoFetcher(id).validateAndBuild(response) : new EBookInfoFetcher(id).validateAndBuild(response);
    }
}
