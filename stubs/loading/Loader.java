package loading;

/** Stand-in name for Glide's ModelLoader. */
public interface Loader {
}
