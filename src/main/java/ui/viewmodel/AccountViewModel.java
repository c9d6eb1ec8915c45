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
 * pageIndex and account start null and are set from outside. The live data fields start with no
 * value, and nothing is requested on construction.
 */
public class AccountViewModel extends ViewModel {
    public Integer pageIndex;
    public Account account;
    public final MediatorLiveData accountStatus;
    public final MutableLiveData state;
    public final SingleEventLiveData pendingResult;
    public final SettingsRepository repository;
    public final AccountRepository libraryRepository;

    public AccountViewModel() {
        accountStatus = new MediatorLiveData();
        state = new MutableLiveData();
        pendingResult = new SingleEventLiveData();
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
