/*
 * Request body with a fixed command and an optional pickup location code that callers set after
 * construction.
 */
package com.bridatix.librarieshawaii.data.models.requests;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class GetSettingsRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "settings_new";

    /**
     * Null until setPickupLocationId is called; with Gson's default settings, a null field is left
     * out of the JSON.
     */
    @Getter
    @Setter
    @SerializedName("pickup_location_code")
    private String pickupLocationId;

}
