/*
 * Gson target for one page of search results: the total count, page number and page count,
 * session, login flag and a list of nested Book entries, each filled from its annotated JSON key.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class SearchBooksResponse {

    @SerializedName(value = "total_items")
    private Integer bookCount;
    @SerializedName(value = "items")
    private List<Book> books;
    /**
     * Primitive, so a missing logged_in key leaves false rather than null; Lombok names the getter
     * isLoggedIn().
     */
    @SerializedName(value = "logged_in")
    private boolean loggedIn;
    @SerializedName(value = "page")
    private Integer page;
    @SerializedName(value = "page_count")
    private Integer pageCount;
    @SerializedName(value = "session")
    private String session;

    /**
     * Raw search item whose field names differ from the JSON keys, for example eitem_id fills eid
     * and item_id fills id.
     */
    @Getter
    public static class Book {

        @SerializedName(value = "author")
        private String author;
        @SerializedName(value = "call_number")
        private String callNumber;
        @SerializedName(value = "eitem_link")
        private String ebookLink;
        @SerializedName(value = "eitem_id")
        private String eid;
        @SerializedName(value = "format")
        private String format;
        /**
         * Lombok generates getISBN() for this all-caps field.
         */
        @SerializedName(value = "isbn")
        private String ISBN;
        @SerializedName(value = "item_id")
        private String id;
        @SerializedName(value = "image")
        private String image;
        @SerializedName(value = "rating")
        private Double rating;
        @SerializedName(value = "title")
        private String title;
    }
}
