/*
 * Maps an e-book detail reply into read-only fields: descriptive strings, an item link, a subject
 * list, button text from button_name, a logged_in flag and a session string.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetEBookInfoResponse {
    @SerializedName(value = "author")
    private String author;

    @SerializedName("eformat")
    private String format;

    @SerializedName("image")
    private String image;

    @SerializedName("isbn")
    private String ISBN;

    @SerializedName("language")
    private String language;

    @SerializedName("eitem_link")
    private String link;

    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("description")
    private String summary;

    @SerializedName("button_name")
    private String onHoldButtonText;

    @SerializedName("publisher")
    private String publisher;

    @SerializedName("session")
    private String session;

    @SerializedName("subject")
    private List<String> subjects;

    @SerializedName("title")
    private String title;

}
