package app.book.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Checked-out book row holder. Its root view must be a LinearLayout.
 */
public final class CheckedOutViewHolder extends RecyclerView.ViewHolder {

  public final com.google.android.material.datepicker.c binding;

  public CheckedOutViewHolder(com.google.android.material.datepicker.c binding) {
    super((LinearLayout) binding.c);
    this.binding = binding;
  }
}
