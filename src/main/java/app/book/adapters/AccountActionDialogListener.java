/*
 * Handles the relogin and logout buttons of an account dialog, choosing the action by the mode
 * given at construction rather than by which button was pressed. Both paths cast the adapter's
 * owner to CardsFragmentCallback and its fragment to LibraryCardsFragment, then look the account
 * up by barcode through the fragment's cardsViewModel repository. Mode 0 copies the stored account
 * into UI models and navigates with HomeLoginDirections; every other mode sends a logout request
 * and forwards the mapped result into the view model's logoutResult event. If the barcode finds no
 * account, relogin shows the unauthorized state and logout does nothing.
 */
package app.book.adapters;

import android.content.DialogInterface;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.fragment.NavHostFragment;

import callbacks.CardsFragmentCallback;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.account.LogoutAccountRequest;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;
import com.bridatix.librarieshawaii.domain.models.Session;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;
import com.bridatix.librarieshawaii.ui.fragments.LibraryCardsFragment;
import com.bridatix.librarieshawaii.ui.models.AccountUi;
import com.bridatix.librarieshawaii.ui.models.PickupLocationUi;
import com.bridatix.librarieshawaii.ui.models.SessionUi;
import network.ResourceHelpers;
import mappers.LogoutResultMapper;
import app.navigation.HomeLoginDirections;
import remote.ApiCalls;
import remote.ApiClient;
import account.repository.AccountRepository;
import ui.viewmodel.AccountInfoViewModel;
import ui.viewmodel.ResultForwarder;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class AccountActionDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects relogin; any other value selects logout, and AccountLongClickListener passes 1 for
     * it.
     */
    public final int mode;

    public final AccountDetailAdapter adapter;
    public final AccountInfo accountInfo;

    public AccountActionDialogListener(AccountDetailAdapter adapter, AccountInfo accountInfo, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.accountInfo = accountInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Arrow cases do not fall through, so mode 0 runs only the relogin branch.
        switch (this.mode) {
            case 0 -> {
                CardsFragmentCallback owner = (CardsFragmentCallback) adapter.owner;
                String barcode = accountInfo.getBarcode();
                LibraryCardsFragment cardsFragment = (LibraryCardsFragment) owner.fragment;
                Account account = cardsFragment.cardsViewModel.libraryRepository.accountManager.findByBarcode(barcode);
                if (account == null) {
                    cardsFragment.showUnauthorized();
                } else {
                    String accountBarcode = account.getBarcode();
                    String pin = account.getPin();
                    // The account must carry a session with a default pickup location, since both
                    // are dereferenced without a check.
                    Session session = account.getSession();
                    String token = session.getToken();
                    PickupLocation defaultPickupLocation = session.getDefaultPickupLocation();
                    String id = defaultPickupLocation.getId();
                    String address = defaultPickupLocation.getAddress();
                    PickupLocationUi pickupLocationUi = new PickupLocationUi(id, address);
                    boolean allowedNotifications = session.isAllowedNotifications();
                    Date sessionTimestamp = session.getSessionTimestamp();
                    SessionUi sessionUi = new SessionUi(token, pickupLocationUi, allowedNotifications, sessionTimestamp);
                    boolean active = account.isActive();
                    // The UI copy mirrors the stored account field by field: barcode, PIN, session
                    // token, pickup location id and address, notification flag, timestamp and
                    // active state.
                    AccountUi accountUi = new AccountUi(accountBarcode, pin, sessionUi, active);
                    HomeLoginDirections directions = new HomeLoginDirections();
                    HashMap arguments = directions.arguments;
                    // isForce is set to true on every relogin, next to the copied account.
                    arguments.put("isForce", Boolean.TRUE);
                    arguments.put("accountUi", accountUi);
                    NavHostFragment.findNavController(cardsFragment).navigate(directions);
                }
            }
            default -> {
                CardsFragmentCallback owner = (CardsFragmentCallback) adapter.owner;
                String barcode = accountInfo.getBarcode();
                AccountInfoViewModel viewModel = ((LibraryCardsFragment) owner.fragment).cardsViewModel;
                AccountRepository accountRepository = viewModel.libraryRepository;
                Account account = accountRepository.accountManager.findByBarcode(barcode);
                if (account != null) {
                    String accountBarcode = account.getBarcode();
                    String token = account.getSession().getToken();
                    LogoutAccountRequest request = new LogoutAccountRequest(token);
                    // The logout call runs through ApiCalls.execute tagged with
                    // ErrorSource.ACCOUNT_LOGOUT, and each result is mapped by a
                    // LogoutResultMapper given the repository and the account's barcode.
                    MediatorLiveData result = (MediatorLiveData) Transformations.map(ApiCalls.execute(((ApiClient) accountRepository.dataSource.apiClient).logout(request), ErrorSource.ACCOUNT_LOGOUT),
                            new LogoutResultMapper(accountRepository, 2, accountBarcode));
                    SingleEventLiveData logoutEvent = viewModel.logoutResult;
                    // Throws NullPointerException if the view model has no logoutResult event,
                    // before any observation starts.
                    Objects.requireNonNull(logoutEvent);
                    ResourceHelpers.observeUntilDone(result, new ResultForwarder(logoutEvent, 0));
                }
            }
        }
    }
}
