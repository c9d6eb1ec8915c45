/*
 * Gson target for the response to placing a hold: a server message, a session string and a boxed
 * status that stays null when the key is absent.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class PostBookOnHoldResponse {

    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "session")
    private String session;
    @SerializedName(value = "status")
    private Boolean status;
}
