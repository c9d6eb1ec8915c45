package androidx.camera.core.impl;

import java.util.Map;

/** Stand-in for CameraX's TagBundle under its R8 name. */
public abstract class q0_2 extends TagBundle {
    protected q0_2(Map<String, Object> tags) {
        super(tags);
    }
}
