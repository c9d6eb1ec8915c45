/*
 * Request body that pairs the fixed account information command with a session string, which the
 * generated constructor requires and null-checks.
 */
package com.bridatix.librarieshawaii.data.models.requests.account;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetAccountInfoRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "get_account_info";

    @Getter
    @NonNull
    @SerializedName("session")
    private final String session;

}
