package androidx.camera.core.impl;

import java.util.List;

/**
 * Stand-in for CameraX's CaptureConfig as FlashModeHelper reads its package-private state (R8
 * names): `a` = the surfaces, `b` = the implementation options, `c` = the template type.
 */
public final class C_2 {
    public final List<F_2> a;
    public final Config b;
    public final int c;

    public C_2(List<F_2> surfaces, Config options, int templateType) {
        this.a = surfaces;
        this.b = options;
        this.c = templateType;
    }
}
