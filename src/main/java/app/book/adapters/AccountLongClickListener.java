package app.book.adapters;

import android.content.Context;
import android.view.View;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import dialog.RoundedDialogBuilder;

public final class AccountLongClickListener implements View.OnLongClickListener {

    public final AccountDetailAdapter fragment;
    public final AccountInfo accountInfo;

    public AccountLongClickListener(AccountDetailAdapter fragment, AccountInfo accountInfo) {
        this.fragment = fragment;
        this.accountInfo = accountInfo;
    }

    @Override
    public boolean onLongClick(View view) {
        Context context = view.getContext();

        RoundedDialogBuilder builder = new RoundedDialogBuilder(context);
        builder.setTitle(context.getString(R.string.dialog_select_option_account));
        builder.setMessage(context.getString(R.string.dialog_select_option_account_message));
        builder.setPositiveButton(context.getString(R.string.dialog_label_relogin), new AccountActionDialogListener(fragment, accountInfo, 0));
        builder.setNegativeButton(context.getString(R.string.dialog_label_logout), new AccountActionDialogListener(fragment, accountInfo, 1));
        builder.setNeutralButton(context.getString(R.string.dismiss),
                new DismissClickListener());
        builder.show();

        return true;
    }
}
