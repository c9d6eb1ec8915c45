/*
 * The views of the shared list row. inflate looks up the six child views once and keeps them, so
 * adapters can fill a row without repeated lookups. The constructor takes the views in the same
 * order as the fields.
 */
package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatix.librarieshawaii.R;

import layout.LayoutBinding;

/**
 * Views of one list row (layout item_list_row): an initial, an icon, a title, a subtitle, a detail
 * line and a value. Used by the account menu, the fines list and the availability list.
 */
public final class ListRowBinding {
    public final LinearLayout root;
    public final TextView initialText;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;

    public ListRowBinding(LinearLayout root, TextView initialText, ImageView iconImage,
            TextView titleText, TextView subtitleText, TextView detailText, TextView valueText) {
        this.root = root;
        this.initialText = initialText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    /** Inflates a row for the parent without attaching it. */
    public static ListRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies the layout params, and the
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_list_row, parent, false);
        // The root must be a LinearLayout. Each lookup goes through LayoutBinding.requireView, and
        // its result is passed straight into a TextView or ImageView parameter, so every id must
        // name a view of that widget type.
        return new ListRowBinding((LinearLayout) view,
                LayoutBinding.requireView(view, R.id.row_initial),
                LayoutBinding.requireView(view, R.id.row_icon),
                LayoutBinding.requireView(view, R.id.row_title),
                LayoutBinding.requireView(view, R.id.row_subtitle),
                LayoutBinding.requireView(view, R.id.row_detail),
                LayoutBinding.requireView(view, R.id.row_value));
    }
}
