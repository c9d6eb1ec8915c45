package fontrequest;
// Not in a package named "fonts": Robolectric reads its native fonts from the class path folder of that name.

import android.net.Uri;

/** Stand-in for a fetched font's result code and file (emoji2 font loading, SwitchRunnable kind 15). */
public class FontInfo {
    public int resultCode;
    public Uri uri;
}
