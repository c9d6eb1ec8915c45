package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;
import com.google.android.gms.internal.measurement.D1_2;

import account.repository.AccountRepository;
import account.repository.BookListFetcher;

public class AccountDataViewModel extends ViewModel {
    public final MediatorLiveData accountData = new MediatorLiveData();
    public final SingleEventLiveData readyResult = new SingleEventLiveData();
    public final SingleEventLiveData notReadyResult = new SingleEventLiveData();
    public final AccountRepository libraryRepository;
    public final androidx.work.impl.model.m_2 repository;

    public AccountDataViewModel() {
        libraryRepository = AccountRepository.getInstance();
        repository = androidx.work.impl.model.m_2.p();
    }

    /**
     * Returns early when requireActiveAccount yields null. accountData is passed in, so whatever
     * it receives in that case comes from the repository.
     */
    public final void loadAccountData() {
        AccountRepository userRepo = libraryRepository;
        MediatorLiveData data = accountData;
        Account acc = userRepo.getCurrentAccount(data);
        if (acc == null) return;

        androidx.work.impl.model.m_2 bookRepo = repository;
        // The fetch goes through the account repository held in bookRepo.d, with BookListFetcher
        // bound to this same account.
        D1_2.c(data, ((AccountRepository) bookRepo.d).restoreSession(acc, new BookListFetcher(bookRepo, acc, 0)));
    }
}
