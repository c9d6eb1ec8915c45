/*
 * Updates the library cards screen from three LiveData streams chosen by kind. Kind 0 is a loading
 * flag for the overlay. Kind 1 is a Resource with the list of accounts. Any other kind is a
 * Resource reporting a logout outcome. The account list is sorted and copied into the cards
 * adapter, with the active account from the session view model's store as its selection. When
 * W1_2.a holds for the list, the error overlay offers RetryAction kind 0.
 */
package app.ui.binding2;

import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.ui.fragments.LibraryCardsFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import account.AccountFieldExtractor;
import app.book.adapters.AccountDetailAdapter;
import network.Resource;
import app.ui.binding.LibraryCardsFragmentBinding;

public final class LibraryCardsObserver implements Observer {
    // Selects which of the library cards screen's live values this observer handles.
    public final int kind;
    public final LibraryCardsFragment fragment;

    public LibraryCardsObserver(LibraryCardsFragment libraryCardsFragment, int i) {
        this.kind = i;
        this.fragment = libraryCardsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean loading = (Boolean) value;
                BaseBindingFragment baseFragment = this.fragment;
                // Boolean.TRUE.equals treats null as false, so a null flag hides the overlay.
                if (Boolean.TRUE.equals(loading)) {
                    ((LibraryCardsFragmentBinding) baseFragment.binding).loaderOverlay.show();
                } else {
                    ((LibraryCardsFragmentBinding) baseFragment.binding).loaderOverlay.hide();
                }
                return;
            }
            case 1: {
                Resource resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LibraryCardsFragmentBinding) this.fragment.binding).loaderOverlay.show();
                        return;
                    }
                    ((LibraryCardsFragmentBinding) this.fragment.binding).loaderOverlay.hide();
                    if (W1_2.c(resource)) {
                        List accounts = (List) resource.data;
                        AccountDetailAdapter adapter = this.fragment.cardsAdapter;
                        // The active account is looked up before the list is rebuilt and stored as
                        // the adapter's selection object.
                        Account currentAccount = this.fragment.sessionViewModel.accountStore.findActiveAccount();
                        ArrayList items = (ArrayList) adapter.items;
                        items.clear();
                        // The incoming list is sorted in place by AccountFieldExtractor(2) keys,
                        // so the resource's own list is reordered too. The adapter's list is then
                        // cleared and refilled in place.
                        accounts.sort(Comparator.comparing(new AccountFieldExtractor(2)));
                        items.addAll(accounts);
                        adapter.selection = currentAccount;
                        adapter.notifyDataSetChanged();
                        return;
                    } else if (W1_2.a(resource)) {
                        this.fragment.showErrorOverlay(resource.message, new RetryAction(this.fragment, 0));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                Resource resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LibraryCardsFragmentBinding) this.fragment.binding).loaderOverlay.show();
                    } else {
                        ((LibraryCardsFragmentBinding) this.fragment.binding).loaderOverlay.hide();
                        if (W1_2.c(resource)) {
                            // The logout result passes the resource's Boolean data, or false under
                            // W1_2.a.
                            this.fragment.showLogoutResult((Boolean) resource.data);
                        } else if (W1_2.a(resource)) {
                            this.fragment.showLogoutResult(false);
                        }
                    }
                }
                return;
            }
        }
    }
}
