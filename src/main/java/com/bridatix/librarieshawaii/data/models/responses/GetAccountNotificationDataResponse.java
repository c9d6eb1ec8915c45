/*
 * Holds the combined account payload that Gson builds from one JSON reply: checked-out items,
 * holds split by readiness, and fines, each with its own logged_in flag, plus a session string.
 * Gson fills the private fields by reflection through the @SerializedName keys, and callers read
 * them only through the Lombok getters, since no setters exist. Keys absent from the JSON leave
 * object fields null and boolean fields false.
 */
package com.bridatix.librarieshawaii.data.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetAccountNotificationDataResponse {

    @SerializedName("checked_out_items")
    private BooksCheckedOut booksCheckedOut;

    @SerializedName("items_on_hold")
    private BooksOnHold booksOnHold;

    @SerializedName("fines")
    private AccountFines accountFines;

    @SerializedName("session")
    private String session;

    @Getter
    public static class BooksCheckedOut {
        @SerializedName("items")
        private List<BookCheckedOut> booksCheckedOut;

        /**
         * A primitive boolean, so a missing logged_in key reads as false through isLoggedIn()
         * rather than null.
         */
        @SerializedName("logged_in")
        private boolean loggedIn;

        @Getter
        public static class BookCheckedOut {
            @SerializedName("item_id")
            private String id;

            @SerializedName("author")
            private String author;

            @SerializedName("barcode")
            private String barcode;

            /**
             * Dates are kept as the raw strings sent in the reply; no parsing or format check
             * happens here.
             */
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


    @Getter
    public static class BooksOnHold {
        /**
         * Holds arrive in two separate lists, and either may be null if its key is absent, so each
         * needs a check before iterating.
         */
        @SerializedName("items_not_ready")
        private List<BookOnHold> booksOnHoldNotReady;

        @SerializedName("items_ready")
        private List<BookOnHold> booksOnHoldReady;

        @SerializedName("logged_in")
        private boolean loggedIn;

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
             * Integer rather than int, so an absent position stays null instead of reading as
             * zero.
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

    @Getter
    public static class AccountFines {
        @SerializedName("logged_in")
        private boolean loggedIn;

        @SerializedName("items")
        private List<AccountFine> accountFines;

        @Getter
        public static class AccountFine {
            @SerializedName("amount")
            private String amount;

            @SerializedName("date")
            private String date;

            @SerializedName("reason")
            private String reason;

            @SerializedName("title")
            private String title;
        }

    }

}
