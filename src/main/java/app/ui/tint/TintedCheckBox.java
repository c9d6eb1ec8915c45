package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.gms.internal.mlkit_vision_barcode.d7;
import com.google.android.material.R;

/**
 * A Tinted CheckBox.
 *
 * <p>The tint list of the button is built from three theme colors, blended differently for each
 * enabled and checked state.
 */
public final class TintedCheckBox extends AppCompatCheckBox {
    /**
     * ColorStateList uses the first set that matches, so the enabled rows must come before the
     * disabled rows. Each row lines up with the same index in colorsArray.
     */
    public static final int[][] stateSets = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    /**
     * Built once and reused, so later changes to the theme values do not reach a cached list.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    /**
     * Builds the tint list on the first call and caches it for every later call.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] colorsArray =
                    new int[4];
            int colorControlActivated = d7.b(this, R.attr.colorControlActivated);
            int colorOnSurface = d7.b(this, R.attr.colorOnSurface);
            int colorSurface = d7.b(this, R.attr.colorSurface);

            // Only the enabled and checked state gets factor 1 with the first theme value. The
            // enabled unchecked state gets 0.54. Both disabled states get the same 0.38, so a
            // disabled box looks the same checked or not.
            colorsArray[0] = d7.d(colorSurface, 1f, colorControlActivated);
            colorsArray[1] = d7.d(colorSurface, 0.54f, colorOnSurface);
            colorsArray[2] = d7.d(colorSurface, 0.38f, colorOnSurface);
            colorsArray[3] = d7.d(colorSurface, 0.38f, colorOnSurface);
            tintList = new ColorStateList(stateSets, colorsArray);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the tint only when the flag is on and the lookup for this view returns null,
        // so a non-null result is left alone.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Applies a {@link ColorStateList} built from theme colors to the button of the CheckBox, or
     * clears the button tint.
     *
     * @param useMaterialThemeColors whether to use a {@link ColorStateList} built from theme
     *     colors for the button of the CheckBox
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        // The flag is stored before the tint is applied, so onAttachedToWindow reads the latest
        // choice.
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public TintedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
