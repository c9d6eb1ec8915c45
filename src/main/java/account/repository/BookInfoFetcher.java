package account.repository;

import com.bridatix.librarieshawaii.constants.ErrorSource;

import kotlin.jvm.functions.Function1;

import mapping.BookDetailsMapper;

import network.Resource;
import network.ResourceHelpers;

/**
 * Maps a fetched Resource with the stored id. Kind 0 is the ebook info path; any other kind is
 * the book info path.
 */
public final class BookInfoFetcher implements Function1 {
    public final String id;

    public final int kind;

    public BookInfoFetcher(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = ResourceHelpers.map((Resource) obj, new BookDetailsMapper(this.id, 7), ErrorSource.EBOOK_FETCH_INFO);
                break;
            default:
                result = ResourceHelpers.map((Resource) obj, new BookDetailsMapper(this.id, 6), ErrorSource.BOOK_FETCH_INFO);
                break;
        }
        return result;
    }
}
