package gif;

/** Stand-in for Glide's GifDrawable as its encoder reads it: `state` = the private GifState, whose `frameLoader` = its GifFrameLoader. */
public class AnimatedGif {
    public final State state = new State();

    /** The drawable's constant state. */
    public static final class State {
        /**
         * Null until set here; Glide's GifState constructor sets it.
         */
        public Object frameLoader;
    }
}
