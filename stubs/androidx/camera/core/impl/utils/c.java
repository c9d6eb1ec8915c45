package androidx.camera.core.impl.utils;

import android.util.Size;

import java.util.Comparator;

/** Stand-in for CameraX's CompareSizesByArea (final) under its R8 name: compares sizes by area. */
public final class c implements Comparator<Size> {
    private final CompareSizesByArea compare;

    public c(boolean reverse) {
        this.compare = new CompareSizesByArea(reverse);
    }

    @Override
    public int compare(Size first, Size second) {
        return compare.compare(first, second);
    }
}
