package vision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.A0_2;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

/**
 * Rebuilds a VisionImageMetadataParcel field by field. Any field absent from the parcel stays
 * zero.
 */
public final class VisionImageMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fifthValue = 0;
        int firstValue = 0;
        int end = A0_2.u(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 1 to 5 map to constructor
            // arguments, with id 4 read as a long. Unknown ids are skipped.
            switch (65535 & readInt) {
                case 1:
                    firstValue = A0_2.p(parcel, readInt);
                    break;
                case 2:
                    secondValue = A0_2.p(parcel, readInt);
                    break;
                case 3:
                    thirdValue = A0_2.p(parcel, readInt);
                    break;
                case 4:
                    longValue = A0_2.q(parcel, readInt);
                    break;
                case 5:
                    fifthValue = A0_2.p(parcel, readInt);
                    break;
                default:
                    A0_2.t(parcel, readInt);
                    break;
            }
        }
        A0_2.l(parcel, end);
        // Arguments go in id order, so id 4's long is the fourth argument and id 5 the fifth.
        return new VisionImageMetadataParcel(firstValue, secondValue, thirdValue, longValue, fifthValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisionImageMetadataParcel[size];
    }
}
