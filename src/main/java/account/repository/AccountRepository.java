package account.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.account.LoginAccountRequest;
import com.bridatix.librarieshawaii.data.models.responses.account.LoginAccountResponse;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;
import com.bridatix.librarieshawaii.domain.models.Session;
import com.bridatix.librarieshawaii.domain.models.state.AuthorizationState;
import com.bridatix.librarieshawaii.domain.usecases.AccountStore;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;
import com.google.android.gms.internal.measurement.W1_2;

import remote.ApiCalls;
import network.Resource;
import network.ResourceHelpers;
import ui.viewmodel.ResultHandler;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class AccountRepository {
	/**
	 * This is set by the first getInstance call.
	 */
	public static AccountRepository instance;
	public final ApiCalls dataSource;
	public final AccountStore accountManager;

	/**
	 * This maps a barcode to the live data of the restore login in progress for it. restoreSession
	 * adds entries, and LoginStateObserver removes them on success or error.
	 */
	public final ConcurrentHashMap pendingLogins;

	/**
	 * The active account (null when there is none), read again whenever it gets observers and
	 * whenever the stored accounts change.
	 */
	public final MediatorLiveData<Account> accountData;

	public AccountRepository() {
		dataSource = ApiCalls.create();
		accountManager = AccountStore.getInstance();
		pendingLogins = new ConcurrentHashMap<>();
		accountData = new MediatorLiveData<Account>() {
			@Override
			protected void onActive() {
				super.onActive();
				setValue(accountManager.findActiveAccount());
			}
		};
		accountData.addSource(accountManager.accountsLiveData,
				state -> accountData.setValue(accountManager.findActiveAccount()));
	}

	/**
	 * Returns the shared instance, creating it on first use.
	 *
	 * @return an instance of this current class.
	 */
	public static AccountRepository getInstance() {
		if (instance == null) {
			instance = new AccountRepository();
		}
		return instance;
	}

	public MediatorLiveData loginAsync(String barcode, String pin,
			PickupLocation pickupLocation, boolean rememberSession,
			AuthorizationReason reason) {
		LoginAccountRequest loginAccountRequest =
				new LoginAccountRequest(SessionIds.newId(), barcode, pin);

		// This returns at once. When the response arrives, LoginTask maps it and updates the
		// stored accounts.
		return (MediatorLiveData) Transformations.map(
				ApiCalls.execute(dataSource.apiClient.login(loginAccountRequest),
						ErrorSource.ACCOUNT_LOGIN),
				new LoginTask(
						this, pickupLocation, rememberSession, barcode, pin, reason));
	}

	public Resource loginBlocking(
			String barcode,
			String pin,
			PickupLocation pickupLocation,
			boolean rememberSession,
			AuthorizationReason reason) {
		// Any exception, including a failed cast or a null response, becomes a generic
		// ACCOUNT_LOGIN error.
		try {
			// Create request and call API
			LoginAccountRequest loginAccountRequest = new LoginAccountRequest(SessionIds.newId(), barcode, pin);
			Resource rs =
					ApiCalls.executeSync(dataSource.apiClient.login(loginAccountRequest),
							ErrorSource.ACCOUNT_LOGIN);

			// Handle error in API response
			if (W1_2.a(rs)) {
				// The error source from the failed call is kept.
				return Resource.error(rs.errorSource);
			}

			// Extract response
			LoginAccountResponse loginAccountResponse = (LoginAccountResponse) rs.data;

			// If not authorized, return
			if (!loginAccountResponse.isLoggedIn()) {
				// A rejected login is reported as success(FALSE). Unlike the async path, stored
				// accounts are left untouched here.
				return Resource.success(Boolean.FALSE);
			}

			// Create session and account
			Session session = new Session(loginAccountResponse.getSession(), pickupLocation, rememberSession);
			Account account = new Account(barcode, pin, session);

			// Active the account locally
			activateAccount(account, reason);

			// Return success
			return Resource.success(Boolean.TRUE);
		} catch (Exception e) {
			return Resource.error(ErrorSource.ACCOUNT_LOGIN);
		}
	}

	/**
	 * Retrieves account from local data source and handles errors locally.
	 *
	 * @return the current object of {@link Account} model
	 */
	public Account getCurrentAccount(MediatorLiveData liveData) {
		// Retrieve account
		Account account = accountManager.findActiveAccount();

		// Handle error locally
		if (account == null) {
			// The error is posted, but null is still returned, so callers must check the result.
			liveData.postValue(Resource.error(ErrorSource.UNAUTHORIZED));
		}

		// Return value
		return account;
	}

	/**
	 * Retrieves the active account and posts an unauthorized error to the given state holder
	 * when there is none.
	 *
	 * @param liveData The account state handler
	 */
	public Account getCurrentAccountWithState(SingleEventLiveData liveData) {
		// Retrieve account
		Account account = accountManager.findActiveAccount();

		// Handle error locally
		if (account == null) {
			liveData.postValue(Resource.error(ErrorSource.UNAUTHORIZED));
		}

		// Return value
		return account;
	}

	/**
	 * Passes the account to the given handler once its session is valid. An expired session is
	 * restored by logging in again with the stored credentials; concurrent restores of the same
	 * barcode share one login.
	 *
	 * @param handler receives the result of the session check
	 */
	public MediatorLiveData restoreSession(Account account, Function handler) {
		MediatorLiveData outLiveData = new MediatorLiveData();

		final LiveData reAuthLiveData;

		// The check and the put on pendingLogins happen under one lock. That stops two restores of
		// the same barcode from both starting a login.
		synchronized (this) {
			if (!account.getSession().isExpired()) {
				// An unexpired session skips the network and answers with the account right away.
				reAuthLiveData = new MutableLiveData(Resource.success(account));
			} else {
				String barcode = account.getBarcode();
				String pin = account.getPin();
				PickupLocation defaultPickupLocation = account.getSession().getDefaultPickupLocation();
				// The notifications flag is passed as the rememberSession argument of loginAsync.
				boolean allowedNotifications = account.getSession().isAllowedNotifications();

				if (pendingLogins.containsKey(barcode)) {
					reAuthLiveData = (LiveData) pendingLogins.get(barcode);
				} else {
					MutableLiveData liveData = new MutableLiveData();
					// The entry is registered before the login starts, so a restore arriving
					// meanwhile joins this one.
					pendingLogins.put(barcode, liveData);
					MediatorLiveData loginRs =
							loginAsync(
									barcode, pin, defaultPickupLocation, allowedNotifications,
									AuthorizationReason.RESTORE_SESSION);
					ResourceHelpers.observeUntilDone(loginRs, new LoginStateObserver(this, barcode, liveData));
					reAuthLiveData = liveData;
				}
			}
		}

		// The subscription is made outside the lock. The handler's outcome is delivered through
		// outLiveData.
		ResourceHelpers.observeUntilDone(reAuthLiveData, new ResultHandler(handler, 2, outLiveData));
		return outLiveData;
	}

	/**
	 * Only the first account with this barcode is changed. Its timestamp is cleared, it is moved
	 * to the end of the list, and the list is saved. With no match, nothing is saved.
	 */
	public void expireSession(String barcode) {
		List<Account> mAccountList = accountManager.loadAccounts();
		for (Iterator<Account> iterator = mAccountList.iterator(); iterator.hasNext(); ) {
			Account stored = iterator.next();
			if (!barcode.equals(stored.getBarcode())) {
				continue;
			}

			iterator.remove();
			stored.getSession().setSessionTimestamp(null);
			mAccountList.add(stored);
			accountManager.saveAccounts(mAccountList);
			// The loop must stop here, because add changed the list outside the iterator.
			break;
		}
	}

	// Active the account locally
	// @param new account
	// @param authorization reason for notifying interfaces.
	public void activateAccount(Account account, AuthorizationReason reason) {
		// Extract accounts from local storage
		List<Account> mAccountList = accountManager.loadAccounts();

		Iterator<Account> iterator = mAccountList.iterator();
		boolean isNewAccount = true;

		// Active the new user and deactivate others
		while (iterator.hasNext()) {
			Account stored = iterator.next();
			// Every stored account is deactivated. All entries with this barcode are removed, and
			// any match makes isNewAccount false.
			stored.setActive(false);

			// Remove account from account list to replace with new object
			if (account.getBarcode().equals(stored.getBarcode())) {
				iterator.remove();
				isNewAccount = false;
			}
		}

		// Active the new account and save into list
		account.setActive(true);
		// Each activation stamps the session with the current time and places the account last in
		// the list.
		account.getSession().setSessionTimestamp(new Date());
		mAccountList.add(account);

		// Save accounts to local storage
		accountManager.saveAccounts(mAccountList);

		// Notify about authorization state changes
		AuthorizationState accountState = new AuthorizationState(true, isNewAccount, reason);
		accountManager.accountsLiveData.postValue(accountState);
	}

	/**
	 * De activate the given account barcode locally.
	 */
	public void deactivateAccount(
			String accountBarcode, AuthorizationReason reason) {
		// Extract accounts from local storage
		List<Account> mAccountList = accountManager.loadAccounts();

		Iterator<Account> iterator = mAccountList.iterator();
		boolean wasActive = false;

		// Deactivate the given barcode
		while (iterator.hasNext()) {
			Account stored = iterator.next();

			// Only the first matching entry is removed.
			if (accountBarcode.equals(stored.getBarcode())) {
				wasActive = stored.isActive();
				iterator.remove();
				break;
			}
		}

		// If the removed account was active, the first remaining account becomes active. An empty
		// list leaves no active account.
		if (wasActive && !mAccountList.isEmpty()) {
			mAccountList.get(0).setActive(true);
		}

		// Save accounts to local storage
		accountManager.saveAccounts(mAccountList);

		// Notify about authorization state changes
		AuthorizationState accountState = new AuthorizationState(false, wasActive, reason);
		// The second argument reports whether the removed account had been active.
		accountManager.accountsLiveData.postValue(accountState);
	}
}
