/*
 * Maps a hold-cancel reply, of which only the session string is read.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class CancelBooksOnHoldResponse {
    @SerializedName("session")
    private String session;

}
