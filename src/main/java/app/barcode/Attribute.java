/*
 * Carries a key string and a value string, both empty until set, as a message class whose single
 * default instance is built in the static block. The dispatch method m turns a numbered request
 * into the stored initialization flag, a descriptor over that default, a fresh instance, a
 * MessageBuilder or the default itself.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import proto.MessageBuilder;

public final class Attribute extends J_2 implements Y_2 {
    private static final Attribute DEFAULT_INSTANCE;
    private String key_ = "";
    private byte memoizedIsInitialized = 2;
    private int presenceBits;
    private String value_ = "";

    static {
        Attribute attribute = new Attribute();
        DEFAULT_INSTANCE = attribute;
        J_2.h(Attribute.class, attribute);
    }

    public static Attribute getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message dispatch: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object m(int i, J_2 message) {
        // Codes start at 1: i = 1 reads the flag, 3 gives the descriptor, 4 a new Attribute, 5 a
        // builder and 6 the default, while 2 and any unlisted code reach the flag write.
        int i3 = i - 1;
        if (i3 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i3 == 2) {
            Object[] objArr = {"", "", ""};
            Attribute attribute = DEFAULT_INSTANCE;
            return new f0_2(attribute, "", objArr);
        } else if (i3 == 3) {
            return new Attribute();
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

    public final String getKey() {
        return this.key_;
    }

    public final String getValue() {
        return this.value_;
    }
}
