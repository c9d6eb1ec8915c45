package app.book.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses binding.c as the item root and keeps the binding for binding code.
 */
public class BookViewHolder extends RecyclerView.ViewHolder {
	public final com.google.android.material.datepicker.c binding;

	public BookViewHolder(com.google.android.material.datepicker.c binding) {
		super((LinearLayout) binding.c);
		this.binding = binding;
	}
}
