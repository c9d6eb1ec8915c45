/*
 * Kind 0 places a hold in several steps: the spinner's selected item is taken as the
 * PickupLocation, the current account is fetched with holdResult passed in, and restoreSession
 * runs a BookHoldFunction with the location's id. The LiveData that restoreSession returns is
 * watched by observeUntilDone with a ResultForwarder built on holdResult, so the outcome lands in
 * holdResult.
 */
package bookscreen;

import android.view.View;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;
import com.bridatix.librarieshawaii.ui.fragments.book.BookOnHoldFragment;
import network.ResourceHelpers;

import account.repository.BookHoldFunction;
import app.ui.binding.SpinnerFormBinding;
import ui.viewmodel.BookReviewsViewModel;
import ui.viewmodel.ResultForwarder;

/**
 * The buttons of the hold dialog: kind 0 places the hold at the chosen pickup location, any other
 * kind closes the dialog.
 */
public final class HoldClickListener implements View.OnClickListener {
    public final BookOnHoldFragment fragment;
    public final int kind;

    public HoldClickListener(BookOnHoldFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                PickupLocation location = (PickupLocation) ((SpinnerFormBinding) fragment.binding).categorySpinner.getSelectedItem();
                // With no location selected, the click does nothing and no request starts.
                if (location == null) {
                    return;
                }
                BookReviewsViewModel viewModel = fragment.bookViewModel;
                Account account = viewModel.libraryRepository.getCurrentAccountWithState(viewModel.holdResult);
                // A null account also ends the click without a request.
                if (account == null) {
                    return;
                }
                ResourceHelpers.observeUntilDone(viewModel.repository.accountRepository.restoreSession(account,
                                new BookHoldFunction(viewModel.repository, location.getId(), 0)),
                        new ResultForwarder(viewModel.holdResult, 0));
                return;
            }
            default:
                fragment.dismiss();
        }
    }
}
