/*
 * Shows a fixed four-row account menu. Each row is an AccountRow whose title comes from its
 * AccountItem and whose value arrives later through updateItemValue, which rebinds only that row.
 * Clicking a row triggers a RowClickListener that carries the row.
 */
package app.book.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MultiCallback;
import listeners.RowClickListener;
import rows.ListRowBinding;

import com.bridatix.librarieshawaii.constants.AccountItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** An adapter to handle the account menu; books checked out, holds, fines. */
public final class AccountMenuAdapter extends RecyclerView.Adapter {

  /**
   * Static, so every adapter instance shares these four rows and any values set on them; the list
   * cannot change size, but each row's value can.
   */
  public static final List<AccountRow> items;

  static {
    List<AccountRow> list = Arrays.asList(
        new AccountRow(AccountItem.ACCOUNT_INFO),
        new AccountRow(AccountItem.BOOKS_CHECKED_OUT),
        new AccountRow(AccountItem.BOOKS_ON_HOLD),
        new AccountRow(AccountItem.ACCOUNT_FINES)
    );
    items = Collections.unmodifiableList(list);
  }

  @SuppressWarnings("CanBeFinal")
  public final MultiCallback owner;

  /** Create an adapter to handle the account menu. */
  public AccountMenuAdapter(MultiCallback listener) {
    owner = listener;
  }

  /**
   * Update the value associated with a given item.
   * @param item The AccountItem to update.
   * @param value The value to use for display.
   */
  public final void updateItemValue(AccountItem item, String value) {
    // Scans for the first row holding the same AccountItem reference; an item not in the list
    // changes nothing, and a match refreshes only its own position.
    int count = items.size();
    for (int idx = 0; idx < count; idx++) {
      AccountRow accountRow = items.get(idx);
      if (accountRow.item == item) {
        accountRow.value = value;
        notifyItemRangeChanged(idx, 1);
        break;
      }
    }
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new AccountItemViewHolder(ListRowBinding.inflate(layoutInflater, parent));
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ListRowBinding binding = ((AccountItemViewHolder) holder).binding;
    Context context = ((LinearLayout) binding.root).getContext();
    AccountRow accountRow = items.get(position);

    ((TextView) binding.detailText).setVisibility(View.GONE);
    // Detail and subtitle are always hidden; the initial is the title's first character
    // uppercased, and empty titles are skipped so that substring cannot throw.
    String title = accountRow.item.getTitle(context);
    if (!TextUtils.isEmpty(title)) {
      ((TextView) binding.initialText).setText(title.substring(0, 1).toUpperCase());
      ((TextView) binding.titleText).setText(title);
    }

    ((TextView) binding.subtitleText).setVisibility(View.GONE);
    // A null or empty value leaves the value text untouched, so the value shows only after
    // updateItemValue has supplied one.
    if (!TextUtils.isEmpty(accountRow.value)) {
      ((TextView) binding.valueText).setText(accountRow.value);
    }

    ((LinearLayout) binding.root).setOnClickListener(new RowClickListener(this, 2, accountRow));
  }
}
