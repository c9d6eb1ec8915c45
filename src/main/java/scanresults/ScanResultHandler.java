/*
 * Carries one reference, its owner, set once at construction.
 */
package scanresults;

/**
 * Where a scanned barcode goes: the scanner screen that owns the analyzer.
 */
public final class ScanResultHandler {
    public final Object owner;

    public ScanResultHandler(Object owner) {
        this.owner = owner;
    }
}
