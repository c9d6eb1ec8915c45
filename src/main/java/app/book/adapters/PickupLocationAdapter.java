/*
 * Adapts a list of pickup locations, with its own layouts for both the closed row and the dropdown
 * entry. Closed rows reuse a ListItemBinding stored in the view's tag through LocationViewHolder;
 * dropdown rows are TextViews showing the address. findPositionById maps a location id back to its
 * position.
 */
package app.book.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ListItemBinding;

import com.bridatix.librarieshawaii.domain.models.PickupLocation;

import java.util.List;

public final class PickupLocationAdapter extends ArrayAdapter<PickupLocation> {

    public final LayoutInflater inflater;

    public PickupLocationAdapter(Context context, List<PickupLocation> locations) {
        // Resource id 0 is passed because both view methods inflate their own layouts.
        super(context, 0, locations);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationViewHolder holder;

        if (convertView == null) {
            ListItemBinding binding = ListItemBinding.inflate(inflater, parent);
            convertView = (LinearLayout) binding.root;
            holder = new LocationViewHolder(binding);
            convertView.setTag(holder);
        } else holder = (LocationViewHolder) convertView.getTag();

        PickupLocation location = getItem(position);

        // A null item returns the row untouched; for every non-null item the icon is hidden.
        if (location != null) {
            final var address = location.getAddress();
            // With a non-empty address the initial shows its first character upper-cased, so
            // "library" gives "L", and the title shows the whole address.
            if (!TextUtils.isEmpty(address)) {
                ((TextView) holder.binding.initialView)
                        .setText(address.substring(0, 1).toUpperCase());

                ((TextView) holder.binding.titleView).setText(address);
            }
            ((ImageView) holder.binding.iconView).setVisibility(View.GONE);
        }
        return (LinearLayout) holder.binding.root;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = null;

        if (convertView == null)
            view = (TextView) inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        else view = (TextView) convertView;

        PickupLocation location = getItem(position);

        if (location != null)
            view.setText(location.getAddress());

        return view;
    }

    public int findPositionById(String id) {
        for (int i = 0; i < getCount(); i++) {
            PickupLocation location = getItem(i);
            // Ids compare ignoring case, so "abc" matches "ABC"; the first match wins, and no
            // match or a null id gives -1.
            if (location != null && location.getId().equalsIgnoreCase(id)) return i;
        }
        return -1;
    }
}
