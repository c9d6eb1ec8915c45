/*
 * Holds a latitude and longitude pair of doubles on J_2, with a shared default instance created
 * once in the static block and passed to J_2.h. Getters read the fields directly, so a fresh
 * instance, including the default, reports 0.0 for both. The m method follows the same numbered
 * dispatch as BarcodeDetails, with a three-entry descriptor for f0_2.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;

import proto.MessageBuilder;

public final class GeoPoint extends J_2 implements Y_2 {
    private static final GeoPoint DEFAULT_INSTANCE;
    private int bitField0;
    private double latitude_;
    private byte memoizedIsInitialized = 2;
    private double longitude_;

    static {
        GeoPoint defaultInstance = new GeoPoint();
        DEFAULT_INSTANCE = defaultInstance;
        J_2.h(GeoPoint.class, defaultInstance);
    }

    public GeoPoint() {
    }

    public static GeoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public double getLatitude() {
        return this.latitude_;
    }

    public double getLongitude() {
        return this.longitude_;
    }

    @Override
    public final Object m(int method, J_2 restriction) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // Any operation number outside 1 to 6 lands here too and stores 0 or 1 from the
                // null check.
                this.memoizedIsInitialized = restriction == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new GeoPoint();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
