/*
 * Declares a message with a name string, a P_2 field items_ and presence bits, none exposed by
 * accessors, plus one default instance from the static block. Its dispatch method m returns a
 * descriptor whose array names ResultItem, a fresh ResultList, a MessageBuilder or the default on
 * request.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import proto.MessageBuilder;

public final class ResultList extends J_2 implements Y_2 {
    private static final ResultList DEFAULT_INSTANCE;
    /**
     * Starts from the static e0_2.f reference, the same starting value PointList uses for points_.
     */
    private P_2 items_ = e0_2.f;
    private String name_ = "";
    private int presenceBits;

    static {
        ResultList resultList = new ResultList();
        DEFAULT_INSTANCE = resultList;
        J_2.h(ResultList.class, resultList);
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
                return new ResultList();
            }
            if (i3 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i3 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Four entries with ResultItem.class last; this is the only reference to ResultItem in the
        // class.
        Object[] objArr = {"", "", "", ResultItem.class};
        ResultList resultList = DEFAULT_INSTANCE;
        return new f0_2(resultList, "", objArr);
    }
}
