/*
 * Holds the BookRowBinding of one checked-out book row and uses its LinearLayout root as the item
 * view.
 */
package app.book.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import rows.BookRowBinding;

public final class CheckedOutViewHolder extends RecyclerView.ViewHolder {

  public final BookRowBinding binding;

  public CheckedOutViewHolder(BookRowBinding binding) {
    super((LinearLayout) binding.c);
    this.binding = binding;
  }
}
