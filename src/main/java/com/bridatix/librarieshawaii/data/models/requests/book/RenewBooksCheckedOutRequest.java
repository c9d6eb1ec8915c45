/*
 * Request body that renews several checked-out items at once by sending their barcodes as one
 * joined string with the session.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

import lombok.Getter;
import lombok.NonNull;

public class RenewBooksCheckedOutRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "renew_items";

    @Getter
    @SerializedName("session")
    private final String session;

    @Getter
    @SerializedName("items")
    private final String barcodes;

    /**
     * Barcodes are joined with commas in the set's iteration order, so {"A1","B2"} gives "A1,B2"
     * or "B2,A1". An empty set gives "".
     */
    public RenewBooksCheckedOutRequest(@NonNull String session, @NonNull Set<String> barcodes) {
        this.session = session;
        this.barcodes = TextUtils.join(",", barcodes);
    }

}
