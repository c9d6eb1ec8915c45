/*
 * Row holder for the book list that uses the binding's c field, cast to LinearLayout, as its item
 * view.
 */
package app.book.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import rows.BookRowBinding;

public class BookViewHolder extends RecyclerView.ViewHolder {
	public final BookRowBinding binding;

	public BookViewHolder(BookRowBinding binding) {
		super((LinearLayout) binding.c);
		this.binding = binding;
	}
}
