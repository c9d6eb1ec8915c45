package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.M_2;

/** Stand-in for the enum verifier of ScanOptions' format type: the numbers 0, 1 and 2 it maps. */
public final class FormatTypeVerifier implements M_2 {
    public static final FormatTypeVerifier INSTANCE = new FormatTypeVerifier();

    private FormatTypeVerifier() {
    }

    @Override
    public boolean a(int number) {
        return number >= 0 && number <= 2;
    }
}
