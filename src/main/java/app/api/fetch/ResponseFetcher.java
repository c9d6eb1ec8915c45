/*
 * Fixes the order every fetcher follows: validateAndBuild calls validate and reaches build only if
 * validate returns without throwing, so build may rely on the checks having passed. Subclasses
 * supply the checks, the model and the error source.
 */
package app.api.fetch;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.ErrorSource;

/**
 * The app's base class of the fetchers: validates a parsed API response, then builds the model
 * from it.
 */
public abstract class ResponseFetcher {
    /** The error source that a failed validation is reported under. */
    public abstract ErrorSource errorSource();

    /** Checks the response; throws when a required value is missing. */
    public abstract void validate(Object response);

    /** Builds the model from a checked response. */
    public abstract Object build(Object response);

    /** Throws a NullPointerException with the message when the value is null or empty. */
    protected void requireValue(String value, String message) {
        // Only null and zero-length text fail; text made of spaces passes.
        if (TextUtils.isEmpty(value)) {
            throw new NullPointerException(message);
        }
    }

    public Object validateAndBuild(Object response) {
        validate(response);
        return build(response);
    }
}
