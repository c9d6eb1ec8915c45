/*
 * Maps a book-detail reply: descriptive strings, a subject list, and one availability entry per
 * copy with its barcode, location, shelf number and status. Gson fills the fields through their
 * @SerializedName keys, and the lists stay null when their keys are absent.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetBookInfoResponse {
    /**
     * Lombok builds the getter name from the field as written, so this one is read with getISBN().
     */
    @SerializedName("isbn")
    private String ISBN;

    @SerializedName("author")
    private String author;

    @SerializedName("availability")
    private List<Availability> availabilities;

    @SerializedName("format")
    private String format;

    @SerializedName("image")
    private String image;

    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("publ_info")
    private String publisher;

    @SerializedName("session")
    private String session;

    @SerializedName("subject")
    private List<String> subjects;

    @SerializedName("summary")
    private String summary;

    @SerializedName("title")
    private String title;

    @Getter
    public static class Availability {
        @SerializedName("barcode")
        private String barcode;

        @SerializedName("location")
        private String location;

        @SerializedName("shelf_number")
        private String shelfNumber;

        @SerializedName("status")
        private String status;

    }

}
