package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fontrequest.FontInfo;

/** Stand-in for the typeface creation of emoji2's font loading (SwitchRunnable kind 15): the font file's typeface. */
public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    public static Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // Reads only fonts[0]; TypefaceCompat picks the best-matching font.
        return fonts.length == 0 || fonts[0].uri == null || fonts[0].uri.getPath() == null
                ? null : Typeface.create(Typeface.createFromFile(fonts[0].uri.getPath()), style);
    }
}
