package emojifont;

import java.util.concurrent.Executor;

/**
 * Stand-in for emoji2's private FontRequestEmojiCompatConfig.FontRequestMetadataLoader:
 * `lock` and `executor` = its private lock and executor.
 */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
