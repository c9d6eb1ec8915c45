package emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import fontrequest.FontInfo;

/** Stand-in for the private state of emoji2's font-request metadata loader (SwitchRunnable kind 15). */
public abstract class FontLoader {
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public Context context;

    public abstract FontInfo fetchFont();

    public abstract void cleanUp();
}
