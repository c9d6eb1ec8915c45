/*
 * Builds an AccountInfo for one account from an account-info response. validate checks that
 * barcode, session and name are present and fails with the matching message otherwise. build adds
 * the nickname, address, phone, location and expiry date from the response without checking them.
 * Failures are reported under the fetch-account-info error source.
 */
package app.api.fetch;

import app.util.StringConverter;
import app.util.DateConverter;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.account.GetAccountInfoResponse;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;

import lombok.NonNull;

/**
 * validate stores barcode, session and name in fields, and build reads those fields instead of the response.
 * If build runs without validate having run first, those values are null.
 */
public final class AccountInfoFetcher extends ResponseFetcher {

    @NonNull
    public final Account account;
    /**
     * Written by validate and read back by build, so one instance holds one response's values at a
     * time; validating a second response overwrites them.
     */
    public String barcode, session, name;

    public AccountInfoFetcher(@NonNull Account account) {
        this.account = account;
    }

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.ACCOUNT_FETCH_INFO;
    }

    @Override
    public final void validate(Object o) {
        final GetAccountInfoResponse response = (GetAccountInfoResponse) o;
        // The barcode is taken from the account, not the response, yet it is checked here too, so
        // an account without a barcode fails the fetch even when the response is complete.
        barcode = StringConverter.convert(account.getBarcode());
        requireValue(barcode, "Barcode is NULL");
        session = StringConverter.convert(response.getSession());
        requireValue(session, "Session is NULL");
        name = StringConverter.convert(response.getName());
        requireValue(name, "Name is NULL");
    }

    @Override
    public final Object build(Object o) {
        final GetAccountInfoResponse response = (GetAccountInfoResponse) o;
        return new AccountInfo(
                session,
                barcode,
                name,
                StringConverter.convert(response.getNickname()),
                StringConverter.convert(response.getAddress()),
                StringConverter.convert(response.getPhone()),
                StringConverter.convert(response.getRegisteredLocation()),
                DateConverter.parse(StringConverter.convert(response.getCardExpires()))
        );
    }
}
