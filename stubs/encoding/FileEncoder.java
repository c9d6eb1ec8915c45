package encoding;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/** Stand-in name for Glide's ResourceEncoder: writes a resource to a file. */
public interface FileEncoder {
    EncodeStrategy getEncodeStrategy(EncodeOptions options);

    boolean encode(Object data, File file, EncodeOptions options);
}
