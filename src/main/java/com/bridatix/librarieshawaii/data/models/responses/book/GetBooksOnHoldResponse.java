/*
 * Maps a holds reply into two lists, items_not_ready and items_ready, that share the BookOnHold
 * shape, plus a logged_in flag and a session string. Each entry carries identifying strings, a
 * pickup location, placed and expiry dates as strings, a status, a suspended value and a queue
 * position.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetBooksOnHoldResponse {
    @SerializedName("items_not_ready")
    private List<BookOnHold> booksOnHoldNotReady;

    @SerializedName("items_ready")
    private List<BookOnHold> booksOnHoldReady;

    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("session")
    private String session;

    @Getter
    public static class BookOnHold {
        @SerializedName("item_id")
        private String id;

        @SerializedName("author")
        private String author;

        @SerializedName("expires")
        private String expires;

        @SerializedName("img_url")
        private String image;

        @SerializedName("pickup_location")
        private String pickupLocation;

        @SerializedName("date_placed")
        private String placed;

        /**
         * Integer, so an absent position is null rather than zero.
         */
        @SerializedName("position")
        private Integer queuePosition;

        @SerializedName("status")
        private String status;

        @SerializedName("suspended")
        private String suspended;

        @SerializedName("title")
        private String title;

    }

}
