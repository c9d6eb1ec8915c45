/*
 * A Kotlin Function1 that turns the fines call's Resource into the account's result. It hands the
 * Resource to ResourceHelpers.map together with a MultiTask of kind 11 on the repository and
 * account, and it tags any error as ACCOUNT_FETCH_FINES.
 */
package tracking;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.domain.models.Account;

import account.repository.AccountRepository;
import app.dispatch.MultiTask;
import kotlin.jvm.functions.Function1;
import network.Resource;
import network.ResourceHelpers;

/** Maps the fines call's resource to the account's fines (MultiTask kind 11). */
public final class FineHandler implements Function1 {
    public final AccountRepository repository;
    public final int kind;
    public final Account account;

    public FineHandler(AccountRepository repository, int kind, Account account) {
        this.repository = repository;
        this.kind = kind;
        this.account = account;
    }

    /**
     * obj must be a Resource, otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return ResourceHelpers.map((Resource) obj, new MultiTask(repository, 11, account), ErrorSource.ACCOUNT_FETCH_FINES);
    }
}
