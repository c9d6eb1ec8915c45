/*
 * Maps each login resource emitted by the login call. It builds a LoginResultMapper from the
 * stored login inputs and hands it to ResourceHelpers.map, with ACCOUNT_LOGIN as the error source.
 * A new mapper is built for every emitted resource, and it carries the same barcode, pin, pickup
 * location, remember flag and reason each time.
 */
package account.repository;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;

import kotlin.jvm.functions.Function1;
import network.Resource;
import network.ResourceHelpers;

public final class LoginTask implements Function1 {
	public final AccountRepository repository;
	public final PickupLocation pickupLocation;
	public final boolean rememberSession;
	public final String barcode;
	public final String pin;
	public final AuthorizationReason reason;

	public LoginTask(
			AccountRepository repository, PickupLocation pickupLocation, boolean rememberSession,
			String barcode, String pin,
			AuthorizationReason reason) {
		this.repository = repository;
		this.pickupLocation = pickupLocation;
		this.rememberSession = rememberSession;
		this.barcode = barcode;
		this.pin = pin;
		this.reason = reason;
	}

	@Override
	public final Object invoke(Object result) {
		Resource resource = (Resource) result;

		LoginResultMapper mapper =
				new LoginResultMapper(
						this.repository, this.pickupLocation, this.rememberSession,
						this.barcode, this.pin, this.reason);

		// ResourceHelpers.map decides whether the mapper runs for this resource, and so whether
		// the stored accounts change.
		return ResourceHelpers.map(resource, mapper, ErrorSource.ACCOUNT_LOGIN);
	}
}
