/*
 * Drives the holds screen hosted by PagedListFragment from two Resource streams chosen by kind.
 * Kind 0 takes a BooksOnHold result, lists its not-ready holds in the AccountDetailAdapter and
 * toggles the empty text against the list. Any other kind reports an action outcome through
 * showRefreshStatus. A null Resource is ignored, and when W1_2.b holds the loader is shown instead
 * of processing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.domain.models.BookOnHold;
import com.bridatix.librarieshawaii.domain.models.BooksOnHold;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.book.adapters.AccountDetailAdapter;
import network.Resource;
import app.ui.binding.LoaderRecyclerTwoBinding;

public final class BooksNotReadyObserver implements Observer {
    // 0 observes the holds list, anything else the result of an action on it.
    public final int kind;
    public final PagedListFragment fragment;

    public BooksNotReadyObserver(PagedListFragment pagedListFragment, int i) {
        this.kind = i;
        this.fragment = pagedListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource;
        switch (this.kind) {
            case 0:
                resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LoaderRecyclerTwoBinding) this.fragment.binding).loaderOverlay.show();
                        return;
                    }
                    ((LoaderRecyclerTwoBinding) this.fragment.binding).loaderOverlay.hide();
                    if (W1_2.c(resource)) {
                        BooksOnHold result = (BooksOnHold) resource.data;
                        List<BookOnHold> books = result.getBooksNotReady();
                        // A null list is handled like an empty one, so the empty text appears and
                        // isEmpty is never called on null.
                        if (books == null) {
                            books = Collections.EMPTY_LIST;
                        }
                        boolean isEmpty = books.isEmpty();
                        ((LoaderRecyclerTwoBinding) this.fragment.binding).emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        ((LoaderRecyclerTwoBinding) this.fragment.binding).recyclerView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                        if (!isEmpty) {
                            AccountDetailAdapter adapter = this.fragment.adapter;
                            // Replacing items and clearing the selection resets any checked rows;
                            // an empty result leaves the previous items in the adapter, hidden.
                            adapter.items = books;
                            ((HashSet) adapter.selection).clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // A resource for which neither W1_2.b nor W1_2.c holds just hides the loader;
                    // this kind shows no message.
                    return;
                }
                return;
            default:
                resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LoaderRecyclerTwoBinding) this.fragment.binding).loaderOverlay.show();
                    } else {
                        ((LoaderRecyclerTwoBinding) this.fragment.binding).loaderOverlay.hide();
                        if (W1_2.c(resource)) {
                            // The resource's data is cast to Boolean and passed on as the status;
                            // under W1_2.a, false is passed instead.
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
