package fonts;

import android.net.Uri;

/** Stand-in for a fetched font's result code and file (emoji2 font loading, SwitchRunnable kind 15). */
public class FontInfo {
    public int resultCode;
    public Uri uri;
}
