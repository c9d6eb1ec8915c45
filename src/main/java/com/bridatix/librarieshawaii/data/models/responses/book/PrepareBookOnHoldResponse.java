/*
 * Gson target for the data returned before placing a hold: the book's title and author, queue,
 * notice method, hold expiry and the pickup locations to choose from.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class PrepareBookOnHoldResponse {

    @SerializedName(value = "author")
    private String author;
    /**
     * Filled from the JSON key req_effective_until, and like every field here it stays null when
     * its key is absent.
     */
    @SerializedName(value = "req_effective_until")
    private String bookedUntil;
    @SerializedName(value = "default_pickup_location")
    private String defaultPickupLocation;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "notified_by")
    private String notifiedBy;
    @SerializedName(value = "pickup_locations")
    private List<String> pickupLocations;
    @SerializedName(value = "queue")
    private String queue;
    @SerializedName(value = "session")
    private String session;
    @SerializedName(value = "title")
    private String title;
}
