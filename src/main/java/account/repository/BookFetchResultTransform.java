/*
 * Turns a fetched Resource into a mapped one for a single book list, choosing the list by kind.
 * Kind 0 maps checked-out books through SessionAwareMapper kind 1 and tags failures
 * BOOK_FETCH_CHECKED_OUT; any other kind maps holds through mapper kind 0 with BOOK_FETCH_HOLDS.
 */
package account.repository;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.domain.models.Account;

import kotlin.jvm.functions.Function1;

import network.Resource;
import network.ResourceHelpers;

public final class BookFetchResultTransform implements Function1 {

    public final Account account;

    public final BookRepository dataSource;

    public final int kind;

    public BookFetchResultTransform(BookRepository dataSource, Account account, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // The mapper kinds run opposite to this class's kinds: kind 0 here pairs with mapper kind
        // 1.
        switch (this.kind) {
            case 0:
                result = ResourceHelpers.map((Resource) obj, new SessionAwareMapper(this.dataSource, this.account, 1), ErrorSource.BOOK_FETCH_CHECKED_OUT);
                break;
            default:
                result = ResourceHelpers.map((Resource) obj, new SessionAwareMapper(this.dataSource, this.account, 0), ErrorSource.BOOK_FETCH_HOLDS);
                break;
        }
        return result;
    }
}
