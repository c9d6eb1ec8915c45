/*
 * Maps a reviews reply wrapped in a response object: status strings, an item summary with rating
 * and paging counts, and a results object whose review key is kept as raw JSON. Book and Result
 * are siblings under Data, so the item summary is read with getData().getBook() and the reviews
 * come from getData().getResult().getReviews(). Review lists the fields of one review object.
 */
package com.bridatix.librarieshawaii.data.models.responses.book;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class GetBookReviewsResponse {
    @SerializedName("response")
    private Data data;

    @Getter
    public static class Data {
        @SerializedName("response_code")
        private String code;

        @SerializedName("response_description")
        private String description;

        @SerializedName("response_time")
        private String time;

        @SerializedName("item")
        private Book book;


        @SerializedName("results")
        private Result result;


        @Getter
        public static class Result {
            /**
             * The review key is held as a JsonElement value, not as a Review.
             */
            @SerializedName("review")
            private JsonElement reviews;

            /**
             * Review gives the fields of one review. The review key arrives as a JsonElement,
             * which may be an object, an array or a primitive, so a reader tests isJsonArray() or
             * isJsonObject() before turning entries into Review with Gson's fromJson.
             */
            @Getter
            public static class Review {
                @SerializedName("review_id")
                private String reviewId;

                @SerializedName("user_id")
                private String userId;

                @SerializedName("review_state")
                private String state;

                @SerializedName("review_date")
                private String date;

                @SerializedName("review_country")
                private String country;

                @SerializedName("review_city")
                private String city;

                /**
                 * Counts and the rating use wrapper types, so each stays null when its key is
                 * missing rather than reading as zero.
                 */
                @SerializedName("review_suggest")
                private Integer suggest;

                @SerializedName("review_useful")
                private Integer useful;

                @SerializedName("review_useful_yes")
                private Integer usefulYes;

                @SerializedName("review_useful_no")
                private Integer usefulNo;

                @SerializedName("review_rating")
                private Double rating;

                @SerializedName("review_title")
                private String title;

                @SerializedName("author_nickname")
                private String author;

                @SerializedName("review_text")
                private String text;

                @SerializedName("review_language")
                private String language;


            }
        }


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


            @SerializedName("total_review_count")
            private Integer reviewCount;


            @SerializedName("suggest_count")
            private Integer suggestCount;

            /**
             * Each paging value is read straight from its key; no field here is computed from
             * another.
             */
            @SerializedName("page_number")
            private Integer page;

            @SerializedName("page_size")
            private Integer pageSize;

            @SerializedName("page_review_count")
            private Integer pageCount;

        }
    }


}
