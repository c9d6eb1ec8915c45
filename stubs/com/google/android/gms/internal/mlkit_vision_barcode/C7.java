package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Stand-in for a barhopper enum's number check, which R8 moved into ML Kit's package: `a` = the
 * enum's unboxed value (0 for an unknown number), as barcode-scanning 17.3.0's public
 * com.google.photos.vision.barhopper.zze gives it (the third of the verifiers LevelValidator merges).
 */
public final class C7 {
    private C7() {
    }

    public static int a(int number) {
        return com.google.photos.vision.barhopper.zze.zza(number);
    }
}
