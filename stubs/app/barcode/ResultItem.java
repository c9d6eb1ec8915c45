package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;

/** Stand-in for the barhopper message type of ResultList's items; its fields can't be seen. */
public abstract class ResultItem extends J_2 implements Y_2 {
}
