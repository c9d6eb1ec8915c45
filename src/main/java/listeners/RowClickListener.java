/*
 * Handles a click on a RecyclerView row. Each listener carries its row's adapter, the row's item
 * and a kind that picks the action. Every branch reaches the hosting fragment through a delegate
 * field on the adapter. From there it either updates the shared AuthorizationViewModel and redraws
 * the card list, or navigates with the fragment's NavController. The adapter and item must be of
 * the types the kind expects, because each branch casts without checking.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.Book;

import app.book.adapters.AccountDetailAdapter;
import app.book.adapters.AccountMenuAdapter;
import app.book.adapters.AccountRow;
import app.book.adapters.BooksAdapter;
import app.dispatch.MultiCallback;
import app.ui.binding2.HomeToBookDirections;
import app.ui.binding2.HomeToEbookDirections;
import ui.viewmodel.AuthorizationViewModel;

/**
 * Row clicks, by kind: 1 makes the clicked library card the active one (the card list's adapter,
 * item an AccountInfo); 3 opens a search result (the books adapter, item a Book): a physical item
 * the book screen, an eBook or eAudiobook the eBook screen, both with the item's id; any other kind
 * opens the screen of the clicked account menu row (the menu adapter, item an AccountRow).
 */
public final class RowClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final Object item;

    public RowClickListener(RecyclerView.Adapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                AccountDetailAdapter cardsAdapter = (AccountDetailAdapter) adapter;
                // The card list's helper holds the library cards screen.
                Fragment fragment = (Fragment) ((MultiCallback) cardsAdapter.headerHolder).delegate;
                // A provider scoped to the activity returns the view model kept for the whole
                // activity, not a new one tied to this fragment.
                AuthorizationViewModel viewModel =
                        new ViewModelProvider(fragment.requireActivity()).get(AuthorizationViewModel.class);
                // Marks this card active and the others inactive, then tells the app the active
                // account changed.
                viewModel.setActiveAccount(((AccountInfo) item).getBarcode());
                // The adapter's highlight is read back from the account store after the change, so
                // it follows what the store holds rather than the clicked item.
                // notifyDataSetChanged then redraws every row, because both the old and the new
                // active card change.
                cardsAdapter.selection = viewModel.accountStore.findActiveAccount();
                cardsAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                Book book = (Book) item;
                // The adapter's listener holds the search results page.
                Fragment fragment = (Fragment) ((BooksAdapter) adapter).listener.delegate;
                // isPhysical alone picks the screen. A printed book takes the book directions,
                // while an eBook or eAudiobook takes the eBook directions. Only the item's id is
                // passed either way.
                NavDirections directions = book.getFormat().isPhysical()
                        ? new HomeToBookDirections(book.getId())
                        : new HomeToEbookDirections(book.getId());
                NavHostFragment.findNavController(fragment).navigate(directions);
                return;
            }
            default: {
                AccountMenuAdapter menuAdapter = (AccountMenuAdapter) adapter;
                Fragment fragment = (Fragment) menuAdapter.owner.delegate;
                int destination;
                // Any menu entry not matched above falls to books_on_hold, including the
                // books-on-hold entry itself.
                switch (((AccountRow) item).item) {
                    case ACCOUNT_INFO:
                        destination = R.id.account_info;
                        break;
                    case ACCOUNT_FINES:
                        destination = R.id.account_fines;
                        break;
                    case BOOKS_CHECKED_OUT:
                        destination = R.id.books_checked_out;
                        break;
                    default:
                        destination = R.id.books_on_hold;
                        break;
                }
                // The fragment's NavController navigates by destination id, so each id must exist
                // in the current navigation graph.
                NavHostFragment.findNavController(fragment).navigate(destination);
            }
        }
    }
}
