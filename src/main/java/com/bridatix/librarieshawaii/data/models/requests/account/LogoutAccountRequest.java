/*
 * Request body that pairs the fixed logout command with a session; the generated constructor takes
 * only that session and rejects null.
 */
package com.bridatix.librarieshawaii.data.models.requests.account;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class LogoutAccountRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "logout";

    @Getter
    @NonNull
    @SerializedName("session")
    private final String session;

}
