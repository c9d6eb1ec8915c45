/*
 * Request body that pairs a session with an item id under a fixed command; the constructor takes
 * both, in that order, and rejects null for either.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PrepareBookOnHoldRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "get_hold_request";

    @Getter
    @NonNull
    @SerializedName("session")
    private final String session;

    @Getter
    @NonNull
    @SerializedName("item_id")
    private final String id;

}
