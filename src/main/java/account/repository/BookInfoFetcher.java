package account.repository;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.google.android.gms.internal.measurement.D1_2;

import kotlin.jvm.functions.Function1;

import network.Resource;

/**
 * Maps a fetched Resource with the stored url. Kind 0 is the ebook info path; any other kind is
 * the book info path.
 */
public final class BookInfoFetcher implements Function1 {
    public final String url;

    public final int kind;

    public BookInfoFetcher(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = D1_2.a((Resource) obj, new com.google.gson.internal.a_2(this.url, 7), ErrorSource.EBOOK_FETCH_INFO);
                break;
            default:
                result = D1_2.a((Resource) obj, new com.google.gson.internal.a_2(this.url, 6), ErrorSource.BOOK_FETCH_INFO);
                break;
        }
        return result;
    }
}
