package camera.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

import camera.ObjectWrapper;

/**
 Wrapper class of an image. This can be used as a wrapper class of an {@link Image} or a {@link Bitmap}.
 */
public final class ImageHolder {
    /**
     Width of the image
     */
    public final int width;
    /**
     Height of the image
     */
    public final int height;
    /**
     Format of the image
     */
    public final int format;
    /**
     Rotation degrees of the image
     */
    public final int rotation;
    /**
     Inner image object wrapper
     */
    public volatile ObjectWrapper image;
    /**
     Inner Bitmap object
     */
    public volatile Bitmap bitmap;

    /**
     Create an instance of {@link ImageHolder} with an {@link Image} object.
     */
    public ImageHolder(Image image, int width, int height, int rotationDegree) {
        // The Image is kept inside a wrapper, and bitmap stays null for this constructor.
        // getPlanes2 reads the Image back out of that wrapper.
        this.image = new ObjectWrapper(image);
        this.width = width;
        this.height = height;
        // The check runs before the field is assigned. Its condition accepts only 0, 90, 180 and
        // 270.
        validateRotation(rotationDegree);
        this.rotation = rotationDegree;
        // The format is always YUV_420_888, whatever the passed Image reports.
        this.format = ImageFormat.YUV_420_888;
    }

    /**
     Create an instance of {@link ImageHolder} with a {@link Bitmap} object.
     */
    public ImageHolder(Bitmap bitmap) {
        // The bitmap is dereferenced below for its size, so it must not be null.
        Preconditions.checkNotNull(bitmap);
        this.image = null;
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        int rotation = 0;
        validateRotation(0);
        this.rotation = rotation;
        // Bitmaps carry no image format
        this.format = -1;
    }

    /**
     Get planes from the {@link Image}.
     @return null if the planes are not set.
     */
    public Image.Plane[] getPlanes2() {
        // This is null for holders built from a Bitmap, and also after image has been set to null,
        // since the field is public.
        if (image == null) {
            return null;
        }

        // The wrapped object is cast to Image, so it must be one.
        return ((Image) image.value).getPlanes();
    }

    /**
     * The condition passes only for exact quarter turns. For example, 90 passes, while -90 and 360
     * do not.
     */
    public static void validateRotation(int rotation) {
        Preconditions.checkArgument(rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }
}
