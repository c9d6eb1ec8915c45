/*
 * Inflates a pickup-location row and collects its views in one step; requireView looks each child
 * up by id, so the binding is complete when inflate returns. Unlike the screen bindings, it does
 * not implement LayoutBinding, and root is the LinearLayout itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatix.librarieshawaii.R;

import layout.LayoutBinding;

/**
 * Views of one pickup-location row (layout item_pickup_location): an initial, the address and an
 * icon.
 */
public final class ListItemBinding {
    public final LinearLayout root;
    public final TextView initialView;
    public final TextView titleView;
    public final ImageView iconView;

    public ListItemBinding(LinearLayout root, TextView initialView, TextView titleView,
            ImageView iconView) {
        this.root = root;
        this.initialView = initialView;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    /** Inflates a row for the parent without attaching it. */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, inflate returns the row itself and leaves adding it to the
        // caller, while parent still supplies the layout params.
        View view = inflater.inflate(R.layout.item_pickup_location, parent, false);
        return new ListItemBinding((LinearLayout) view,
                LayoutBinding.requireView(view, R.id.location_initial),
                LayoutBinding.requireView(view, R.id.location_title),
                LayoutBinding.requireView(view, R.id.location_icon));
    }
}
