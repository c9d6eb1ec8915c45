/*
 * Bundles the row, icon and title views of one section row in final fields that are set once, so a
 * single object carries them to the section adapter.
 */
package rows;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one home-screen section row (layout search_type_section). The field names are the ones
 * the section adapter reads: d the row, c_2 the icon, f the title.
 */
public final class SectionRowBinding {
    public final ConstraintLayout d;
    public final ImageView c_2;
    public final TextView f;

    /**
     * The arguments go onto the fields in the order root, icon, title.
     */
    public SectionRowBinding(ConstraintLayout root, ImageView icon, TextView title) {
        this.d = root;
        this.c_2 = icon;
        this.f = title;
    }
}
