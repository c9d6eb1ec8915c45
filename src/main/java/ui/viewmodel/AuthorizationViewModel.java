package ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.domain.models.state.AuthorizationState;
import com.bridatix.librarieshawaii.domain.usecases.AccountStore;

import java.util.List;

public class AuthorizationViewModel extends ViewModel {
    public final AccountStore authorizationUseCase = AccountStore.getInstance();

    /**
     * ResultForwarder(id, 2) acts on every stored account, and the list is saved back.
     */
    public final void setActiveAccount(String id) {
        AccountStore store = this.authorizationUseCase;
        List accounts = store.loadAccounts();
        accounts.forEach(new ResultForwarder(id, 2));
        // Accounts are saved before the MANUAL authorization state is published.
        store.saveAccounts(accounts);
        store.accountsLiveData.postValue(new AuthorizationState(true, true, AuthorizationReason.MANUAL));
    }
}
