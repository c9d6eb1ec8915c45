/*
 * Holds a scanned value, its symbology, a label and a stored format number on J_2, with one
 * default instance set up in the static block. The string fields read back directly, while the
 * format is read only through the remapping in getFormat. Unlike the other records, m keeps no
 * memo byte: operation 1 always answers 1 and operation 2 stores nothing.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;

import proto.MessageBuilder;

public final class ScanOptions extends J_2 implements Y_2 {
    private static final ScanOptions DEFAULT_INSTANCE;
    private int bitField0;
    private String value_ = "";
    private String symbology_ = "";
    /**
     * Raw stored number; the default 0 reads back as 1 through getFormat.
     */
    private int formatType_;
    private String label_ = "";

    static {
        ScanOptions defaultInstance = new ScanOptions();
        DEFAULT_INSTANCE = defaultInstance;
        J_2.h(ScanOptions.class, defaultInstance);
    }

    public ScanOptions() {
    }

    public static ScanOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getValue() {
        return this.value_;
    }

    public String getLabel() {
        return this.label_;
    }

    public String getSymbology() {
        return this.symbology_;
    }

    // Stored values 0, 1, 2 map to 1, 2, 3; any other value falls back to 1.
    public int getFormat() {
        int i = this.formatType_;
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return i != 2 ? 1 : 3;
        }
        return 2;
    }

    @Override
    public final Object m(int method, J_2 restriction) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // FormatTypeVerifier.INSTANCE sits at index 2 of the descriptor array, among the
                // field entries.
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", FormatTypeVerifier.INSTANCE, "", "", ""});
            case 3:
                return new ScanOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
