/*
 * Persists the account list as one JSON string in a private SharedPreferences file and reads it
 * back for lookups. loadAccounts is the single read path: findActiveAccount and findByBarcode each
 * deserialize the whole list again on every call and take the first match, so they see whatever
 * saveAccounts last wrote. The static instance must be assigned before getInstance is called.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.bridatix.librarieshawaii.App;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AccountStore {
    public static AccountStore instance;
    public final MutableLiveData accountsLiveData;
    public final Gson gson;
    public final SharedPreferences prefs;

    public AccountStore(final App app) {
        this.accountsLiveData = new MutableLiveData();
        this.gson = new Gson();
        this.prefs = app.getSharedPreferences("account_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Fails fast with IllegalStateException instead of handing out null when instance was never
     * assigned.
     */
    public static AccountStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException(AccountStore.class.getName() + " not initialized");
        }

        return instance;
    }

    /** @noinspection unchecked*/
    public final List<Account> loadAccounts() {
        final String serializedAccounts = prefs.getString("accounts", null);

        // A missing or empty entry yields a new, mutable, empty list, never null.
        if (serializedAccounts == null || serializedAccounts.isEmpty()) {
            return new ArrayList<>();
        }

        final Type accountListType = new AccountListType().getType();
        final List<Account> accounts;
        try {
            // Parsing and validate on each account share one try. Malformed JSON, an account that
            // fails validation, or a stored JSON null (whose null list makes the loop throw) all
            // remove the stored key and return an empty list, so bad data is dropped and not
            // reread.
            accounts = gson.fromJson(serializedAccounts, accountListType);
            for (final Account account : accounts) {
                account.validate();
            }
        } catch (final Exception e) {
            prefs.edit().remove("accounts").apply();
            return new ArrayList<>();
        }

        return accounts;
    }

    public final void saveAccounts(final List<Account> accounts) {
        // Replaces the whole stored list. apply writes to disk asynchronously, but later reads
        // through this prefs object see the new value at once.
        final String serializedAccounts = gson.toJson(accounts);
        prefs.edit().putString("accounts", serializedAccounts).apply();
    }

    public final Account findActiveAccount() {
        // First active account in stored order, or null when none is active or nothing is stored.
        return loadAccounts().stream()
                .filter(new AccountActivePredicate()::test)
                .findFirst()
                .orElse(null);
    }

    public final Account findByBarcode(final String barcode) {
        // Exact, case-sensitive barcode match. A null barcode makes the predicate throw on the
        // first account, if there is one.
        return loadAccounts().stream()
                .filter(new AccountMatchPredicate(barcode, 0)::test) // flag: 0 (Account)
                .findFirst()
                .orElse(null);
    }
}
