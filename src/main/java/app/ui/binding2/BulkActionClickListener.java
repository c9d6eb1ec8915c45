/*
 * Dialog button handler that applies one bulk action to the items selected on an account list
 * screen. The kind picks the owning fragment type, the AccountFieldExtractor that turns each item
 * into a key, the action mode and the single-event LiveData that receives the result. Each branch
 * asks the account repository for the current account and hands it the result holder. With an
 * account, the repository restores the session around a RenewOrCancelAction on the key set, and
 * ResourceHelpers.observeUntilDone is given a ResultForwarder into that holder. The which argument
 * is not read.
 */
package app.ui.binding2;

import android.content.DialogInterface;

import androidx.lifecycle.MediatorLiveData;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;
import com.bridatix.librarieshawaii.ui.fragments.BooksCheckedOutFragment;
import network.ResourceHelpers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import account.AccountFieldExtractor;
import account.repository.AccountRepository;
import account.repository.BookRepository;
import account.repository.RenewOrCancelAction;
import ui.viewmodel.AccountDataViewModel;
import ui.viewmodel.BookDetailViewModel;
import ui.viewmodel.ResultForwarder;

public final class BulkActionClickListener implements DialogInterface.OnClickListener {
    // Selects which list screen the selected items come from.
    public final int kind;
    /**
     * These are the selected rows. They are mapped to keys only on click, so their order and
     * duplicates don't affect the action.
     */
    public final ArrayList items;
    public final BaseBindingFragment owner;

    public BulkActionClickListener(BaseBindingFragment baseBindingFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
        this.items = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // Kind 0 must be built with a BooksCheckedOutFragment; any other owner makes this
                // cast throw ClassCastException on click.
                BooksCheckedOutFragment booksCheckedOutFragment = (BooksCheckedOutFragment) this.owner;
                // Collecting into a set drops duplicate keys, so two selected items with the same
                // key give one entry.
                Set set = (Set) this.items.stream().map(new AccountFieldExtractor(4)).collect(Collectors.toSet());
                BookDetailViewModel bookDetailViewModel = booksCheckedOutFragment.checkedOutViewModel;
                AccountRepository accountRepository = bookDetailViewModel.libraryRepository;
                SingleEventLiveData resultHolder = bookDetailViewModel.renewResult;
                // A null account ends the click without starting any action.
                Account account = accountRepository.getCurrentAccountWithState(resultHolder);
                if (account != null) {
                    BookRepository repository = bookDetailViewModel.repository;
                    // restoreSession is given the account and a RenewOrCancelAction built on the
                    // repository and the key set with mode 0, and returns the MediatorLiveData
                    // observed below.
                    MediatorLiveData next = repository.accountRepository.restoreSession(account, new RenewOrCancelAction(repository, set, 0));
                    // requireNonNull makes a null holder fail here, before the forwarder is
                    // created.
                    Objects.requireNonNull(resultHolder);
                    // ResultForwarder kind 0 wraps renewResult as the observer handed to
                    // observeUntilDone together with the session LiveData.
                    ResourceHelpers.observeUntilDone(next, new ResultForwarder(resultHolder, 0));
                    return;
                }
                return;
            }
            case 1: {
                // Kind 1 needs a PagedListFragment owner, or the cast throws.
                PagedListFragment pagedListFragment = (PagedListFragment) this.owner;
                // Same flow as kind 0, but keyed by AccountFieldExtractor(5), using action mode 1
                // and reporting to notReadyResult.
                Set set = (Set) this.items.stream().map(new AccountFieldExtractor(5)).collect(Collectors.toSet());
                AccountDataViewModel accountDataViewModel = pagedListFragment.listViewModel;
                AccountRepository accountRepository = accountDataViewModel.libraryRepository;
                SingleEventLiveData notReadyResult = accountDataViewModel.notReadyResult;
                Account account = accountRepository.getCurrentAccountWithState(notReadyResult);
                if (account != null) {
                    BookRepository repository = accountDataViewModel.repository;
                    MediatorLiveData next = repository.accountRepository.restoreSession(account, new RenewOrCancelAction(repository, set, 1));
                    Objects.requireNonNull(notReadyResult);
                    ResourceHelpers.observeUntilDone(next, new ResultForwarder(notReadyResult, 0));
                    return;
                }
                return;
            }
            default: {
                // Every kind other than 0 and 1 needs a ListFragment owner.
                ListFragment listFragment = (ListFragment) this.owner;
                // Same flow again, keyed by AccountFieldExtractor(6), using action mode 1 and
                // reporting to readyResult.
                Set set = (Set) this.items.stream().map(new AccountFieldExtractor(6)).collect(Collectors.toSet());
                AccountDataViewModel accountDataViewModel = listFragment.listViewModel;
                AccountRepository accountRepository = accountDataViewModel.libraryRepository;
                SingleEventLiveData readyResult = accountDataViewModel.readyResult;
                Account account = accountRepository.getCurrentAccountWithState(readyResult);
                if (account != null) {
                    BookRepository repository = accountDataViewModel.repository;
                    MediatorLiveData next = repository.accountRepository.restoreSession(account, new RenewOrCancelAction(repository, set, 1));
                    Objects.requireNonNull(readyResult);
                    ResourceHelpers.observeUntilDone(next, new ResultForwarder(readyResult, 0));
                    return;
                }
                return;
            }
        }
    }
}
