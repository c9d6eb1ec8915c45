/*
 * Converts a book-list response into domain data, but only while the response still reports the
 * session as logged in. Kind 0 reads a holds response into BooksOnHold; any other kind reads a
 * checked-out response into a List. A logged-out reply instead expires the stored account's
 * session by barcode and throws UnauthorizedException, so callers see a failure rather than empty
 * data.
 */
package account.repository;

import app.api.fetch.BooksCheckedOutFetcher;
import app.api.fetch.BooksOnHoldFetcher;

import mapping.ResponseMapper;

import com.bridatix.librarieshawaii.data.models.responses.book.GetBooksCheckedOutResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBooksOnHoldResponse;
import com.bridatix.librarieshawaii.domain.exception.UnauthorizedException;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.BooksOnHold;

import java.util.List;

public final class SessionAwareMapper implements ResponseMapper {
    public final int kind;

    public final Account account;

    public final BookRepository dataSource;

    public SessionAwareMapper(BookRepository dataSource, Account account, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.account = account;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                GetBooksOnHoldResponse getBooksOnHoldResponse = (GetBooksOnHoldResponse) obj;
                if (getBooksOnHoldResponse.isLoggedIn()) {
                    return (BooksOnHold) new BooksOnHoldFetcher().validateAndBuild(getBooksOnHoldResponse);
                }
                // Expiry must run before the throw; nothing placed after the throw would execute.
                this.dataSource.accountRepository.expireSession(this.account.getBarcode());
                throw new UnauthorizedException();
            default:
                GetBooksCheckedOutResponse getBooksCheckedOutResponse = (GetBooksCheckedOutResponse) obj;
                if (getBooksCheckedOutResponse.isLoggedIn()) {
                    // Building is left to BooksCheckedOutFetcher.validateAndBuild, and the cast
                    // assumes it yields a List.
                    return (List) new BooksCheckedOutFetcher().validateAndBuild(getBooksCheckedOutResponse);
                }
                this.dataSource.accountRepository.expireSession(this.account.getBarcode());
                throw new UnauthorizedException();
        }
    }
}
