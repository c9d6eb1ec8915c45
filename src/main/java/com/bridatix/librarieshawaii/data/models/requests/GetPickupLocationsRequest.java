/*
 * Request body holding only a fixed command; it has no arguments, so the default constructor
 * builds it.
 */
package com.bridatix.librarieshawaii.data.models.requests;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class GetPickupLocationsRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "pickup_locations";

}
