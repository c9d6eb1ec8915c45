package account.repository;

import androidx.lifecycle.Transformations;
import androidx.work.impl.model.m_2;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.CancelBooksOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.RenewBooksCheckedOutRequest;
import com.bridatix.librarieshawaii.domain.models.Account;

import java.util.Set;
import java.util.function.Function;

import remote.ApiCalls;
import remote.ApiClient;

/**
 * Applied to the signed-in Account. Kind 0 renews the given checked-out books; any other kind
 * cancels them as holds.
 */
public final class RenewOrCancelAction implements Function {

    public final m_2 dataSource;

    public final Set books;

    public final int kind;

    public RenewOrCancelAction(m_2 dataSource, Set books, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.books = books;
    }

    @Override
    public final Object apply(Object obj) {
        // The token comes from the Account passed to apply, not one captured when the action was
        // built.
        switch (this.kind) {
            case 0:
                Account account = (Account) obj;
                m_2 source = this.dataSource;
                // Each branch tags failures with its own ErrorSource, so renew and cancel errors
                // stay distinct.
                return Transformations.map(ApiCalls.execute(((ApiClient) ((ApiCalls) source.a).apiClient).renewBooksCheckedOut(new RenewBooksCheckedOutRequest(account.getSession().getToken(), this.books)), ErrorSource.BOOK_RENEW_CHECKED_OUT), new mapping.ResultMapper(19));
            default:
                return Transformations.map(ApiCalls.execute(((ApiClient) ((ApiCalls) this.dataSource.a).apiClient).cancelBooksOnHold(new CancelBooksOnHoldRequest(((Account) obj).getSession().getToken(), this.books)), ErrorSource.BOOK_CANCEL_HOLD), new mapping.ResultMapper(15));
        }
    }
}
