package callbacks;

/**
 * Stand-in for firebase-common's R8-merged LibraryVersionComponent.VersionExtractor lambdas
 * (not in the build): `kind` picks what is extracted.
 */
public class SharedCallback {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }
}
