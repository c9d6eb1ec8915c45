/*
 * Pushes the home screen's format choice into the catalogue view model's format filter. The owner
 * must be a HomeFragment whose filterAdapter lists the formats in the spinner's order. This
 * listener has only a default branch, so every kind, not only 2, takes the same path.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter;
import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;

/**
 * The app's spinner selections. Kind 2 is the format filter of the home screen: the selected
 * format goes to the search tabs through the shared results view model.
 */
public final class FormatSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public FormatSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            default: {
                HomeFragment fragment = (HomeFragment) owner;
                BookSearchFormatFilter format = fragment.filterAdapter.getItem(position);
                // The check is by reference, so picking the format that is already the filter sets
                // nothing and does not wake the filter's observers again.
                if (format != fragment.catalogViewModel.formatFilter.getValue()) {
                    fragment.catalogViewModel.formatFilter.setValue(format);
                }
            }
        }
    }

    /**
     * Clearing the selection leaves the current filter in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
