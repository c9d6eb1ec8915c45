package camera.config;

import androidx.camera.core.O_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.q0_2;

/**
 Image info that reports the tag bundle and timestamp of the wrapped {@link n_2}, with a rotation of 0.
 */
public final class ImageInfoAdapter implements O_2 {

    public final n_2 image;

    /**
     * The image is stored as given. Every call other than the rotation delegates to it, so it must
     * be non-null.
     */
    public ImageInfoAdapter(n_2 image) {
        this.image = image;
    }

    /**
     * This always returns 0, regardless of the wrapped image.
     */
    @Override
    public int c() {
        return 0;
    }

    @Override
    public q0_2 a() {
        return image.a();
    }

    @Override
    public long b() {
        return image.b();
    }
}
