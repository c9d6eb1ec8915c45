package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import account.repository.AccountRepository;
import account.repository.SettingsRepository;

/**
 * Holds a result feed and two repositories. No request starts on construction.
 */
public class BooksViewModel extends ViewModel {
    public final MediatorLiveData result;
    public final SettingsRepository repository;
    public final AccountRepository libraryRepository;

    public BooksViewModel() {
        this.result = new MediatorLiveData();
        this.repository = SettingsRepository.getInstance();
        this.libraryRepository = AccountRepository.getInstance();
    }
}
