package app.book.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Action header holder for the checked-out list. Its root must be a ConstraintLayout.
 */
public final class ActionHeaderViewHolder extends RecyclerView.ViewHolder {

  public final androidx.work.impl.model.e binding;

  public ActionHeaderViewHolder(androidx.work.impl.model.e binding) {
    super((ConstraintLayout) binding.c_2);
    this.binding = binding;
  }
}
