package app.book.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.j0_2;

public final class SectionViewHolder extends j0_2 {

    public final com.google.common.reflect.x_2 binding;

    public SectionViewHolder(com.google.common.reflect.x_2 binding) {
        super((ConstraintLayout) binding.d);
        this.binding = binding;
    }
}
