/*
 * getBookId reads bookId from the raw map: an absent key gives null, and a non-String value throws
 * ClassCastException.
 */
package bookscreen;

import java.util.HashMap;

/**
 * The arguments of the book screen: the required bookId.
 */
public final class BookFragmentArgs {
    public final HashMap arguments = new HashMap();

    public String getBookId() {
        return (String) arguments.get("bookId");
    }
}
