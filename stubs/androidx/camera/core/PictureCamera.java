package androidx.camera.core;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Part of the camera stand-in (see androidx.camera.lifecycle.ProcessCameraProvider): the device's
 * back camera, whose sensor sees a picture file. As on most phones the sensor is turned 90° from
 * the screen's natural orientation, so a frame holds the picture turned the other way by the
 * rotation the frame reports (turning the frame clockwise by its rotation degrees shows the
 * picture upright on the screen). Open, it sends a YUV_420_888 frame about 30 times a second from
 * its own thread to the analysis use case, wrapped in CameraX's own image proxies.
 */
public final class PictureCamera {
    private static final int SENSOR_ORIENTATION = 90;
    private static final long FRAME_INTERVAL_MS = 33;

    private final int[] picture;
    private final int pictureWidth;
    private final int pictureHeight;
    private ImageAnalysis analysis;
    private int rotationDegrees;
    private int width;
    private int height;
    private byte[][] planes;
    private ScheduledExecutorService sensor;

    public PictureCamera(String path) throws IOException {
        BufferedImage image = ImageIO.read(new File(path));
        if (image == null) {
            throw new IOException("Not a picture: " + path);
        }
        pictureWidth = image.getWidth();
        pictureHeight = image.getHeight();
        picture = image.getRGB(0, 0, pictureWidth, pictureHeight, null, 0, pictureWidth);
    }

    /** The analysis use case gets the frames; displayRotation (Surface.ROTATION_*) is the screen's. */
    public void attach(ImageAnalysis analysis, int displayRotation) {
        this.analysis = analysis;
        rotationDegrees = CameraOrientationUtil.getRelativeImageRotation(
                CameraOrientationUtil.surfaceRotationToDegrees(displayRotation), SENSOR_ORIENTATION, true);
        boolean turned = rotationDegrees % 180 != 0;
        // 4:2:0 chroma takes one sample for each 2x2 block: even sizes
        width = (turned ? pictureHeight : pictureWidth) & ~1;
        height = (turned ? pictureWidth : pictureHeight) & ~1;
        // The planes are computed once here and shared by every frame, so unlike a phone camera
        // each frame carries the same image.
        planes = yuv();
    }

    public synchronized void open() {
        if (sensor == null && analysis != null) {
            analysis.attach();
            sensor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "camera");
                thread.setDaemon(true);
                return thread;
            });
            sensor.scheduleAtFixedRate(this::capture, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void close() {
        if (sensor != null) {
            sensor.shutdownNow();
            try {
                sensor.awaitTermination(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            sensor = null;
            analysis.detach();
        }
    }

    private void capture() {
        Frame frame = new Frame(System.nanoTime());
        analysis.onFrame(new SettableImageProxy(new AndroidImageProxy(frame), ImmutableImageInfo.create(
                TagBundle.emptyBundle(), frame.getTimestamp(), rotationDegrees, new Matrix(), FlashState.UNKNOWN)));
    }

    /** The frame's Y, U and V planes (BT.601, video range), one chroma sample for each 2x2 block. */
    private byte[][] yuv() {
        byte[] y = new byte[width * height];
        byte[] u = new byte[width * height / 4];
        byte[] v = new byte[width * height / 4];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int argb = seen(col, row);
                int r = argb >> 16 & 0xff;
                int g = argb >> 8 & 0xff;
                int b = argb & 0xff;
                y[row * width + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    int i = row / 2 * (width / 2) + col / 2;
                    u[i] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[i] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return new byte[][] {y, u, v};
    }

    /** The picture's pixel at (col, row) of the frame: the picture turned back by the frame's rotation. */
    private int seen(int col, int row) {
        switch (rotationDegrees) {
            case 90:
                return picture[col * pictureWidth + height - 1 - row];
            case 180:
                return picture[(height - 1 - row) * pictureWidth + width - 1 - col];
            case 270:
                return picture[(width - 1 - col) * pictureWidth + row];
            default:
                return picture[row * pictureWidth + col];
        }
    }

    /** One frame of the sensor: valid until closed. */
    private final class Frame extends Image {
        private final long timestamp;
        private final Plane[] framePlanes = {new FramePlane(planes[0], width), new FramePlane(planes[1], width / 2),
                new FramePlane(planes[2], width / 2)};

        Frame(long timestamp) {
            this.timestamp = timestamp;
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return framePlanes;
        }

        @Override
        public void close() {
            // Closing only marks the frame invalid, after which getPlanes throws. Unlike an Image
            // from an ImageReader, no buffer is given back, since the planes are shared.
            mIsImageValid = false;
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] bytes, int rowStride) {
            this.buffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer();
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            // Pixel stride is 1 for the chroma planes too (fully planar), whereas many devices
            // give 2 for interleaved U and V.
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
