/*
 * Builds the query parameters for a barcode image from one barcode given by the caller plus two
 * fixed values.
 */
package com.bridatix.librarieshawaii.data.models.requests;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * The constructor takes only the barcode, because the other final fields already have values.
 */
@RequiredArgsConstructor
public class GetBarcodeImageRequest {

    @Getter
    private final String type = "barcode";

    @Getter
    private final String account = "YOUR_ACCOUNT_ID";

    @Getter
    @NonNull
    private final String barcode;

    /**
     * Renames fields to the server's parameter names: account goes out as library_id and barcode
     * as str. HashMap keeps no key order.
     */
    public @NonNull Map<String, String> toQueryMap() {
        Map<String, String> result = new HashMap<>();
        result.put("type", type);
        result.put("library_id", account);
        result.put("str", barcode);
        return result;
    }

}
