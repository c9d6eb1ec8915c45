/*
 * Holds a form's two MaterialButtons, a category spinner, two TextViews and a loader overlay under
 * a FrameLayout root, as final fields set only by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;
import com.google.android.material.button.MaterialButton;

import layout.LayoutBinding;

public final class SpinnerFormBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final Spinner categorySpinner;
    public final TextView labelText;
    public final TextView messageText;
    public final LoaderOverlayView loaderOverlay;

    /**
     * Parameter order differs from field order: cancelButton comes before confirmButton, so a
     * caller passing (root, confirm, cancel, …) would bind each button to the other's field.
     */
    public SpinnerFormBinding(
            FrameLayout rootView,
            MaterialButton cancelButton,
            MaterialButton confirmButton,
            Spinner categorySpinner,
            TextView labelText,
            TextView messageText,
            LoaderOverlayView loaderOverlay
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.categorySpinner = categorySpinner;
        this.labelText = labelText;
        this.messageText = messageText;
        this.loaderOverlay = loaderOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
