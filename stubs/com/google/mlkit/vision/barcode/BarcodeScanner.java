package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for ML Kit's BarcodeScanner (barcode-scanning), for the member the app calls: ML Kit's
 * detector (barhopper) is a native library that does not load on the JVM, so process() reads the
 * barcodes with ZXing, on a detector thread as ML Kit does, from the luminance (Y plane) of the
 * camera frame, turned upright by the image's rotation. The task's listeners run on the main
 * thread; a frame without a barcode gives an empty list.
 */
public final class BarcodeScanner {
    private static final Executor DETECTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "barcode-detector");
        thread.setDaemon(true);
        return thread;
    });

    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        TaskCompletionSource<List<Barcode>> result = new TaskCompletionSource<>();
        DETECTOR.execute(() -> {
            try {
                result.setResult(detect(image));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    private static List<Barcode> detect(InputImage image) {
        // Only the planes are read, so the image must come from InputImage.fromMediaImage; ML
        // Kit's scanner also takes bitmap and byte-buffer images, whose getPlanes gives null.
        Image.Plane luminance = image.getPlanes()[0];
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] upright = upright(luminance, width, height, image.getRotationDegrees());
        boolean turned = image.getRotationDegrees() % 180 != 0;
        int uprightWidth = turned ? height : width;
        int uprightHeight = turned ? width : height;
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                upright, uprightWidth, uprightHeight, 0, 0, uprightWidth, uprightHeight, false)));
        List<Barcode> barcodes = new ArrayList<>();
        try {
            // ZXing decodes here, so the formats found and the text read for one frame can differ
            // from what ML Kit's detector gives.
            for (Result found : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap)) {
                barcodes.add(new Barcode(found.getText()));
            }
        } catch (NotFoundException e) {
            // no barcode in this frame
        }
        return barcodes;
    }

    /** The plane's luminance turned clockwise by rotationDegrees, row by row. */
    private static byte[] upright(Image.Plane plane, int width, int height, int rotationDegrees) {
        ByteBuffer buffer = plane.getBuffer();
        byte[] out = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                byte y = buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
                int index;
                switch (rotationDegrees) {
                    case 90:
                        index = col * height + height - 1 - row;
                        break;
                    case 180:
                        index = (height - 1 - row) * width + width - 1 - col;
                        break;
                    case 270:
                        index = (width - 1 - col) * height + row;
                        break;
                    default:
                        index = row * width + col;
                }
                out[index] = y;
            }
        }
        return out;
    }
}
