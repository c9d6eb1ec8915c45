/*
 * Accepts a checked-out book only when its due instant, seen in the given zone, falls on the given
 * date; any other class throws ClassCastException.
 */
package account;

import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.Predicate;

public final class DueDatePredicate implements Predicate {
    public final LocalDate date;
    public final ZoneId zone;

    public DueDatePredicate(ZoneId zone, LocalDate date) {
        this.zone = zone;
        this.date = date;
    }

    @Override
    public final boolean test(Object o) {
        BookCheckedOut bookCheckedOut = ((BookCheckedOut) o);
        // The zone is applied before the time is dropped, because one instant can land on
        // different calendar days in different zones.
        LocalDate localDateCheckedOutDue = bookCheckedOut.getCheckedOutDue().toInstant().atZone(zone).
                toLocalDate();
        return localDateCheckedOutDue.equals(date);
    }
}
