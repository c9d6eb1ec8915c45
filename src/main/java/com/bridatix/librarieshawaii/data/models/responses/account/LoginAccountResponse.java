/*
 * Maps a login reply into a logged_in flag, a message string and a session string; the flag reads
 * false when its key is absent.
 */
package com.bridatix.librarieshawaii.data.models.responses.account;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class LoginAccountResponse {
    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("message")
    private String message;

    @SerializedName("session")
    private String session;
}
