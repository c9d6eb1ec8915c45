package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit's BarcodeScanning (barcode-scanning), for the member the app calls: ML
 * Kit's detector is a native library that does not load on the JVM, so the client is the
 * stand-in BarcodeScanner, which detects with ZXing.
 */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    /** A scanner for all formats, as ML Kit's default options. */
    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
