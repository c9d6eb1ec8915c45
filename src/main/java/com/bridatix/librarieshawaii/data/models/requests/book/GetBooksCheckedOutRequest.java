/*
 * Request body that lists checked-out items for a session; the generated constructor takes only
 * the session and null-checks it.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetBooksCheckedOutRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "get_checked_out_items";

    @Getter
    @NonNull
    @SerializedName("session")
    private final String session;

}
