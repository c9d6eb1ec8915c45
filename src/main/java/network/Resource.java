/*
 * An immutable value that carries one load result between the API layer, the mappers and the
 * screens. The status tells which fields are meaningful. SUCCESS fills data, ERROR fills the
 * source and message, and LOADING and CANCELLED leave them all null. The static factories build
 * the usual cases.
 */
package network;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.datasources.api.Status;

/**
 * The state of a piece of data that is loaded from the library's API: loading, success with the
 * data, an error with its source and message, or cancelled when there was nothing to request.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final ErrorSource errorSource;
    public final String message;

    public Resource(Status status, T data, ErrorSource errorSource, String message) {
        this.status = status;
        this.data = data;
        this.errorSource = errorSource;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(ErrorSource errorSource) {
        // The message is taken from the source's default text, so callers never pass one. A null
        // source throws here.
        return new Resource<>(Status.ERROR, null, errorSource, errorSource.getDefaultError());
    }

    public static <T> Resource<T> error() {
        // Both no-argument error factories fall back to UNKNOWN.
        return error(ErrorSource.UNKNOWN);
    }

    public static <T> Resource<T> genericError() {
        return error(ErrorSource.UNKNOWN);
    }

    /** Nothing was requested: neither a success nor an error. */
    public static <T> Resource<T> empty() {
        return new Resource<>(Status.CANCELLED, null, null, null);
    }
}
