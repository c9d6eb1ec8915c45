/*
 * Holds the ListRowBinding of one account menu row and uses the binding's root LinearLayout as the
 * item view.
 */
package app.book.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import rows.ListRowBinding;

public final class AccountItemViewHolder extends RecyclerView.ViewHolder {

  public final ListRowBinding binding;

  public AccountItemViewHolder(ListRowBinding binding) {
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
