/*
 * Maps a ratings reply that wraps everything in a response object: code, description and time
 * strings, and a results object holding one item with ISBN, permanent URLs, average rating and
 * counts. Reaching the rating takes the chain getData().getResult().getBook().getRating(), and any
 * link in that chain may be null if its key is missing.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class GetBookRatingsResponse {
    @SerializedName("response")
    private Data data;


    @Getter
    public static class Data {
        @SerializedName("response_code")
        private String code;

        @SerializedName("response_description")
        private String description;

        @SerializedName("results")
        private Result result;


        @SerializedName("response_time")
        private String time;

        @Getter
        public static class Result {
            @SerializedName("item")
            private Book book;

            @Getter
            public static class Book {

                @SerializedName("isbn")
                private String ISBN;

                @SerializedName("permanent_url")
                private String permanentUrl;

                @SerializedName("permanent_url_secure")
                private String permanentUrlSecure;

                @SerializedName("average_rating")
                private Double rating;


                /**
                 * The rating count is an Integer, while the review and suggest counts below are
                 * kept as strings.
                 */
                @SerializedName("rating_count")
                private Integer ratingCount;


                @SerializedName("review_count")
                private String reviewCount;


                @SerializedName("suggest_count")
                private String suggestCount;

            }
        }


    }
}
