/*
 * Keeps a card row's binding, and uses its c_2 view, cast to CardView, as the holder's item view.
 */
package app.book.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import rows.CardRowBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardRowBinding binding;

    public CardViewHolder(CardRowBinding binding) {
        super((CardView) binding.c_2);
        this.binding = binding;
    }
}
