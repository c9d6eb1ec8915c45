/*
 * A Function1 that is applied to the account info call's resource: ResourceHelpers.map hands the
 * parsed GetAccountInfoResponse to the lambda under ACCOUNT_FETCH_INFO. If the response says the
 * user is logged in, an AccountInfoFetcher made with payload validates it and builds the result.
 * If not, the session for account's barcode is expired and an UnauthorizedException is thrown from
 * the lambda.
 */
package app.lifecycle;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.account.GetAccountInfoResponse;
import com.bridatix.librarieshawaii.domain.exception.UnauthorizedException;
import com.bridatix.librarieshawaii.domain.models.Account;

import account.repository.AccountRepository;
import app.api.fetch.AccountInfoFetcher;
import kotlin.jvm.functions.Function1;
import network.Resource;
import network.ResourceHelpers;

/**
 * Maps the account info call's resource to the account's info; a logged-out answer expires the
 * session and gives an UNAUTHORIZED error.
 */
public final class AccountInfoHandler implements Function1 {
    public final AccountRepository repository;
    public final int kind;
    public final Account payload;
    public final Account account;

    public AccountInfoHandler(AccountRepository repository, int kind, Account payload, Account account) {
        this.repository = repository;
        this.kind = kind;
        this.payload = payload;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj) {
        return ResourceHelpers.map((Resource) obj, response -> {
            if (((GetAccountInfoResponse) response).isLoggedIn()) {
                return new AccountInfoFetcher(payload).validateAndBuild(response);
            }
            // The session is expired before the throw, so it ends even though the mapping then
            // fails.
            repository.expireSession(account.getBarcode());
            throw new UnauthorizedException();
        }, ErrorSource.ACCOUNT_FETCH_INFO);
    }
}
