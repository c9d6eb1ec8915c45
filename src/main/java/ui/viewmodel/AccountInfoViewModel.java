/*
 * Holds account-info screen state: isLoading, the accountResult that AccountInfoObserver fills,
 * and a one-shot logoutResult event. The constructor only takes the SettingsRepository and
 * AccountRepository singletons, so isLoading has no value until something sets it.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;

import account.repository.AccountRepository;
import account.repository.SettingsRepository;

public class AccountInfoViewModel extends ViewModel {
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MediatorLiveData accountResult;
    public final SingleEventLiveData logoutResult;
    public final SettingsRepository repository;
    public final AccountRepository libraryRepository;

    public AccountInfoViewModel() {
        accountResult = new MediatorLiveData();
        logoutResult = new SingleEventLiveData();
        repository = SettingsRepository.getInstance();
        libraryRepository = AccountRepository.getInstance();
    }
}
