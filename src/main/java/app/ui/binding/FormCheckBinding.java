/*
 * Binds the login layout. inflate inflates it, fetches six required views (a submit button, a
 * remember checkbox, two EditTexts, a spinner and the loader overlay) and hands them with the
 * FrameLayout root to the constructor. Each lookup is checked at once, so the first absent ID
 * aborts with a NullPointerException naming that resource, and the later lookups never run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bridatix.librarieshawaii.R;
import layout.LayoutBinding;

public final class FormCheckBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final MaterialButton submitButton;
    public final MaterialCheckBox rememberCheckBox;
    public final EditText nameEdit;
    public final EditText emailEdit;
    public final Spinner typeSpinner;
    public final LoaderOverlayView loaderOverlay;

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

    /** Inflates R.layout.fragment_login and looks up its views. */
    public static FormCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true makes inflate return parent, so the lookups and the
        // FrameLayout cast then apply to parent.
        View root = inflater.inflate(R.layout.fragment_login, parent, attachToParent);
        MaterialButton view0 = root.findViewById(R.id.submit_button);
        if (view0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.submit_button)));
        }
        MaterialCheckBox view1 = root.findViewById(R.id.remember_check);
        if (view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.remember_check)));
        }
        // The field named nameEdit is bound to barcode_edit, so code that reads the typed barcode
        // has to use nameEdit.
        EditText view2 = root.findViewById(R.id.barcode_edit);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.barcode_edit)));
        }
        // Likewise, emailEdit holds pin_edit, the second text input.
        EditText view3 = root.findViewById(R.id.pin_edit);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.pin_edit)));
        }
        // typeSpinner is filled from pickup_location_spinner.
        Spinner view4 = root.findViewById(R.id.pickup_location_spinner);
        if (view4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.pickup_location_spinner)));
        }
        // findViewById returns the first match in the hierarchy under root, so this ID is resolved
        // against that hierarchy only.
        LoaderOverlayView view5 = root.findViewById(R.id.loaderOverlay);
        if (view5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.loaderOverlay)));
        }
        // The argument order must match the constructor: root, submit, remember, barcode, pin,
        // spinner, overlay. If the root is not a FrameLayout, the cast throws ClassCastException.
        return new FormCheckBinding((FrameLayout) root, view0, view1, view2, view3, view4, view5);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
