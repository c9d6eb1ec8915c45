/*
 * Parcelable account value holding a barcode, a PIN, a nested SessionUi and an active flag. Lombok
 * generates the getters, equals/hashCode, toString and the all-fields constructor. The Parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.bridatix.librarieshawaii.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class AccountUi implements Parcelable {
    private final String barcode;
    private final String pin;
    private final SessionUi session;
    private final boolean active;

    public AccountUi(Parcel in) {
        barcode = in.readString();
        pin = in.readString();
        // The nested session is rebuilt through SessionUi.CREATOR, found with SessionUi's class
        // loader. A session written as null reads back as null.
        session = in.readParcelable(SessionUi.class.getClassLoader());
        active = in.readBoolean();
    }

    public static final Creator<AccountUi> CREATOR = new Creator<AccountUi>() {
        @Override public AccountUi createFromParcel(Parcel in) {
            return new AccountUi(in);
        }

        @Override public AccountUi[] newArray(int size) {
            return new AccountUi[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order barcode, pin, session, active mirrors the Parcel constructor; reordering
        // either side would misassign fields on read.
        dest.writeString(barcode);
        dest.writeString(pin);
        dest.writeParcelable(session, flags);
        dest.writeBoolean(active);
    }
}
