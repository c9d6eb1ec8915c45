/*
 * Holds content and label strings, a boolean and a numeric type as a message class with one shared
 * default instance. The dispatch method m keeps a memoized initialization byte, and its descriptor
 * array carries LevelValidator.LEVEL_1 beside the string entries. getType turns the raw stored
 * number into a 1-based value for callers.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import proto.MessageBuilder;

public final class Detection extends J_2 implements Y_2 {
    private static final Detection DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private String content_ = "";
    private boolean flagged_;
    private String label_ = "";
    private int presenceBits;
    private int type_;

    static {
        Detection detection = new Detection();
        DEFAULT_INSTANCE = detection;
        J_2.h(Detection.class, detection);
    }

    public static Detection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object m(int i, J_2 message) {
        int i3 = i - 1;
        if (i3 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i3 == 2) {
            // LEVEL_1 accepts exactly 0 through 4, the same set of raw type_ values that getType
            // translates to 1 through 5.
            Object[] objArr = {"", "", "", LevelValidator.LEVEL_1, "", ""};
            Detection detection = DEFAULT_INSTANCE;
            return new f0_2(detection, "", objArr);
        } else if (i3 == 3) {
            return new Detection();
        } else {
            if (i3 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i3 != 5) {
                this.memoizedIsInitialized = message != null ? (byte) 1 : 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final String getContent() {
        return this.content_;
    }

    public final String getLabel() {
        return this.label_;
    }

    // Maps the stored value 0..4 to 1..5; anything else yields 1.
    public final int getType() {
        // For example type_ = 3 gives i = 4, while type_ = 9 leaves i at 0 and the final check
        // turns that 0 into 1, so the result always lies in 1..5 and is never 0.
        int i;
        int i2 = this.type_;
        if (i2 == 0) {
            i = 1;
        } else if (i2 == 1) {
            i = 2;
        } else if (i2 == 2) {
            i = 3;
        } else if (i2 == 3) {
            i = 4;
        } else if (i2 != 4) {
            i = 0;
        } else {
            i = 5;
        }
        return i == 0 ? 1 : i;
    }
}
