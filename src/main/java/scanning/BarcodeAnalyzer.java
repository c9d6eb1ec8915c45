/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner. A frame is dropped when it has no
 * image, or when less than a second has passed since lastScanTime. An accepted frame is wrapped
 * with its rotation and processed asynchronously. On success, the scanner's result goes to a
 * MultiCallback of kind 29 built on this analyzer, and the frame is closed only once the task
 * completes.
 */
package scanning;

import android.media.Image;

import androidx.annotation.OptIn;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import app.dispatch.MultiCallback;

/**
 * Hands the camera's frames to the barcode scanner, at most one frame a second after a barcode
 * was read. What the scanner finds goes to a MultiCallback of this analyzer; resultHandler is
 * where the result goes (a ScanResultHandler).
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final BarcodeScanner scanner;
    public final Object resultHandler;
    /**
     * Wall-clock milliseconds. The field starts at 0, so the first frame always passes the
     * one-second check.
     */
    public long lastScanTime;

    public BarcodeAnalyzer(BarcodeScanner scanner, Object resultHandler) {
        this.scanner = scanner;
        this.resultHandler = resultHandler;
    }

    @Override
    @OptIn(markerClass = ExperimentalGetImage.class)
    public void analyze(ImageProxy proxy) {
        Image image = proxy.getImage();
        // Example: with lastScanTime 5000 and the clock at 5600, the difference is 600, which is
        // under 1000, so the frame is closed and skipped.
        if (image == null || System.currentTimeMillis() - lastScanTime < 1000) {
            // A skipped frame must still be closed, because CameraX hands the analyzer no further
            // frames until the current one is released.
            proxy.close();
            return;
        }
        InputImage input = InputImage.fromMediaImage(image, proxy.getImageInfo().getRotationDegrees());
        // The proxy has to stay open while the scanner reads its image, so it is closed in the
        // complete listener, which runs on success and on failure alike.
        scanner.process(input)
                .addOnSuccessListener(new MultiCallback(this, 29))
                .addOnCompleteListener(task -> proxy.close());
    }
}
