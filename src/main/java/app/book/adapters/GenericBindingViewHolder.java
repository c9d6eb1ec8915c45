/*
 * Holder for check item rows that uses the binding's rootView as its item view and keeps the
 * binding for later use.
 */
package app.book.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckItemBinding;

public final class GenericBindingViewHolder extends RecyclerView.ViewHolder {
    public final CheckItemBinding binding;

    public GenericBindingViewHolder(CheckItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
