/*
 * Holds an inflated action row and its button, so a list adapter can set them up without looking
 * views up again. inflate is the only builder that checks the layout. The constructor stores its
 * arguments as given.
 */
package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridatix.librarieshawaii.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the action row after the items of the checked-out and hold lists (layout
 * item_action_header). The field names are the ones the adapter reads: c_2 the row, d its button.
 */
public final class ActionHeaderBinding {
    public final ConstraintLayout c_2;
    public final MaterialButton d;

    public ActionHeaderBinding(ConstraintLayout root, MaterialButton button) {
        this.c_2 = root;
        this.d = button;
    }

    /**
     * Inflates a row for the parent without attaching it. A missing button fails with its resource
     * name.
     */
    public static ActionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies the layout params, and the
        // RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_action_header, parent, false);
        MaterialButton button = view.findViewById(R.id.action_header_button);
        // Failing at inflation, with the id's resource name, points straight at the layout instead
        // of at a null button later in the adapter.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.action_header_button)));
        }
        // The layout's root element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ActionHeaderBinding((ConstraintLayout) view, button);
    }
}
