package app.book.adapters;

import android.widget.LinearLayout;

import androidx.camera.camera2.internal.d0_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses binding.c as the item root and keeps the binding for binding code.
 */
public class ReviewViewHolder extends RecyclerView.ViewHolder {
	public final d0_2 binding;

	public ReviewViewHolder(d0_2 binding) {
		super((LinearLayout) binding.c);
		this.binding = binding;
	}
}
