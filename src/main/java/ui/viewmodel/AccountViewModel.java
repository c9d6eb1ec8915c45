package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;

import java.util.Comparator;
import java.util.List;

import account.repository.AccountRepository;
import account.repository.SettingsRepository;

/**
 * returnDestinationId and account start null and are set from outside. The live data fields
 * start with no value, and nothing is requested on construction.
 */
public class AccountViewModel extends ViewModel {
    public Integer returnDestinationId;
    public Account account;
    public final MediatorLiveData pickupLocations;
    public final MutableLiveData state;
    public final SingleEventLiveData loginResult;
    public final SettingsRepository repository;
    public final AccountRepository libraryRepository;

    public AccountViewModel() {
        pickupLocations = new MediatorLiveData();
        state = new MutableLiveData();
        loginResult = new SingleEventLiveData();
        repository = SettingsRepository.getInstance();
        libraryRepository = AccountRepository.getInstance();
    }

    /** Stores the library cards in the given order. */
    public final void sortAccounts(Comparator<Account> order) {
        List<Account> accounts = libraryRepository.accountManager.loadAccounts();
        accounts.sort(order);
        libraryRepository.accountManager.saveAccounts(accounts);
    }
}
