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

import androidx.appcompat.app.g_2;
import androidx.core.view.F_2;
import androidx.core.view.Q_2;

import builder.AlertDialogBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode.E7;
import com.google.android.material.internal.l_2;

import contextwrap.ThemeWrapper;

import java.util.WeakHashMap;

import overlay.ThemeOverlay;

import res.ColorResolver;

import shape.FixedCornerSize;
import shape.ProgressListener;
import shape.ShapeModelBuilder;

import styleables.Styleables;

/**
 * Alert dialog builder whose window background is an inset shape drawable with a themed fill and
 * themed corners. Touches outside that inset area are sent to the dialog.
 */
public final class RoundedDialogBuilder extends AlertDialogBuilder {
    public final Rect insets;
    public final ProgressListener shapeDrawable;

    public RoundedDialogBuilder(Context context) {
        // Both static helpers read the same overlay attribute. The theme has to be resolved before
        // super runs, so they cannot use instance state.
        super(resolveThemedContext(context), resolveThemeOverlay(context));
        ProgressListener materialShapeDrawable;
        Context context2 = ((androidx.appcompat.app.c) this.params).a;
        l_2.a(
                context2,
                null,
                2130903086,
                2131951916
        );
        int[] styleableAttrs = Styleables.alertDialogAttrs;
        l_2.b(
                context2,
                null,
                styleableAttrs,
                2130903086,
                2131951916,
                new int[0]
        );
        TypedArray insetAttrs =
                context2
                        .obtainStyledAttributes(
                                null,
                                styleableAttrs,
                                2130903086,
                                2131951916);
        // Each inset falls back to a dimension resource when the style leaves it unset.
        int insetLeft =
                insetAttrs.getDimensionPixelSize(
                        2,
                        context2.getResources().getDimensionPixelSize(2131100273));
        int insetTop =
                insetAttrs.getDimensionPixelSize(
                        3,
                        context2.getResources().getDimensionPixelSize(2131100274));
        int insetRight =
                insetAttrs.getDimensionPixelSize(
                        1,
                        context2.getResources().getDimensionPixelSize(2131100272));
        int insetBottom =
                insetAttrs.getDimensionPixelSize(
                        0,
                        context2.getResources().getDimensionPixelSize(2131100271));
        // The TypedArray must not be touched after recycle, so the colour is read from a second
        // one below.
        insetAttrs.recycle();
        // Swap the horizontal insets for right-to-left layouts.
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            int i = insetRight;
            insetRight = insetLeft;
            insetLeft = i;
        }
        this.insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        TypedValue colorValue =
                E7.c(
                        2130903341,
                        context2,
                        RoundedDialogBuilder.class.getCanonicalName());
        int resourceId = colorValue.resourceId;
        int defaultColor;
        // A nonzero resourceId means the attribute points to a colour resource, which must be
        // resolved. Otherwise data holds the colour value itself.
        if (resourceId != 0) {
            defaultColor = ColorResolver.getColor(context2, resourceId);
        } else {
            defaultColor = colorValue.data;
        }
        TypedArray colorAttrs =
                context2
                        .obtainStyledAttributes(
                                null,
                                styleableAttrs,
                                2130903086,
                                2131951916);
        // A colour set in the style's attributes wins over the theme-derived default.
        int color = colorAttrs.getColor(4, defaultColor);
        colorAttrs.recycle();
        materialShapeDrawable = new ProgressListener(context2, null, 2130903086, 2131951916);
        materialShapeDrawable.initElevationOverlay(context2);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(color));
        TypedValue typedValue = new TypedValue();
        context2
                .getTheme()
                .resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
        float dimension =
                typedValue.getDimension(((androidx.appcompat.app.c) this.params).a.getResources().getDisplayMetrics());
        // Type 5 is TypedValue.TYPE_DIMENSION. Only an explicit non-negative dimension replaces
        // all four corners. Otherwise the drawable keeps its own corner shape.
        if (typedValue.type == 5 && dimension >= 0.0f) {
            ShapeModelBuilder shapeAppearanceModelBuilder = materialShapeDrawable.drawableState.shapeModel.toBuilder();
            shapeAppearanceModelBuilder.topLeftCorner = new FixedCornerSize(dimension);
            shapeAppearanceModelBuilder.topRightCorner = new FixedCornerSize(dimension);
            shapeAppearanceModelBuilder.bottomRightCorner = new FixedCornerSize(dimension);
            shapeAppearanceModelBuilder.bottomLeftCorner = new FixedCornerSize(dimension);
            materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
        }
        this.shapeDrawable = materialShapeDrawable;
    }

    private static Context resolveThemedContext(Context context) {
        TypedValue overlayValue = E7.a(context, 2130903802);
        // A missing overlay attribute yields 0, which means no extra theme wrapping.
        int i = overlayValue == null ? 0 : overlayValue.data;
        Context wrappedContext = ThemeOverlay.wrap(context, null, 2130903086, 2131951916);
        if (i == 0) {
            return wrappedContext;
        }
        ThemeWrapper themedContext = new ThemeWrapper(
                wrappedContext,
                i
        );
        return themedContext;
    }

    /**
     * Must read the same attribute as resolveThemedContext, so that super gets a theme consistent
     * with the wrapped context.
     */
    private static int resolveThemeOverlay(Context context) {
        TypedValue overlayValue = E7.a(context, 2130903802);
        return overlayValue == null ? 0 : overlayValue.data;
    }

    @Override
    public final g_2 create() {
        Rect rect;
        g_2 alertDialog = super.create();
        Window window = alertDialog.getWindow();
        View decorView = window.getDecorView();
        ProgressListener materialShapeDrawable = this.shapeDrawable;
        if (materialShapeDrawable != null) {
            WeakHashMap weakHashMap = Q_2.a;
            // The shape's elevation is taken from the decor view, so its elevation overlay follows
            // the window.
            materialShapeDrawable.setElevation(F_2.i(decorView));
        }
        rect = this.insets;
        // The insets stay uncovered by the shape. The touch listener uses the same Rect to decide
        // which touches count as outside.
        window.setBackgroundDrawable(
                new InsetDrawable(
                        materialShapeDrawable,
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom));
        // Passes the same insets as the background, so the touch bounds match the drawn area.
        decorView.setOnTouchListener(
                new OutsideTouchListener(alertDialog, this.insets));
        return alertDialog;
    }

    /**
     * Only stores the label and listener. They take effect when create() builds the dialog.
     */
    public final void setPositiveButton(String str, DialogInterface.OnClickListener onClickListener) {
        androidx.appcompat.app.c alertParams = (androidx.appcompat.app.c) this.params;
        alertParams.i = str;
        alertParams.j = onClickListener;
    }

    /**
     * Same as setPositiveButton. The values are applied only at create().
     */
    public final void setNegativeButton(String str, DialogInterface.OnClickListener onClickListener) {
        androidx.appcompat.app.c alertParams = (androidx.appcompat.app.c) this.params;
        alertParams.g = str;
        alertParams.h = onClickListener;
    }
}
