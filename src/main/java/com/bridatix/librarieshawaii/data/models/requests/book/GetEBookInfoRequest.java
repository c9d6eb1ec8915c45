/*
 * Request body that asks for an electronic item's record; the id goes out under eitem_id, not
 * item_id.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetEBookInfoRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "erecord";

    @Getter
    @NonNull
    @SerializedName("eitem_id")
    private final String eid;

}
