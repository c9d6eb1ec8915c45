package loading;

/** Stand-in name for Glide's MultiModelLoaderFactory: `get` = the loader for that model and data class. */
public interface LoaderRegistry {
    Loader get(Class<?> modelClass, Class<?> dataClass);
}
