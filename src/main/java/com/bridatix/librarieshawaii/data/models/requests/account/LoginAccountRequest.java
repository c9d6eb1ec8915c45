/*
 * Login request body that carries a fixed command, a session and the user's credentials, each
 * written by Gson under its annotated name.
 */
package com.bridatix.librarieshawaii.data.models.requests.account;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Constructor arguments follow field order (session, username, password), and each is
 * null-checked.
 */
@RequiredArgsConstructor
public class LoginAccountRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "login";

    @Getter
    @NonNull
    @SerializedName("session")
    private final String session;

    @Getter
    @NonNull
    @SerializedName("username")
    private final String username;

    @Getter
    @NonNull
    @SerializedName("password")
    private final String password;

}
