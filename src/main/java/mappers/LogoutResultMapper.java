/*
 * Turns the logout call's resource into the resource its caller observes, using
 * ResourceHelpers.map. On success the data goes to a MultiTask of kind 12 built from the
 * repository and this card's barcode. A failure without its own source is reported as
 * ACCOUNT_LOGOUT.
 */
package mappers;

import com.bridatix.librarieshawaii.constants.ErrorSource;

import account.repository.AccountRepository;
import app.dispatch.MultiTask;
import kotlin.jvm.functions.Function1;
import network.Resource;
import network.ResourceHelpers;

/** Maps the logout call's resource: a logged-out answer removes the card (MultiTask kind 12). */
public final class LogoutResultMapper implements Function1 {
    public final AccountRepository repository;
    public final int kind;
    public final String barcode;

    public LogoutResultMapper(AccountRepository repository, int kind, String barcode) {
        this.repository = repository;
        this.kind = kind;
        this.barcode = barcode;
    }

    @Override
    public final Object invoke(Object obj) {
        return ResourceHelpers.map((Resource) obj, new MultiTask(repository, 12, barcode), ErrorSource.ACCOUNT_LOGOUT);
    }
}
