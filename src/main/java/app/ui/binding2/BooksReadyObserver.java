/*
 * Counterpart of the not-ready holds observer, for ListFragment. Kind 0 fills the
 * AccountDetailAdapter with the ready holds of a BooksOnHold result, and any other kind forwards
 * an action outcome to showRefreshStatus. Null resources are ignored; when W1_2.b holds the loader
 * is shown, and in every other state it is hidden before the data is read.
 */
package app.ui.binding2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.domain.models.BookOnHold;
import com.bridatix.librarieshawaii.domain.models.BooksOnHold;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.HashSet;
import java.util.List;

import app.book.adapters.AccountDetailAdapter;
import network.Resource;
import app.ui.binding.LoaderRecyclerThreeBinding;

public final class BooksReadyObserver implements Observer {
    // 0 observes the ready holds, anything else the result of an action on them.
    public final int kind;
    public final ListFragment fragment;

    public BooksReadyObserver(ListFragment listFragment, int i) {
        this.kind = i;
        this.fragment = listFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource;
        switch (this.kind) {
            case 0:
                resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LoaderRecyclerThreeBinding) this.fragment.binding).loaderOverlay.show();
                        return;
                    }
                    ((LoaderRecyclerThreeBinding) this.fragment.binding).loaderOverlay.hide();
                    if (W1_2.c(resource)) {
                        // The ready list's emptiness decides visibility: an empty list shows
                        // emptyText and hides recyclerView, and a non-empty list does the reverse.
                        List<BookOnHold> books = ((BooksOnHold) resource.data).getBooksReady();
                        boolean isEmpty = books.isEmpty();
                        ((LoaderRecyclerThreeBinding) this.fragment.binding).emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        ((LoaderRecyclerThreeBinding) this.fragment.binding).recyclerView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                        if (!isEmpty) {
                            AccountDetailAdapter adapter = this.fragment.adapter;
                            // The adapter takes this list itself as its items, drops its
                            // selection, then redraws all rows.
                            adapter.items = books;
                            ((HashSet) adapter.selection).clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // Other states leave the loader hidden and change nothing else.
                    return;
                }
                return;
            default:
                resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LoaderRecyclerThreeBinding) this.fragment.binding).loaderOverlay.show();
                    } else {
                        ((LoaderRecyclerThreeBinding) this.fragment.binding).loaderOverlay.hide();
                        if (W1_2.c(resource)) {
                            // Under W1_2.c the Boolean data is passed on; under W1_2.a false is
                            // reported; any other state does nothing beyond hiding the loader.
                            this.fragment.showRefreshStatus((Boolean) resource.data);
                        } else if (W1_2.a(resource)) {
                            this.fragment.showRefreshStatus(false);
                        }
                    }
                }
                return;
        }
    }
}
