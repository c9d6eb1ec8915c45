/*
 * Holds a record with a location, name, description, label and four list fields on J_2, backed by
 * one shared default instance. The static block creates DEFAULT_INSTANCE and hands it with the
 * class to J_2.h, and getDefaultInstance and operation 6 of m both return that same object.
 * Getters read fields directly, except getLocation, which gives n_2.n() in place of a null
 * location.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o_2;

import proto.MessageBuilder;

public final class BarcodeDetails extends J_2 implements Y_2 {
    private static final BarcodeDetails DEFAULT_INSTANCE;
    private int bitField0;
    private n_2 location_;
    /**
     * Starts at 2; operation 1 of m reports it and operation 2 overwrites it.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String description_ = "";
    private P_2 items_;
    private P_2 barcodes_;
    private P_2 tags_;
    private P_2 extras_;
    private String label_;

    static {
        BarcodeDetails defaultInstance = new BarcodeDetails();
        DEFAULT_INSTANCE = defaultInstance;
        J_2.h(BarcodeDetails.class, defaultInstance);
    }

    public BarcodeDetails() {
        // All four list fields start out sharing the one e0_2.f object.
        P_2 emptyList = e0_2.f;
        this.items_ = emptyList;
        this.barcodes_ = emptyList;
        this.tags_ = emptyList;
        this.extras_ = emptyList;
        this.label_ = "";
    }

    public static BarcodeDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public n_2 getLocation() {
        n_2 location = this.location_;
        return location == null ? n_2.n() : location;
    }

    public String getName() {
        return this.name_;
    }

    public String getDescription() {
        return this.description_;
    }

    public P_2 getExtras() {
        return this.extras_;
    }

    public P_2 getBarcodes() {
        return this.barcodes_;
    }

    public P_2 getItems() {
        return this.items_;
    }

    public P_2 getTags() {
        return this.tags_;
    }

    @Override
    public final Object m(int method, J_2 restriction) {
        // Operation numbers are 1-based: 1 reads the memo byte, 2 and any number outside 1 to 6
        // store it, 3 builds the f0_2 descriptor naming o_2, ScanOptions and m_2, 4 makes a new
        // instance, 5 a MessageBuilder over the default, 6 returns the default.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // A null second argument stores 0, anything else stores 1.
                this.memoizedIsInitialized = restriction == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", o_2.class, "", ScanOptions.class, "", "", m_2.class, ""});
            case 3:
                return new BarcodeDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
