/*
 * Reacts to LiveData updates for the account screen, and the kind given at construction picks
 * which branch of onChanged runs. Kind 0 shows or hides the loader overlay from a Boolean, and
 * kind 1 puts the account name in the title. Kinds 2 and 3, and any other value, write fines,
 * checked-out and on-hold summaries into the fragment's adapter rows. The resource branches ignore
 * a null value. When W1_2.a accepts the status, they pass its message and a SwitchRunnable of kind
 * 23 to showErrorOverlay.
 */
package app.ui.binding2;

import androidx.lifecycle.Observer;

import account.AccountFieldExtractor;
import app.ui.binding.LoaderListBinding;

import com.bridatix.librarieshawaii.constants.AccountItem;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.BooksOnHold;
import com.bridatix.librarieshawaii.ui.fragments.AccountFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.stream.Stream;

import network.Resource;
import ui.viewmodel.SwitchRunnable;

public final class AccountObserver implements Observer {
    /**
     * Fixed branch selector; every value other than 0 to 3 takes the on-hold branch.
     */
    public final int kind;
    public final AccountFragment fragment;

    public AccountObserver(AccountFragment accountFragment, int kind) {
        this.kind = kind;
        this.fragment = accountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // A value that is not a Boolean throws ClassCastException here.
                Boolean bool = (Boolean) obj;
                BaseBindingFragment fragment = this.fragment;
                fragment.getClass();
                // Boolean.TRUE.equals treats null like false, so a null value hides the overlay.
                if (Boolean.TRUE.equals(bool)) {
                    ((LoaderListBinding) fragment.binding).loaderOverlay.show();
                    return;
                } else {
                    ((LoaderListBinding) fragment.binding).loaderOverlay.hide();
                    return;
                }
            }
            case 1: {
                Resource status = (Resource) obj;
                if (status != null) {
                    BaseBindingFragment fragment = this.fragment;
                    // status.data is read and cast to AccountInfo only when W1_2.c returns true.
                    if (W1_2.c(status)) {
                        AccountInfo account = (AccountInfo) status.data;
                        ((LoaderListBinding) fragment.binding).titleText.setText(account.getName());
                    } else if (W1_2.a(status)) {
                        fragment.showErrorOverlay(status.message, new SwitchRunnable(fragment, 23));
                    }
                    return;
                }
                return;
            }
            case 2: {
                Resource status = (Resource) obj;
                if (status == null) {
                    return;
                }
                boolean isSuccess = W1_2.c(status);
                AccountFragment fragment = this.fragment;
                if (isSuccess) {
                    // Each list element passes through an AccountFieldExtractor of kind 3, whose
                    // results must be BigDecimal for the sum below.
                    Stream s = ((List) status.data).stream().map(new AccountFieldExtractor(3));
                    BigDecimal zero = BigDecimal.ZERO;
                    // The reduction starts from zero, so an empty list gives 0. For example,
                    // amounts 1.5 and 2.255 add to 3.755, which setScale(2, HALF_UP) turns into
                    // 3.76 for the string resource.
                    BigDecimal total = (BigDecimal) s.reduce(zero, new BigDecimalSum());
                    fragment.adapter.updateItemValue(AccountItem.ACCOUNT_FINES,
                            fragment.getString(2131886118, total != null ? total.setScale(2, RoundingMode.HALF_UP) : zero));
                } else if (W1_2.a(status)) {
                    fragment.showErrorOverlay(status.message, new SwitchRunnable(fragment, 23));
                }
                return;
            }
            case 3: {
                Resource status = (Resource) obj;
                if (status == null) {
                    return;
                }
                boolean isSuccess = W1_2.c(status);
                AccountFragment fragment = this.fragment;
                if (isSuccess) {
                    List books = (List) status.data;
                    // The value shown is the number of list entries, not a field read from them.
                    fragment.adapter.updateItemValue(AccountItem.BOOKS_CHECKED_OUT, fragment.getString(2131886114, books.size()));
                } else if (W1_2.a(status)) {
                    fragment.showErrorOverlay(status.message, new SwitchRunnable(fragment, 23));
                }
                return;
            }
            default: {
                Resource status = (Resource) obj;
                if (status == null) {
                    return;
                }
                boolean isSuccess = W1_2.c(status);
                AccountFragment fragment = this.fragment;
                if (isSuccess) {
                    Object[] args = new Object[1];
                    BooksOnHold booksOnHold = (BooksOnHold)status.data;
                    // The hold count adds both lists; for example, 2 ready and 3 not ready give 5.
                    args[0] = booksOnHold.getBooksReady().size() +
                            booksOnHold.getBooksNotReady().size();
                    fragment.adapter.updateItemValue(
                            AccountItem.BOOKS_ON_HOLD, fragment.getString(2131886116, args));
                } else if (W1_2.a(status)) {
                    fragment.showErrorOverlay(status.message, new SwitchRunnable(fragment, 23));
                }
            }
        }
    }
}
