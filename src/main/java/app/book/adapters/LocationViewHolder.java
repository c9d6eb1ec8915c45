/*
 * Holds a pickup location row's binding so recycled rows skip the view lookup.
 */
package app.book.adapters;

import binding.ListItemBinding;

public final class LocationViewHolder {

    public final ListItemBinding binding;

    public LocationViewHolder(ListItemBinding binding) {
        this.binding = binding;
    }
}
