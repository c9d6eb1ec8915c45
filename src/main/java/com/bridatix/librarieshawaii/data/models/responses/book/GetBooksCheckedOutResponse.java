/*
 * Maps a checked-out reply into a logged_in flag, a session string and a list of loaned items,
 * each with id, author, barcode, title, image URL, and out, due and renewed values kept as raw
 * strings.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetBooksCheckedOutResponse {
    @SerializedName("items")
    private List<BookCheckedOut> booksCheckedOut;

    /**
     * Primitive boolean, so Lombok names its getter isLoggedIn() and an absent key reads as false.
     */
    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("session")
    private String session;

    @Getter
    public static class BookCheckedOut {
        @SerializedName("item_id")
        private String id;

        @SerializedName("author")
        private String author;

        @SerializedName("barcode")
        private String barcode;

        @SerializedName("due_date")
        private String checkedOutDue;

        @SerializedName("out_date")
        private String checkedOut;

        @SerializedName("img_url")
        private String image;

        @SerializedName("renewed")
        private String renewed;

        @SerializedName("title")
        private String title;
    }

}
