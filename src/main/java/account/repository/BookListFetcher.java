/*
 * Given an Account, starts the request for one of its book lists using the account's session
 * token, then maps the resulting LiveData through BookFetchResultTransform. Kind 0 fetches holds
 * and passes transform kind 1, which leads on to the holds mapper; any other kind fetches
 * checked-out books and passes transform kind 0.
 */
package account.repository;

import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksCheckedOutRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksOnHoldRequest;
import com.bridatix.librarieshawaii.domain.models.Account;

import java.util.function.Function;

import remote.ApiCalls;

public final class BookListFetcher implements Function {

    public final Account account;

    public final BookRepository dataSource;

    public final int kind;

    public BookListFetcher(BookRepository dataSource, Account account, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.account = account;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The request token comes from the Account passed in, while the transform gets the
                // account held in this field, and that account's barcode is the one expired on a
                // logged-out reply.
                return Transformations.map(ApiCalls.execute(this.dataSource.api.apiClient.getBooksOnHold(new GetBooksOnHoldRequest(((Account) obj).getSession().getToken())), ErrorSource.BOOK_FETCH_HOLDS), new BookFetchResultTransform(this.dataSource, this.account, 1));
            default:
                return Transformations.map(ApiCalls.execute(this.dataSource.api.apiClient.getBooksCheckedOut(new GetBooksCheckedOutRequest(((Account) obj).getSession().getToken())), ErrorSource.BOOK_FETCH_CHECKED_OUT), new BookFetchResultTransform(this.dataSource, this.account, 0));
        }
    }
}
