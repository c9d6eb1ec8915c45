/*
 * Request body that pairs a fixed command with the caller's session; Gson writes each field under
 * its annotated name.
 */
package com.bridatix.librarieshawaii.data.models.requests;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetAccountNotificationDataRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "get_checkedout_holds_fines";

    @Getter
    @NonNull
    @SerializedName("session")
    private String session;

}
