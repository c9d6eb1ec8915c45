/*
 * Holds the ListRowBinding of one fine row and uses its root LinearLayout as the item view.
 */
package app.book.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import rows.ListRowBinding;

public final class FineViewHolder extends RecyclerView.ViewHolder {

  public final ListRowBinding binding;

  public FineViewHolder(ListRowBinding binding) {
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
