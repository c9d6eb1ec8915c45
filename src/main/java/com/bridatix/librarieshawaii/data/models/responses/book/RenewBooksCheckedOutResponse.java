/*
 * Gson target for the response to a renewal request, holding only a server message and a session
 * string.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class RenewBooksCheckedOutResponse {

    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "session")
    private String session;
}
