/*
 * Both patterns use Locale.US, so month names and digits don't follow the device locale. A new
 * SimpleDateFormat is made on each call rather than shared.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The app's date texts: the API's dates (MM/dd/yyyy) and the dates the screens show. */
public final class DateConverter {
    private DateConverter() {
    }

    /** Formats a date for display; no date gives an empty text. */
    public static String format(Date date) {
        return date == null ? "" : new SimpleDateFormat("MMM d, yyyy", Locale.US).format(date);
    }

    /** Parses a date of the API; an empty or unreadable text gives null. */
    public static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            // Strict parsing makes out-of-range parts, such as month 13 or day 40, fail and give
            // null instead of rolling over into a later date.
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
