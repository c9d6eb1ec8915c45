/*
 * Holder for action header rows that uses the binding's c_2 field, cast to ConstraintLayout, as
 * its item view and keeps the binding.
 */
package app.book.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rows.ActionHeaderBinding;

public class ConstraintBindingViewHolder extends RecyclerView.ViewHolder {
	public final ActionHeaderBinding binding;

	public ConstraintBindingViewHolder(ActionHeaderBinding binding) {
		super((ConstraintLayout) binding.c_2);
		this.binding = binding;
	}
}
