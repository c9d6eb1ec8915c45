/*
 * Gson maps a pickup_locations array of plain strings and a session string into this object; both
 * are null when their keys are missing.
 */
package com.bridatix.librarieshawaii.data.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetPickupLocationsResponse {
    @SerializedName("pickup_locations")
    private List<String> pickupLocations;

    @SerializedName("session")
    private String session;

}
