/*
 * Carries app settings from a JSON reply: feature switches, link and announcement strings, and a
 * list of menu sections, each with a name, icon, URL and external flag. Gson populates the private
 * fields through their @SerializedName keys, and Lombok exposes read-only getters.
 */
package com.bridatix.librarieshawaii.data.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class GetSettingsResponse {
    @SerializedName("allow_anonymous_reviews")
    private Boolean allowAnonymousReviews;

    @SerializedName("announcement_link")
    private String announcementLink;

    @SerializedName("announcement_message")
    private String announcementMessage;

    @SerializedName("ask_us_link")
    private String askUsLink;

    /**
     * Boolean wrappers, not primitives, so a missing flag stays null and must be handled
     * separately from false.
     */
    @SerializedName("disable_holds")
    private Boolean disableHolds;

    @SerializedName("disable_renewals")
    private Boolean disableRenewals;

    @SerializedName("request_card_link")
    private String requestCardLink;

    @SerializedName("sections")
    private List<Section> sections;

    @SerializedName("session")
    private String session;

    @Getter
    public static class Section {
        @SerializedName("external")
        private Boolean external;

        @SerializedName("icon")
        private String icon;

        @SerializedName("name")
        private String name;

        @SerializedName("url")
        private String url;
    }

}
