/*
 * Declares a message with an int offset_, a zzdf extras_ field and presence bits, none of which
 * this class reads or writes outside their declarations, plus one default instance built in the
 * static block. The dispatch method m answers the numbered requests without an initialization
 * flag.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import proto.MessageBuilder;

public final class Coordinate extends J_2 implements Y_2 {
    private static final Coordinate DEFAULT_INSTANCE;
    private int offset_;
    private int presenceBits;
    /**
     * Every new Coordinate, the default included, starts from the same static zzdf.zzb reference.
     */
    private zzdf extras_ = zzdf.zzb;

    static {
        Coordinate coordinate = new Coordinate();
        DEFAULT_INSTANCE = coordinate;
        J_2.h(Coordinate.class, coordinate);
    }

    // Generated-message dispatch: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object m(int i, J_2 message) {
        int i3 = i - 1;
        if (i3 == 0) {
            // No flag is stored, so i = 1 always reports 1 and unlisted codes return null.
            return (byte) 1;
        }
        if (i3 != 2) {
            if (i3 == 3) {
                return new Coordinate();
            }
            if (i3 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i3 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        Coordinate coordinate = DEFAULT_INSTANCE;
        return new f0_2(coordinate, "", objArr);
    }
}
