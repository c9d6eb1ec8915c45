/*
 * A lazily created shared object that gathers the account repository, that repository's dataSource
 * as the API holder, and the settings store. barcodeApi is not a separate client: the constructor
 * points it at the same ApiCalls object as api, so calls through either one go the same way.
 */
package account.repository;

import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;

import remote.ApiCalls;

/**
 * The app's account and settings repository: the API holder, the holder for the card's barcode
 * image, the settings store and the account repository.
 */
public final class SettingsRepository {
    public static SettingsRepository instance;

    public final ApiCalls api;
    public final ApiCalls barcodeApi;
    public final SettingsStore settingsStore;
    public final AccountRepository accountRepository;

    public SettingsRepository() {
        accountRepository = AccountRepository.getInstance();
        api = accountRepository.dataSource;
        barcodeApi = api;
        settingsStore = SettingsStore.getInstance();
    }

    public static SettingsRepository getInstance() {
        if (instance == null) {
            instance = new SettingsRepository();
        }
        return instance;
    }
}
