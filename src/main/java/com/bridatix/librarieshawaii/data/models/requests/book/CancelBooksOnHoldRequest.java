/*
 * Request body that cancels several holds at once by sending their ids as one joined string with
 * the session.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

import lombok.Getter;
import lombok.NonNull;

public class CancelBooksOnHoldRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "cancel_holds";

    @Getter
    @SerializedName("session")
    private final String session;

    @Getter
    @SerializedName("items")
    private final String ids;

    /**
     * Joins the ids in the set's iteration order, so {"101","102"} gives "101,102" or "102,101".
     * An empty set gives an empty string.
     */
    public CancelBooksOnHoldRequest(@NonNull String session, @NonNull Set<String> ids) {
        this.session = session;
        this.ids = TextUtils.join(",", ids);
    }

}
