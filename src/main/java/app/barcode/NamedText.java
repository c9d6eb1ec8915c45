/*
 * Stores a name string and a text string, both empty until set, as a message class with one
 * default instance created in the static block and returned by getDefaultInstance. The dispatch
 * method m reads and writes the same memoized initialization byte in its flag branches.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import proto.MessageBuilder;

public final class NamedText extends J_2 implements Y_2 {
    private static final NamedText DEFAULT_INSTANCE;
    /**
     * 2 means not yet decided; only the flag-write branch in m replaces it, with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private int presenceBits;
    private String text_ = "";

    static {
        NamedText namedText = new NamedText();
        DEFAULT_INSTANCE = namedText;
        J_2.h(NamedText.class, namedText);
    }

    public static NamedText getDefaultInstance() {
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
            Object[] objArr = {"", "", ""};
            NamedText namedText = DEFAULT_INSTANCE;
            return new f0_2(namedText, "", objArr);
        } else if (i3 == 3) {
            return new NamedText();
        } else {
            if (i3 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i3 != 5) {
                // Reached for i = 2 or any code outside 1 and 3 to 6: a non-null message records
                // 1, a null one records 0, and the call returns null.
                this.memoizedIsInitialized = message != null ? (byte) 1 : 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final String getText() {
        return this.text_;
    }
}
