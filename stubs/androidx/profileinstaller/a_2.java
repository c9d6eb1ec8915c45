package androidx.profileinstaller;

/**
 * Stand-in for an R8-merged ProfileInstaller internal that hands a diagnostic result (a code and
 * its data) to the installer's callback. The app never builds one; only the member that
 * DeferredTask calls is here.
 */
public final class a_2 {
    public final Callback b;

    public a_2(Callback b) {
        this.b = b;
    }

    /** The installer's diagnostics callback. */
    public interface Callback {
        void u(int code, Object data);
    }
}
