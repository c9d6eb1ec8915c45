package gif;

import java.nio.ByteBuffer;

/** Stand-in for Glide's GifFrameLoader as the GIF encoder reads it: `decoder` = the private GifDecoder, whose `data` = the GIF's bytes. */
public class FrameLoader {
    public final Decoder decoder = new Decoder();

    /** The frame loader's decoder. */
    public static final class Decoder {
        public ByteBuffer data;
    }
}
