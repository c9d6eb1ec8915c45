package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import layout.LayoutBinding;

/**
 * A form with two EditTexts, a check box, a Spinner, a submit button and a loading overlay. All
 * references are final.
 */
public final class FormCheckBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final MaterialButton submitButton;
    public final MaterialCheckBox rememberCheckBox;
    public final EditText nameEdit;
    public final EditText emailEdit;
    public final Spinner typeSpinner;
    public final LoaderOverlayView loaderOverlay;

    /**
     * nameEdit and emailEdit share a type, so passing them in the wrong order compiles but binds
     * each to the other's field.
     */
    public FormCheckBinding(
            FrameLayout rootView,
            MaterialButton submitButton,
            MaterialCheckBox rememberCheckBox,
            EditText nameEdit,
            EditText emailEdit,
            Spinner typeSpinner,
            LoaderOverlayView loaderOverlay
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.rememberCheckBox = rememberCheckBox;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.typeSpinner = typeSpinner;
        this.loaderOverlay = loaderOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
