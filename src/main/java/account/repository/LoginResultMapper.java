/*
 * Maps a login response to a Boolean and updates the stored accounts as a side effect. A logged-in
 * response builds a Session from the response session, the pickup location and the remember flag.
 * That session, the barcode and the pin form a new Account, which is activated. Otherwise the
 * account stored under the barcode is deactivated. Both paths pass the reason on, so account
 * observers learn why the state changed.
 */
package account.repository;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.data.models.responses.account.LoginAccountResponse;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;
import com.bridatix.librarieshawaii.domain.models.Session;

import mapping.ResponseMapper;

public final class LoginResultMapper implements ResponseMapper {
	public final AccountRepository accountRepository;
	public final PickupLocation pickupLocation;
	public final boolean rememberSession;
	public final String barcode;
	public final String pin;
	public final AuthorizationReason reason;

	public LoginResultMapper(
			AccountRepository accountRepository, PickupLocation pickupLocation,
			boolean rememberSession, String barcode, String pin,
			AuthorizationReason reason) {
		this.accountRepository = accountRepository;
		this.pickupLocation = pickupLocation;
		this.rememberSession = rememberSession;
		this.barcode = barcode;
		this.pin = pin;
		this.reason = reason;
	}

	@Override
	public final Object apply(Object rawData) {
		LoginAccountResponse response = (LoginAccountResponse) rawData;

		if (response.isLoggedIn()) {
			Session session =
					new Session(
							response.getSession(), this.pickupLocation, this.rememberSession);

			Account account = new Account(this.barcode, this.pin, session);
			accountRepository.activateAccount(account, this.reason);
			return Boolean.TRUE;
		} else {
			// A rejected login also removes any stored account with this barcode from the saved
			// list, and returns FALSE.
			accountRepository.deactivateAccount(this.barcode, this.reason);
			return Boolean.FALSE;
		}
	}
}
