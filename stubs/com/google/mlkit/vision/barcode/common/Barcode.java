package com.google.mlkit.vision.barcode.common;

/**
 * Stand-in for ML Kit's Barcode (barcode-scanning-common), for the member the app calls: a
 * barcode that the stand-in BarcodeScanner found, with the value it encodes.
 */
public final class Barcode {
    private final String rawValue;

    /**
     * Holds only the raw value; ML Kit's Barcode also gives format, value type, bounding box and
     * corner points.
     */
    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
