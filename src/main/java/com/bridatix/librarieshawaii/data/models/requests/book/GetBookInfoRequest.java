/*
 * Request body that asks for one item's record by id; the constructor takes only the id and
 * rejects null.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetBookInfoRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "record";

    @Getter
    @NonNull
    @SerializedName("item_id")
    private final String id;

}
