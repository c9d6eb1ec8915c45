/*
 * Binds the account-info layout. inflate inflates it, looks up seven required child views by ID in
 * a fixed order and passes them with the root into the constructor. Any missing view stops inflate
 * with a NullPointerException naming that resource, so a binding built through inflate has no null
 * view fields. The field names differ from the IDs they receive, so go by the mapping in inflate.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bridatix.librarieshawaii.R;
import layout.LayoutBinding;

public final class DetailBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView genreText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView summaryText;

    public DetailBinding(
            FrameLayout rootView,
            ImageView coverImage,
            TextView titleText,
            TextView authorText,
            TextView genreText,
            TextView priceText,
            TextView ratingText,
            TextView summaryText
    ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.genreText = genreText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.summaryText = summaryText;
    }

    /** Inflates R.layout.fragment_account_info and looks up its views. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the new layout, so
        // the lookups below search parent's whole subtree and the final cast needs parent to be a
        // FrameLayout.
        View root = inflater.inflate(R.layout.fragment_account_info, parent, attachToParent);
        ImageView view0 = root.findViewById(R.id.info_barcode_image);
        if (view0 == null) {
            // getResourceName turns the int ID into its full package:type/name string, so the
            // message ends with id/info_barcode_image and points straight at the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_barcode_image)));
        }
        TextView view1 = root.findViewById(R.id.info_address);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_address)));
        }
        TextView view2 = root.findViewById(R.id.info_barcode);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_barcode)));
        }
        TextView view3 = root.findViewById(R.id.info_expires);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_expires)));
        }
        TextView view4 = root.findViewById(R.id.info_name);
        if (view4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_name)));
        }
        TextView view5 = root.findViewById(R.id.info_phone);
        if (view5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_phone)));
        }
        TextView view6 = root.findViewById(R.id.info_location);
        if (view6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_location)));
        }
        // Position decides the mapping: coverImage gets info_barcode_image, titleText
        // info_address, authorText info_barcode, genreText info_expires, priceText info_name,
        // ratingText info_phone and summaryText info_location.
        return new DetailBinding((FrameLayout) root, view0, view1, view2, view3, view4, view5, view6);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
