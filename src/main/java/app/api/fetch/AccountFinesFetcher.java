/*
 * Turns a fines response into a list of AccountFine objects in two steps: validate rejects a
 * response whose fines list is null, then build converts each entry. Failures are reported under
 * the fetch-fines error source.
 */
package app.api.fetch;

import android.text.TextUtils;

import app.util.StringConverter;
import app.util.DateConverter;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.account.GetAccountFinesResponse;
import com.bridatix.librarieshawaii.domain.models.AccountFine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AccountFinesFetcher extends ResponseFetcher {

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.ACCOUNT_FETCH_FINES;
    }

    @Override
    public final void validate(Object o) {
        final GetAccountFinesResponse response = (GetAccountFinesResponse) o;
        // build iterates this list without its own null check, so a null list has to be stopped here.
        Objects.requireNonNull(response.getFines(), "Account fines are NULL");
    }

    @Override
    public final Object build(Object o) {
        final GetAccountFinesResponse response = (GetAccountFinesResponse) o;
        final List<AccountFine> fines = new ArrayList<>();
        for (GetAccountFinesResponse.AccountFine accountFine : response.getFines()) {
            final String amount = StringConverter.convert(accountFine.getAmount());
            // An entry whose amount converts to null or empty text is dropped rather than failing
            // the whole list, so the result can be shorter than the response, or empty.
            if (TextUtils.isEmpty(amount)) continue;
            // The amount has its dollar signs removed and is trimmed before parsing, so "$ 12.50"
            // becomes 12.5; text that is still not a number makes parseDouble throw
            // NumberFormatException, which fails the whole build.
            fines.add(new AccountFine(
                    StringConverter.convert(accountFine.getReason()),
                    StringConverter.convert(accountFine.getTitle()),
                    Double.parseDouble(amount.replace("$", "").trim()),
                    DateConverter.parse(StringConverter.convert(accountFine.getDate()))
            ));
        }
        return fines;
    }
}
