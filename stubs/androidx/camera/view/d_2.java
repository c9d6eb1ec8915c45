package androidx.camera.view;

/**
 * Stand-in for PreviewView's anonymous surface-provider runnable (package-private): `a` is the
 * outer PreviewView.
 */
public final class d_2 {
    public final PreviewView a;

    public d_2(PreviewView a) {
        this.a = a;
    }
}
