/*
 * Keeps settings filled from one settings request at a time. loadSettings detaches the previous
 * source and builds a new one. With no active account it calls the settings API directly and maps
 * the reply through SettingsMapper. With an active account it goes through restoreSession with an
 * AccountFetchFunction for the same request. The result is forwarded into settings and kept as
 * currentSource. The constructor creates a RepeatingTimer with SettingsRefreshTask and a
 * process-lifecycle observer, and onCleared releases both.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.GetSettingsRequest;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.usecases.AccountStore;
import network.ResourceHelpers;

import java.time.Duration;

import account.repository.AccountFetchFunction;
import account.repository.SettingsRepository;
import app.util.RepeatingTimer;
import remote.ApiCalls;

public class SettingsViewModel extends ViewModel {
    public final MediatorLiveData settings = new MediatorLiveData();
    public final SettingsRepository repository;
    public final RepeatingTimer refreshTimer;
    public MediatorLiveData currentSource;
    public final SettingsLifecycleObserver lifecycleObserver = new SettingsLifecycleObserver(this, 0);

    public SettingsViewModel() {
        repository = SettingsRepository.getInstance();
        // 60 minutes is 3,600,000 ms between timer ticks.
        refreshTimer = new RepeatingTimer(Duration.ofMinutes(60).toMillis(), new SettingsRefreshTask(this, 0));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Removes the timer's pending callback from its Handler and the observer from the process
     * lifecycle, so nothing runs after the view model is cleared.
     */
    @Override
    public final void onCleared() {
        refreshTimer.handler.removeCallbacks(refreshTimer.tick);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

    public final void loadSettings() {
        // Removing the old source keeps a slower earlier request from overwriting settings after a
        // newer one.
        if (currentSource != null) {
            settings.removeSource(currentSource);
            currentSource = null;
        }

        // The active account is looked up on every call, so a change of account is picked up on
        // the next load.
        Account account = AccountStore.getInstance().findActiveAccount();
        SettingsRepository serviceRepo = repository;
        GetSettingsRequest request = new GetSettingsRequest();
        MediatorLiveData source;
        if (account == null) source = (MediatorLiveData) Transformations.map(
                ApiCalls.execute(serviceRepo.api.apiClient.getSettings(request), ErrorSource.SETTINGS_FETCH),
                new mapping.SettingsMapper(serviceRepo, 3)
        );
        else source = serviceRepo.accountRepository.restoreSession(account, new AccountFetchFunction(serviceRepo, 2, request));
        ResourceHelpers.forward(settings, currentSource = source);
    }
}
