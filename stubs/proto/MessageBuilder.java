package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;

/** Stand-in name for the builders of the bundled barhopper messages, which R8 merged into one. */
public final class MessageBuilder extends F_2 implements Y_2 {
    public MessageBuilder(J_2 defaultInstance) {
        super(defaultInstance);
    }
}
