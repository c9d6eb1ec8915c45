/*
 * Maps the account-details reply into read-only string fields for name, nickname, address, phone,
 * card expiry and the registered_at value, plus a logged_in flag and a session string.
 */
package com.bridatix.librarieshawaii.data.models.responses.account;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class GetAccountInfoResponse {
    @SerializedName("address")
    private String address;

    @SerializedName("card_expires")
    private String cardExpires;

    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("name")
    private String name;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("phone")
    private String phone;

    @SerializedName("registered_at")
    private String registeredLocation;

    @SerializedName("session")
    private String session;

}
