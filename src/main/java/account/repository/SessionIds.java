/*
 * Each call returns a new random UUID in its standard 36-character text form; nothing is kept
 * between calls.
 */
package account.repository;

import java.util.UUID;

/** The app's value for the session field of a login request: a new random id. */
public final class SessionIds {
    private SessionIds() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
