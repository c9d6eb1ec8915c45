/*
 * Trims characters up to U+0020 from both ends; all-blank text becomes empty, and null passes
 * through.
 */
package app.util;

/** Turns a text of the API into the text the app keeps: trimmed; null stays null. */
public final class StringConverter {
    private StringConverter() {
    }

    public static String convert(String text) {
        return text == null ? null : text.trim();
    }
}
