/*
 * Holds five string fields and two Region fields as a message class with a single static default
 * instance, read by callers only through getters. The two Region getters substitute Region's own
 * default when a field was never set. Its dispatch method m answers numbered requests but keeps no
 * stored initialization flag, unlike the messages that memoize one.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import proto.MessageBuilder;

public final class BarcodeResult extends J_2 implements Y_2 {
    private static final BarcodeResult DEFAULT_INSTANCE;
    /**
     * Stays null until set; getBoundingBox and getPosition never pass that null on, because each
     * swaps in Region.getDefaultInstance().
     */
    private Region boundingBox_;
    private String displayValue_ = "";
    private String extra_ = "";
    private String format_ = "";
    private String hint_ = "";
    private int presenceBits;
    private Region position_;
    private String rawValue_ = "";

    static {
        BarcodeResult barcodeResult = new BarcodeResult();
        DEFAULT_INSTANCE = barcodeResult;
        J_2.h(BarcodeResult.class, barcodeResult);
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object m(int i, J_2 message) {
        int i3 = i - 1;
        if (i3 == 0) {
            // No memoized byte exists here, so i = 1 always answers 1, and every code that reaches
            // the last branch, i = 2 included, simply returns null without recording anything.
            return (byte) 1;
        }
        if (i3 != 2) {
            if (i3 == 3) {
                return new BarcodeResult();
            }
            if (i3 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i3 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", "", "", "", "", ""};
        BarcodeResult barcodeResult = DEFAULT_INSTANCE;
        return new f0_2(barcodeResult, "", objArr);
    }

    public final Region getPosition() {
        Region region = this.position_;
        // A null field means the region was never set; returning Region's default instead keeps
        // this getter from handing out the null, and getBoundingBox below follows the same rule.
        return region == null ? Region.getDefaultInstance() : region;
    }

    public final Region getBoundingBox() {
        Region region = this.boundingBox_;
        return region == null ? Region.getDefaultInstance() : region;
    }

    public final String getDisplayValue() {
        return this.displayValue_;
    }

    public final String getFormat() {
        return this.format_;
    }

    public final String getHint() {
        return this.hint_;
    }

    public final String getExtra() {
        return this.extra_;
    }

    public final String getRawValue() {
        return this.rawValue_;
    }
}
