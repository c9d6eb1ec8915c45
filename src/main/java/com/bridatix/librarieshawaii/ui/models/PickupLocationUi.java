/*
 * Parcelable pickup location made of an id and an address string, written and read in that same
 * order. SessionUi nests it as its default pickup location.
 */
package com.bridatix.librarieshawaii.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PickupLocationUi implements Parcelable {
    private final String id;
    private final String address;

    public PickupLocationUi(Parcel in) {
        id = in.readString();
        address = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild instances from a Parcel, for example when
     * SessionUi reads its default location.
     */
    public static final Creator<PickupLocationUi> CREATOR = new Creator<PickupLocationUi>() {
        @Override public PickupLocationUi createFromParcel(Parcel in) {
            return new PickupLocationUi(in);
        }

        @Override public PickupLocationUi[] newArray(int size) {
            return new PickupLocationUi[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(address);
    }
}
