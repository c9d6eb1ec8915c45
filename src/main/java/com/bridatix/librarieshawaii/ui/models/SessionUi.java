/*
 * Parcelable session value: token, default pickup location, notification flag and timestamp.
 * Lombok supplies the getters, equals/hashCode, toString and the all-fields constructor. The date
 * is carried as a long of epoch milliseconds and rebuilt as a Date on read. Field order must match
 * between the Parcel constructor and writeToParcel.
 */
package com.bridatix.librarieshawaii.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class SessionUi implements Parcelable {
    private final String token;
    private final PickupLocationUi defaultPickupLocation;
    private final boolean isAllowedNotifications;
    private final Date sessionTimestamp;

    public SessionUi(Parcel in) {
        token = in.readString();
        defaultPickupLocation = in.readParcelable(PickupLocationUi.class.getClassLoader());
        isAllowedNotifications = in.readBoolean();
        // The long is the millisecond value written by getTime, so a session stamped at 1000 reads
        // back as a Date one second after the epoch.
        sessionTimestamp = new Date(in.readLong());
    }

    public static final Parcelable.Creator<SessionUi> CREATOR = new Parcelable.Creator<SessionUi>() {
        @Override public SessionUi createFromParcel(Parcel in) {
            return new SessionUi(in);
        }

        @Override public SessionUi[] newArray(int size) {
            return new SessionUi[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order token, location, flag, time must match the Parcel constructor exactly.
        dest.writeString(token);
        dest.writeParcelable(defaultPickupLocation, flags);
        dest.writeBoolean(isAllowedNotifications);
        dest.writeLong(sessionTimestamp.getTime());
    }
}
