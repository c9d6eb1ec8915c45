/*
 * Reacts to the checked-out books screen's LiveData. Kind 0 receives the list of checked-out
 * books; any other kind receives the outcome of an action on those books. Both read a Resource and
 * do nothing for null. When W1_2.b holds, the loader is shown and processing stops; otherwise the
 * loader is hidden and W1_2.c or W1_2.a picks the branch. The action branch either reloads the
 * list after an error snackbar or offers a retry through BooksCheckedOutRetryTask kind 1.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.ui.fragments.BooksCheckedOutFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.HashSet;
import java.util.List;

import app.book.adapters.AccountDetailAdapter;
import network.Resource;
import app.ui.binding.LoaderRecyclerAltBinding;

public final class BooksCheckedOutObserver implements Observer {
    // 0 observes the checked-out list, anything else the result of an action on it.
    public final int kind;
    public final BooksCheckedOutFragment fragment;

    public BooksCheckedOutObserver(BooksCheckedOutFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource;
        switch (this.kind) {
            case 0:
                resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LoaderRecyclerAltBinding) this.fragment.binding).loaderOverlay.show();
                        return;
                    }
                    ((LoaderRecyclerAltBinding) this.fragment.binding).loaderOverlay.hide();
                    if (W1_2.c(resource)) {
                        List books = (List) resource.data;
                        // Exactly one of emptyText and recyclerView is visible: an empty list
                        // shows the text and hides the list.
                        boolean isEmpty = books.isEmpty();
                        ((LoaderRecyclerAltBinding) this.fragment.binding).emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        ((LoaderRecyclerAltBinding) this.fragment.binding).recyclerView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                        if (!isEmpty) {
                            AccountDetailAdapter adapter = this.fragment.adapter;
                            // The list replaces the adapter's items and the selection set is
                            // cleared, so checked rows from the previous list don't carry over.
                            // With an empty list the old items stay in the adapter, hidden behind
                            // the empty text.
                            adapter.items = books;
                            ((HashSet) adapter.selection).clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    } else if (W1_2.a(resource)) {
                        // Retry task kind 0 runs observeBooks again.
                        this.fragment.showErrorOverlay(resource.message, new BooksCheckedOutRetryTask(this.fragment, 0));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((LoaderRecyclerAltBinding) this.fragment.binding).loaderOverlay.show();
                        return;
                    }
                    String message;
                    ((LoaderRecyclerAltBinding) this.fragment.binding).loaderOverlay.hide();
                    if (W1_2.c(resource)) {
                        message = (String) resource.data;
                        // An empty or null message puts a generic string resource in an error
                        // snackbar and reloads the list. A non-empty message gets a retry that
                        // runs task kind 1, which opens the adapter's checked-out dialog.
                        if (TextUtils.isEmpty(message)) {
                            this.fragment.showErrorSnackbar(this.fragment.getString(2131886152));
                            this.fragment.observeBooks();
                            return;
                        }
                        this.fragment.showRetrySnackbar(message, new BooksCheckedOutRetryTask(this.fragment, 1));
                        return;
                    } else if (W1_2.a(resource)) {
                        // Here the text comes from the resource's errorSource rather than its
                        // message, then follows the same empty or non-empty rule.
                        message = resource.errorSource.getDefaultError();
                        if (TextUtils.isEmpty(message)) {
                            this.fragment.showErrorSnackbar(this.fragment.getString(2131886152));
                            this.fragment.observeBooks();
                            return;
                        }
                        this.fragment.showRetrySnackbar(message, new BooksCheckedOutRetryTask(this.fragment, 1));
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
