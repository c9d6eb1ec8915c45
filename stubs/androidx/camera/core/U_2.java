package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Stand-in for CameraX's MetadataImageReader as its listener lambda sees it: `a` = the private
 * lock, `d` = the private count of images not yet acquired, `g` = the package-private
 * imageIncoming(reader).
 */
public abstract class U_2 implements ImageReaderProxy {
    public final Object a = new Object();
    public int d;

    public abstract void g(ImageReaderProxy reader);
}
