/*
 * Turns an account into a pending remote request, and the kind decides which call is made and
 * which handler maps its result. Kind 0 fetches account info using the account's session token and
 * maps it with an AccountInfoHandler that gets the repository, the payload account and the
 * incoming account. Kind 1 fetches fines the same way and maps them with a FineHandler. Any other
 * kind fetches settings through a SettingsRepository. Each branch casts owner and payload to the
 * types it expects, so the constructor arguments must match the kind.
 */
package account.repository;

import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.GetSettingsRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.GetAccountFinesRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.GetAccountInfoRequest;
import com.bridatix.librarieshawaii.domain.models.Account;

import app.lifecycle.AccountInfoHandler;
import remote.ApiCalls;
import tracking.FineHandler;

import java.util.function.Function;

public final class AccountFetchFunction implements Function {
	public final int kind;
	public final Object owner;
	public final Object payload;

	public AccountFetchFunction(Object owner, int kind, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final Object apply(Object obj) {
		// For kinds 0 and 1, owner must be an AccountRepository and payload an Account. For any
		// other value, such as 2, owner must be a SettingsRepository and payload a
		// GetSettingsRequest; otherwise the casts throw ClassCastException.
		switch (this.kind) {
			case 0: {
				AccountRepository accountRepository = (AccountRepository) this.owner;
				Account payloadAccount = (Account) this.payload;
				Account account = (Account) obj;
				GetAccountInfoRequest request = new GetAccountInfoRequest(
						account.getSession().getToken());
				return Transformations.map(
						ApiCalls.execute(
								accountRepository.dataSource.apiClient.getAccountInfo(
										request), ErrorSource.ACCOUNT_FETCH_INFO),
						new AccountInfoHandler(
								accountRepository, 1, payloadAccount,
								account));
			}
			case 1: {
				AccountRepository accountRepository = (AccountRepository) this.owner;
				Account payloadAccount = (Account) this.payload;
				Account account = (Account) obj;
				GetAccountFinesRequest request = new GetAccountFinesRequest(
						account.getSession().getToken());
				return Transformations.map(
						ApiCalls.execute(
								accountRepository.dataSource.apiClient.getAccountFines(
										request), ErrorSource.ACCOUNT_FETCH_FINES),
						new FineHandler(
								accountRepository, 3,
								payloadAccount));
			}
			default: {
				SettingsRepository settingsSource = (SettingsRepository) this.owner;
				GetSettingsRequest getSettingsRequest = (GetSettingsRequest) this.payload;
				Account account = (Account) obj;
				// The payload request is changed in place, so applying the same instance again
				// overwrites the pickup location id from the previous call.
				getSettingsRequest.setPickupLocationId(
						account.getSession().getDefaultPickupLocation().getId());
				return Transformations.map(
						ApiCalls.execute(
								settingsSource.api.apiClient.getSettings(
										getSettingsRequest),
								ErrorSource.SETTINGS_FETCH),
						new mapping.SettingsMapper(settingsSource, 3));
			}
		}
	}
}
