/*
 * Accepts an element only when the held list does not contain it, using the list's contains and so
 * equals. Type codes 0 and 1 expect a String and any other code an AccountFine; another class
 * throws ClassCastException.
 */
package account;

import com.bridatix.librarieshawaii.domain.models.AccountFine;

import java.util.List;
import java.util.function.Predicate;

public final class NotInListPredicate implements Predicate {
    public final List collection;
    public final int type;

    public NotInListPredicate(List collection, int type) {
        this.type = type;
        this.collection = collection;
    }

    @Override
    public final boolean test(Object o) {
        switch (type) {
            case 0:
                return !collection.contains(((String) o));
            case 1:
                return !collection.contains(((String) o));
            default:
                return !collection.contains(((AccountFine) o));
        }
    }
}
