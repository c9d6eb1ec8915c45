/*
 * Maps a logout reply into a logged_in flag and a message; unlike the login reply, it has no
 * session field.
 */
package com.bridatix.librarieshawaii.data.models.responses.account;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class LogoutAccountResponse {
    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("message")
    private String message;

}
