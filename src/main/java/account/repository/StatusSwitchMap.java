/*
 * Builds a table indexed by Status ordinal that gives 1 for SUCCESS, 2 for ERROR and 3 for
 * LOADING; slots for any other constant stay 0.
 */
package account.repository;

import com.bridatix.librarieshawaii.data.datasources.api.Status;

/**
 Lookup table from {@link Result$Status} values to switch case numbers.
 */
public abstract class StatusSwitchMap {
	public static final int[] $SwitchMap$com$bridatix$librarieshawaii$data$datasources$api$Result$Status = new int[Status.values().length];

	static {
		// Each store has its own try, so a constant that is missing at run time and raises
		// NoSuchFieldError leaves only its own slot at 0.
		try {
			$SwitchMap$com$bridatix$librarieshawaii$data$datasources$api$Result$Status[Status.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			$SwitchMap$com$bridatix$librarieshawaii$data$datasources$api$Result$Status[Status.ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			$SwitchMap$com$bridatix$librarieshawaii$data$datasources$api$Result$Status[Status.LOADING.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
	}
}
