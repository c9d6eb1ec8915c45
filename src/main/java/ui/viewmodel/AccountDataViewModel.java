/*
 * Loads the current library account's data into accountData. loadAccountData asks
 * AccountRepository for the current account and, when there is one, forwards into accountData the
 * LiveData that BookRepository's account repository returns from restoreSession, with a
 * BookListFetcher bound to that account. readyResult and notReadyResult are one-shot event holders
 * declared beside it.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;
import network.ResourceHelpers;

import account.repository.AccountRepository;
import account.repository.BookListFetcher;
import account.repository.BookRepository;

public class AccountDataViewModel extends ViewModel {
    public final MediatorLiveData accountData = new MediatorLiveData();
    public final SingleEventLiveData readyResult = new SingleEventLiveData();
    public final SingleEventLiveData notReadyResult = new SingleEventLiveData();
    public final AccountRepository libraryRepository;
    public final BookRepository repository;

    public AccountDataViewModel() {
        libraryRepository = AccountRepository.getInstance();
        repository = BookRepository.getInstance();
    }

    public final void loadAccountData() {
        AccountRepository userRepo = libraryRepository;
        MediatorLiveData data = accountData;
        Account acc = userRepo.getCurrentAccount(data);
        // With no current account nothing is forwarded, so accountData keeps whatever the
        // repository call left in it.
        if (acc == null) return;

        BookRepository bookRepo = repository;
        // The fetch goes through bookRepo.accountRepository, with BookListFetcher
        // bound to this same account.
        ResourceHelpers.forward(data, bookRepo.accountRepository.restoreSession(acc, new BookListFetcher(bookRepo, acc, 0)));
    }
}
