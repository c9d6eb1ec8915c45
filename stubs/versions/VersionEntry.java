package versions;

/**
 * Stand-in for firebase-common's LibraryVersion (not in the build): a library name and its version.
 */
public final class VersionEntry {
    public final String libraryName;
    public final String version;

    public VersionEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
