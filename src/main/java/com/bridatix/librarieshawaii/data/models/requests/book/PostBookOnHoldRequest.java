/*
 * Request body that places a hold using a session and a pickup library code; it contains no item
 * id.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PostBookOnHoldRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "place_hold";

    @Getter
    @NonNull
    @SerializedName("session")
    private final String session;

    /**
     * Sent under the key pickup_lib; the constructor takes it second, after session.
     */
    @Getter
    @NonNull
    @SerializedName("pickup_lib")
    private final String pickupLocationId;

}
