/*
 * Builds a Material alert dialog whose window background is a filled shape drawn inside insets
 * taken from the theme. The constructor resolves the insets, swapping start and end for
 * right-to-left layouts, takes the fill from backgroundTint with colorSurface as the fallback, and
 * applies dialogCornerRadius to every corner when it is a usable dimension. create then installs
 * the shape as an InsetDrawable and attaches an OutsideTouchListener given the same insets, so
 * touches in the margin reach the dialog.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.internal.ThemeEnforcement;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.WeakHashMap;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import androidx.core.content.ContextCompat;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.R;

public final class RoundedDialogBuilder extends MaterialAlertDialogBuilder {
    public final Rect insets;
    public final MaterialShapeDrawable shapeDrawable;

    public RoundedDialogBuilder(Context context) {
        // The themed context and overlay id come from static helpers because no instance state can
        // be used before super runs; both helpers read materialAlertDialogTheme on the original
        // context.
        super(resolveThemedContext(context), resolveThemeOverlay(context));
        MaterialShapeDrawable materialShapeDrawable;
        Context context2 = getContext();
        int[] styleableAttrs = R.styleable.MaterialAlertDialog;
        // This styled-attribute array is discarded and recycled at once; the insets and the tint
        // are read from separate arrays below.
        ThemeEnforcement.obtainStyledAttributes(
                context2,
                null,
                styleableAttrs,
                R.attr.alertDialogStyle,
                2131951916,
                new int[0]
        ).recycle();
        TypedArray insetAttrs =
                context2
                        .obtainStyledAttributes(
                                null,
                                styleableAttrs,
                                R.attr.alertDialogStyle,
                                2131951916);
        // Each inset takes the attribute when it is set and otherwise the matching dimension
        // resource, in pixels.
        int insetLeft =
                insetAttrs.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetStart,
                        context2.getResources().getDimensionPixelSize(2131100273));
        int insetTop =
                insetAttrs.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetTop,
                        context2.getResources().getDimensionPixelSize(2131100274));
        int insetRight =
                insetAttrs.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                        context2.getResources().getDimensionPixelSize(2131100272));
        int insetBottom =
                insetAttrs.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                        context2.getResources().getDimensionPixelSize(2131100271));
        // The array is recycled only after all four reads, since a recycled TypedArray must not be
        // read.
        insetAttrs.recycle();
        // Swap the horizontal insets for right-to-left layouts.
        if (context2.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // For example, a start inset of 24 and an end inset of 16 become left 16 and right 24
            // in a right-to-left layout.
            int i = insetRight;
            insetRight = insetLeft;
            insetLeft = i;
        }
        this.insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        TypedValue colorValue =
                MaterialAttributes.resolveTypedValueOrThrow(
                        context2,
                        R.attr.colorSurface,
                        RoundedDialogBuilder.class.getCanonicalName());
        int resourceId = colorValue.resourceId;
        int defaultColor;
        // A non-zero resourceId means colorSurface points to a color resource, which ContextCompat
        // resolves; otherwise data holds the color value directly.
        if (resourceId != 0) {
            defaultColor = ContextCompat.getColor(context2, resourceId);
        } else {
            defaultColor = colorValue.data;
        }
        TypedArray colorAttrs =
                context2
                        .obtainStyledAttributes(
                                null,
                                styleableAttrs,
                                R.attr.alertDialogStyle,
                                2131951916);
        // backgroundTint, when set in the dialog style, overrides the surface color.
        int color = colorAttrs.getColor(R.styleable.MaterialAlertDialog_backgroundTint, defaultColor);
        colorAttrs.recycle();
        materialShapeDrawable = new MaterialShapeDrawable(context2, null, R.attr.alertDialogStyle, 2131951916);
        materialShapeDrawable.initializeElevationOverlay(context2);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(color));
        TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow references, so a theme value that points to a
        // dimension resource still yields a TYPE_DIMENSION value.
        context2
                .getTheme()
                .resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
        float dimension =
                typedValue.getDimension(getContext().getResources().getDisplayMetrics());
        // Only an explicit non-negative dimension replaces all four corners. Otherwise the
        // drawable keeps its own corner shape.
        if (typedValue.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0f) {
            ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = materialShapeDrawable.getShapeAppearanceModel().toBuilder();
            shapeAppearanceModelBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(dimension));
            shapeAppearanceModelBuilder.setTopRightCornerSize(new AbsoluteCornerSize(dimension));
            shapeAppearanceModelBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(dimension));
            shapeAppearanceModelBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(dimension));
            materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
        }
        this.shapeDrawable = materialShapeDrawable;
    }

    /**
     * Wraps the context in the Material theme overlay for the dialog style. When
     * materialAlertDialogTheme resolves to a non-zero id, it also wraps the result in a
     * ContextThemeWrapper for that theme.
     */
    private static Context resolveThemedContext(Context context) {
        TypedValue overlayValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        int i = overlayValue == null ? 0 : overlayValue.data;
        Context wrappedContext = MaterialThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, 2131951916);
        if (i == 0) {
            return wrappedContext;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(
                wrappedContext,
                i
        );
        return themedContext;
    }

    /**
     * Reads the same attribute as resolveThemedContext and returns 0 when it is missing.
     */
    private static int resolveThemeOverlay(Context context) {
        TypedValue overlayValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        return overlayValue == null ? 0 : overlayValue.data;
    }

    @Override
    public final AlertDialog create() {
        Rect rect;
        AlertDialog alertDialog = super.create();
        Window window = alertDialog.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
        // The shape takes the decor view's current elevation.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(ViewCompat.getElevation(decorView));
        }
        rect = this.insets;
        // The shape is drawn inside the insets, and the margin around it is left undrawn.
        window.setBackgroundDrawable(
                new InsetDrawable(
                        materialShapeDrawable,
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom));
        // The listener gets the same Rect, so its hit area matches the shape's left and top
        // offset.
        decorView.setOnTouchListener(
                new OutsideTouchListener(alertDialog, this.insets));
        return alertDialog;
    }

    /**
     * This method and setNegativeButton are String overloads that return nothing, unlike the
     * builder's CharSequence versions, so calls to them cannot be chained.
     */
    public final void setPositiveButton(String str, DialogInterface.OnClickListener onClickListener) {
        super.setPositiveButton(str, onClickListener);
    }

    public final void setNegativeButton(String str, DialogInterface.OnClickListener onClickListener) {
        super.setNegativeButton(str, onClickListener);
    }
}
