package buffers;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Stand-in name for Glide's ByteBufferUtil.toFile: writes the buffer's remaining bytes to the file. */
public final class ByteBufferFiles {
    private ByteBufferFiles() {
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
