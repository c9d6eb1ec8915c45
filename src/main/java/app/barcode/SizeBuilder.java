/*
 * Builder that Size2's dispatch creates for i = 5 and newBuilder casts to; it only forwards the
 * message to F_2.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;

public final class SizeBuilder extends F_2 implements Y_2 {
    public SizeBuilder(J_2 message) {
        super(message);
    }
}
