/*
 * Tracks four account data streams, each held in its own MediatorLiveData, and derives a single
 * loading flag from them. The constructor registers every stream as a source of loading through a
 * RefreshObserver. A new value in any stream then reruns updateAllLoaded, which recomputes the
 * flag from the current values of all four streams.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.data.datasources.api.Status;

import account.repository.AccountRepository;
import account.repository.BookRepository;
import account.repository.SettingsRepository;
import network.Resource;

public class DataLoadViewModel extends ViewModel {
    public final MediatorLiveData loading = new MediatorLiveData();
    public final MediatorLiveData accountInfo = new MediatorLiveData();
    public final MediatorLiveData fines = new MediatorLiveData();
    public final MediatorLiveData checkedOut = new MediatorLiveData();
    public final MediatorLiveData holds = new MediatorLiveData();
    public final SettingsRepository statusRepository = SettingsRepository.getInstance();
    public final AccountRepository accountRepository = AccountRepository.getInstance();
    public final BookRepository bookRepository = BookRepository.getInstance();

    public DataLoadViewModel() {
        // Gives loading a value before any source has emitted; from the first emission on,
        // updateAllLoaded recomputes it.
        this.loading.setValue(Boolean.FALSE);
        this.loading.addSource(this.accountInfo, new RefreshObserver(this, 0));
        this.loading.addSource(this.fines, new RefreshObserver(this, 1));
        this.loading.addSource(this.checkedOut, new RefreshObserver(this, 2));
        this.loading.addSource(this.holds, new RefreshObserver(this, 3));
    }

    public final void updateAllLoaded() {
        Resource first = (Resource) this.accountInfo.getValue();
        Resource second = (Resource) this.fines.getValue();
        Resource third = (Resource) this.checkedOut.getValue();
        Resource fourth = (Resource) this.holds.getValue();
        boolean firstLoaded;
        // A stream counts as loaded once it holds a Resource whose status is anything other than
        // LOADING; null, meaning never set, counts as not loaded.
        if (first != null && first.status != Status.LOADING) {
            firstLoaded = true;
        } else {
            firstLoaded = false;
        }

        boolean secondLoaded;
        if (second != null && second.status != Status.LOADING) {
            secondLoaded = true;
        } else {
            secondLoaded = false;
        }

        boolean thirdLoaded;
        if (third != null && third.status != Status.LOADING) {
            thirdLoaded = true;
        } else {
            thirdLoaded = false;
        }

        boolean fourthLoaded;
        if (fourth != null && fourth.status != Status.LOADING) {
            fourthLoaded = true;
        } else {
            fourthLoaded = false;
        }

        // Example: three streams finished while holds is still null gives true; false requires all
        // four to be finished.
        Boolean stillLoading = !(firstLoaded && secondLoaded && thirdLoaded && fourthLoaded);
        // setValue must run on the main thread, where LiveData source callbacks are delivered.
        this.loading.setValue(stillLoading);
    }
}
