package encoding;

/** Stand-in name for Glide's Options, the options an encoder is given (none are read). */
public final class EncodeOptions {
}
