/*
 * Search request body with a query, its type, a format and a page number, each written by Gson
 * under its annotated name.
 */
package com.bridatix.librarieshawaii.data.models.requests.book;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Constructor order is query, queryType, queryFormat, page; all four are null-checked.
 */
@RequiredArgsConstructor
public class SearchBooksRequest {

    @Getter
    @SerializedName("api_cmd")
    private final String apiCmd = "search";

    @Getter
    @NonNull
    @SerializedName("query")
    private final String query;

    @Getter
    @NonNull
    @SerializedName("qtype")
    private final String queryType;

    @Getter
    @NonNull
    @SerializedName("format")
    private final String queryFormat;

    @Getter
    @NonNull
    @SerializedName("page")
    private final Integer page;

}
