package app.book.adapters;

import androidx.recyclerview.widget.RecyclerView;

import rows.ReviewRowBinding;

/**
 * Uses binding.root as the item root and keeps the binding for binding code.
 */
public class ReviewViewHolder extends RecyclerView.ViewHolder {
	public final ReviewRowBinding binding;

	public ReviewViewHolder(ReviewRowBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
