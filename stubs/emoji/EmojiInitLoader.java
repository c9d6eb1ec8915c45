package emoji;

import android.content.Context;

/**
 * Stand-in for emoji2's package-private EmojiCompatInitializer.BackgroundDefaultLoader:
 * `context` = its private application context.
 */
public class EmojiInitLoader {
    public final Context context;

    public EmojiInitLoader(Context context) {
        this.context = context;
    }
}
