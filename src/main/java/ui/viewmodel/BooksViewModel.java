package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import account.repository.AccountRepository;

/**
 * Holds a result feed and two repositories. No request starts on construction.
 */
public class BooksViewModel extends ViewModel {
    public final MediatorLiveData result;
    public final androidx.work.impl.model.i_2 repository;
    public final AccountRepository libraryRepository;

    public BooksViewModel() {
        this.result = new MediatorLiveData();
        this.repository = androidx.work.impl.model.i_2.p();
        this.libraryRepository = AccountRepository.getInstance();
    }
}
