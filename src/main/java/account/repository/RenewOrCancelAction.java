/*
 * Given an Account, sends one batch request covering the stored set of books, then maps the call's
 * LiveData with a ResultMapper. Kind 0 renews checked-out books, tagging errors
 * BOOK_RENEW_CHECKED_OUT and using mapper 19; any other kind cancels holds with BOOK_CANCEL_HOLD
 * and mapper 15.
 */
package account.repository;

import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.CancelBooksOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.RenewBooksCheckedOutRequest;
import com.bridatix.librarieshawaii.domain.models.Account;

import java.util.Set;
import java.util.function.Function;

import remote.ApiCalls;

public final class RenewOrCancelAction implements Function {

    public final BookRepository dataSource;

    /**
     * The whole set is passed into a single request rather than one call per book.
     */
    public final Set books;

    public final int kind;

    public RenewOrCancelAction(BookRepository dataSource, Set books, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.books = books;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Account account = (Account) obj;
                BookRepository source = this.dataSource;
                return Transformations.map(ApiCalls.execute(source.api.apiClient.renewBooksCheckedOut(new RenewBooksCheckedOutRequest(account.getSession().getToken(), this.books)), ErrorSource.BOOK_RENEW_CHECKED_OUT), new mapping.ResultMapper(19));
            default:
                return Transformations.map(ApiCalls.execute(this.dataSource.api.apiClient.cancelBooksOnHold(new CancelBooksOnHoldRequest(((Account) obj).getSession().getToken(), this.books)), ErrorSource.BOOK_CANCEL_HOLD), new mapping.ResultMapper(15));
        }
    }
}
