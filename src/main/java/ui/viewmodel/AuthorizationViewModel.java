/*
 * Loads the stored accounts from the shared AccountStore singleton and runs ResultForwarder with a
 * barcode over each of them. It then saves the list and posts an AuthorizationState with reason
 * MANUAL.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.domain.models.state.AuthorizationState;
import com.bridatix.librarieshawaii.domain.usecases.AccountStore;

import java.util.List;

public class AuthorizationViewModel extends ViewModel {
    public final AccountStore accountStore = AccountStore.getInstance();

    /**
     * ResultForwarder(barcode, 2) acts on every stored account, and the list is saved back.
     */
    public final void setActiveAccount(String barcode) {
        AccountStore store = this.accountStore;
        List accounts = store.loadAccounts();
        accounts.forEach(new ResultForwarder(barcode, 2));
        store.saveAccounts(accounts);
        // postValue may be called off the main thread; observers receive the state later, on the
        // main thread.
        store.accountsLiveData.postValue(new AuthorizationState(true, true, AuthorizationReason.MANUAL));
    }
}
