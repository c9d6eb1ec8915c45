/*
 * Keeps a section row's binding and uses its d view, cast to ConstraintLayout, as the holder's
 * item view.
 */
package app.book.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rows.SectionRowBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final SectionRowBinding binding;

    public SectionViewHolder(SectionRowBinding binding) {
        super((ConstraintLayout) binding.d);
        this.binding = binding;
    }
}
