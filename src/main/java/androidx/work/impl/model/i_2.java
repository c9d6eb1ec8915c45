package androidx.work.impl.model;

import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;

import account.repository.AccountRepository;
import remote.ApiCalls;

/**
 * The app's account and settings repository: the API holder, the holder for the card's barcode
 * image, the settings store and the account repository.
 */
public final class i_2 {
    public static i_2 instance;

    public final ApiCalls a;
    public final ApiCalls c;
    public final SettingsStore d;
    public final AccountRepository f;

    public i_2() {
        f = AccountRepository.getInstance();
        a = f.dataSource;
        c = a;
        d = SettingsStore.getInstance();
    }

    public static i_2 p() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }
}
