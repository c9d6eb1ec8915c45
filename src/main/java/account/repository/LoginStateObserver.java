/*
 * Relays the progress of a session-restoring login into the live data that waiting callers share,
 * and removes the barcode from the repository's pending-login map once the login ends. A success
 * carrying TRUE yields the account stored under the barcode. A success with any other data, or
 * with no stored account, yields UNAUTHORIZED. A failure yields ACCOUNT_LOGIN, and any other state
 * forwards a LOADING resource.
 */
package account.repository;

import androidx.lifecycle.MutableLiveData;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.models.Account;

import network.Resource;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class LoginStateObserver implements Consumer {
	public final AccountRepository repository;
	public final String accountBarcode;
	public final MutableLiveData liveData;

	public LoginStateObserver(
			AccountRepository repository, String accountBarcode,
			MutableLiveData liveData) {
		this.repository = repository;
		this.accountBarcode = accountBarcode;
		this.liveData = liveData;
	}

	@Override
	public final void accept(Object newData) {
		Resource rs = (Resource) newData;
		AccountRepository repository = this.repository;
		ConcurrentHashMap concurrentHashMap = repository.pendingLogins;
		int ordinal = rs.status.ordinal();
		String barcode = this.accountBarcode;
		MutableLiveData target = this.liveData;
		// The switch reads the raw ordinal, where 0 is handled as success and 1 as failure, so it
		// depends on the order in which Status declares its constants.
		switch (ordinal) {
			case 0:
				if (Boolean.TRUE.equals(rs.data)) {
					Account foundAccount = repository.accountManager.findByBarcode(
							barcode);
					if (foundAccount != null) {
						target.setValue(Resource.success(foundAccount));
					} else {
						target.setValue(
								Resource.error(ErrorSource.UNAUTHORIZED));
					}
				} else {
					target.setValue(
							Resource.error(ErrorSource.UNAUTHORIZED));
				}
				concurrentHashMap.remove(barcode);
				return;
			case 1:
				target.setValue(
						Resource.error(ErrorSource.ACCOUNT_LOGIN));
				concurrentHashMap.remove(barcode);
				return;
			// The barcode stays in the pending map here, so restores that start during loading
			// join this same login.
			default:
				target.setValue(
						new Resource(
								Status.LOADING, null, null,
								null));
				return;
		}
	}
}
