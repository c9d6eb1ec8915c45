/*
 * Pairs a request task with the handler for its result, as two final fields set once in the
 * constructor.
 */
package app.lifecycle;

import app.request.RequestTask;

public final class RequestPair {

    public final RequestTask first;
    public final ResultHandler second;

    public RequestPair(RequestTask first, ResultHandler second) {
        this.first = first;
        this.second = second;
    }
}
