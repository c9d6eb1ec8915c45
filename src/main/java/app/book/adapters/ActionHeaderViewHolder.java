/*
 * Holds an ActionHeaderBinding with its ConstraintLayout root as item view; AccountDetailAdapter
 * uses it for the checked-out list's action row.
 */
package app.book.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rows.ActionHeaderBinding;

public final class ActionHeaderViewHolder extends RecyclerView.ViewHolder {

  public final ActionHeaderBinding binding;

  public ActionHeaderViewHolder(ActionHeaderBinding binding) {
    super((ConstraintLayout) binding.c_2);
    this.binding = binding;
  }
}
