package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;

import proto.MessageBuilder;

/**
 * Stand-in for the barhopper message that BarcodeResult holds as its position and bounding box;
 * its fields can't be seen from the app, so it has none.
 */
public final class Region extends J_2 implements Y_2 {
    private static final Region DEFAULT_INSTANCE = new Region();

    static {
        J_2.h(Region.class, DEFAULT_INSTANCE);
    }

    public static Region getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object m(int method, J_2 argument) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Region();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
