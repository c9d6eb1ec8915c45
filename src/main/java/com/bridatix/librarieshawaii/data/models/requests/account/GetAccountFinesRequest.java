/*
 * Request body that pairs the fixed fines command with a session; the generated constructor takes
 * only the session and rejects null.
 */
package com.bridatix.librarieshawaii.data.models.requests.account;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetAccountFinesRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "get_fines";

    @Getter
    @SerializedName("session")
    @NonNull
    private final String session;

}
