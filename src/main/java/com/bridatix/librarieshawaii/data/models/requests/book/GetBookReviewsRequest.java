/*
 * Builds query parameters for one page of reviews for an ISBN, with a fixed page size of 10 and
 * three fixed values.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Constructor arguments are (bookISBN, page) in field order; only bookISBN is null-checked, and
 * page is not range-checked.
 */
@RequiredArgsConstructor
public class GetBookReviewsRequest {

    @Getter
    private final String apiCmd = "getReviews";

    @Getter
    private final String apiKey = "YOUR_API_KEY";

    @Getter
    private final String account = "YOUR_ACCOUNT_ID";

    @Getter
    private final int pageSize = 10;

    @Getter
    @NonNull
    private final String bookISBN;

    @Getter
    private final int page;

    /**
     * Numbers are turned into strings: page 2 gives page_number "2" and page_size "10".
     */
    public @NonNull Map<String, String> toQueryMap() {
        Map<String, String> result = new HashMap<>();
        result.put("action", apiCmd);
        result.put("api_key", apiKey);
        result.put("account", account);
        result.put("isbn", bookISBN);
        result.put("page_number", String.valueOf(page));
        result.put("page_size", String.valueOf(pageSize));
        return result;
    }

}
