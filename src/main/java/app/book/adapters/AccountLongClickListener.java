/*
 * Opens, on each long press of an account row, a new rounded dialog offering relogin, logout or
 * dismiss for that row's account. Relogin and logout share one listener class, told apart by mode
 * 0 and mode 1.
 */
package app.book.adapters;

import android.content.Context;
import android.view.View;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import dialog.RoundedDialogBuilder;

public final class AccountLongClickListener implements View.OnLongClickListener {

    public final AccountDetailAdapter adapter;
    public final AccountInfo accountInfo;

    public AccountLongClickListener(AccountDetailAdapter adapter, AccountInfo accountInfo) {
        this.adapter = adapter;
        this.accountInfo = accountInfo;
    }

    @Override
    public boolean onLongClick(View view) {
        Context context = view.getContext();

        RoundedDialogBuilder builder = new RoundedDialogBuilder(context);
        builder.setTitle(context.getString(R.string.dialog_select_option_account));
        builder.setMessage(context.getString(R.string.dialog_select_option_account_message));
        // The positive button carries mode 0, which AccountActionDialogListener treats as relogin.
        builder.setPositiveButton(context.getString(R.string.dialog_label_relogin), new AccountActionDialogListener(adapter, accountInfo, 0));
        builder.setNegativeButton(context.getString(R.string.dialog_label_logout), new AccountActionDialogListener(adapter, accountInfo, 1));
        builder.setNeutralButton(context.getString(R.string.dismiss),
                new DismissClickListener());
        builder.show();

        // Returning true marks the long press as consumed, so the view does not also treat it as a
        // click.
        return true;
    }
}
