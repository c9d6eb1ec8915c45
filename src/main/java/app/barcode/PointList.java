/*
 * Declares a message holding a single P_2 field of points with no accessors, plus one default
 * instance built in the static block. Its dispatch method m serves the numbered requests without
 * an initialization flag.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import proto.MessageBuilder;

public final class PointList extends J_2 implements Y_2 {
    private static final PointList DEFAULT_INSTANCE;
    /**
     * Each new PointList, the default included, starts from the same static e0_2.f reference.
     */
    private P_2 points_ = e0_2.f;

    static {
        PointList pointList = new PointList();
        DEFAULT_INSTANCE = pointList;
        J_2.h(PointList.class, pointList);
    }

    // Generated-message dispatch: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object m(int i, J_2 message) {
        int i3 = i - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 != 2) {
            if (i3 == 3) {
                return new PointList();
            }
            if (i3 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i3 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // This descriptor array is the only place in the class that ties PointList to Coordinate.
        Object[] objArr = {"", Coordinate.class};
        PointList pointList = DEFAULT_INSTANCE;
        return new f0_2(pointList, "", objArr);
    }
}
