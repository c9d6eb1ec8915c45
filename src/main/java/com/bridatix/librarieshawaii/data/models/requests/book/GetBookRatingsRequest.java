/*
 * Builds query parameters for a ratings lookup by ISBN, combining three fixed values with the ISBN
 * the caller gives.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GetBookRatingsRequest {

    @Getter
    private final String apiCmd = "getRatings";

    @Getter
    private final String apiKey = "YOUR_API_KEY";

    @Getter
    private final String account = "YOUR_ACCOUNT_ID";

    @Getter
    @NonNull
    private final String bookISBN;

    /**
     * Puts apiCmd under the key action and apiKey under api_key; account and isbn keep their own
     * names.
     */
    public @NonNull Map<String, String> toQueryMap() {
        Map<String, String> result = new HashMap<>();
        result.put("action", apiCmd);
        result.put("api_key", apiKey);
        result.put("account", account);
        result.put("isbn", bookISBN);
        return result;
    }

}
