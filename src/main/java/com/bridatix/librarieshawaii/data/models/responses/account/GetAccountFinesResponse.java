/*
 * Maps a fines reply into a logged_in flag, a session string and a list of fine entries whose
 * amount, date, reason and title are all kept as raw strings.
 */
package com.bridatix.librarieshawaii.data.models.responses.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetAccountFinesResponse {

    @SerializedName("logged_in")
    private boolean loggedIn;

    @SerializedName("items")
    private List<AccountFine> fines;

    @SerializedName("session")
    private String session;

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
