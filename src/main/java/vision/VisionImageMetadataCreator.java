/*
 * Rebuilds a VisionImageMetadataParcel from the SafeParcelable wire format. The low 16 bits of
 * each field header give its id: ids 1, 2, 3 and 5 are ints, 4 is a long, and unknown ids are
 * skipped, so the order of fields in the parcel does not matter.
 */
package vision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class VisionImageMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel stay at 0.
        long longValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fifthValue = 0;
        int firstValue = 0;
        // validateObjectHeader returns this object's end position, which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    fifthValue = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at that end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VisionImageMetadataParcel(firstValue, secondValue, thirdValue, longValue, fifthValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisionImageMetadataParcel[size];
    }
}
