/*
 * Consumer that writes one account-info outcome into an AccountInfoViewModel: type 0 takes the
 * incoming list as a success, and any other type records an ACCOUNT_FETCH_INFO error and ignores
 * the value.
 */
package ui.viewmodel;

import com.bridatix.librarieshawaii.constants.ErrorSource;

import java.util.List;
import java.util.function.Consumer;

import network.Resource;

public final class AccountInfoObserver implements Consumer {
    public final int type;
    public final AccountInfoViewModel viewModel;

    public AccountInfoObserver(AccountInfoViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    List accountInfos = (List) o;
                    viewModel.accountResult.setValue(Resource.success(accountInfos));
                    // Both branches set isLoading to false after the result, whichever outcome
                    // arrived.
                    viewModel.isLoading.setValue(Boolean.FALSE);
                    return;
                }
            default:
                {
                    viewModel.accountResult.setValue(Resource.error(ErrorSource.ACCOUNT_FETCH_INFO));
                    viewModel.isLoading.setValue(Boolean.FALSE);
                    return;
                }
        }
    }
}
