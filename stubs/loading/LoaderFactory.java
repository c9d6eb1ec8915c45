package loading;

/** Stand-in name for Glide's ModelLoaderFactory: builds a loader from the registry's loaders. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
