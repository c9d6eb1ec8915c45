/*
 * Holds a width and a height in ints x and y, with presence bits recording which of them was set,
 * as a message class with one default instance. The static setters write straight into a given
 * instance, and newBuilder obtains a SizeBuilder from the default, the builder type that m
 * creates.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;

public final class Size2 extends J_2 implements Y_2 {
    private static final Size2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int presenceBits;
    private int x;
    private int y;

    static {
        Size2 size2 = new Size2();
        DEFAULT_INSTANCE = size2;
        J_2.h(Size2.class, size2);
    }

    public static SizeBuilder newBuilder() {
        // The cast lines up with m, which for i = 5 creates a SizeBuilder rather than the
        // MessageBuilder other messages use; any other returned type would make the cast throw
        // ClassCastException.
        return (SizeBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setWidth(Size2 size2, int i) {
        // Bit 1 marks width and bit 2 marks height, so setting both leaves presenceBits at 3 in
        // either order.
        size2.presenceBits |= 1;
        size2.x = i;
    }

    public static void setHeight(Size2 size2, int i) {
        size2.presenceBits |= 2;
        size2.y = i;
    }

    public final int getWidth() {
        return this.x;
    }

    public final int getHeight() {
        return this.y;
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
            Size2 size2 = DEFAULT_INSTANCE;
            return new f0_2(size2, "", objArr);
        } else if (i3 == 3) {
            return new Size2();
        } else {
            if (i3 == 4) {
                return new SizeBuilder(DEFAULT_INSTANCE);
            }
            if (i3 != 5) {
                this.memoizedIsInitialized = message != null ? (byte) 1 : 0;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
