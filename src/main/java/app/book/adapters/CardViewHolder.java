package app.book.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.j0_2;

public final class CardViewHolder extends j0_2 {

    public final androidx.work.impl.model.w binding;

    public CardViewHolder(androidx.work.impl.model.w binding) {
        super((CardView) binding.c_2);
        this.binding = binding;
    }
}
