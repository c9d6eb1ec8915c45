/*
 * Request body that lists a session's holds; the generated constructor takes only the session and
 * rejects null.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetBooksOnHoldRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "get_holds";

    @Getter
    @NonNull
    @SerializedName("session")
    private final String session;

}
