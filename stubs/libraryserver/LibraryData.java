// Stand-in for the library's API server, used for runs and tests: the data model and its in-memory state.
package libraryserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The contents of library-data.json. Dates in the file are day offsets from today; they are
 * turned into real dates once, at load time, and then live in memory (renewals move them).
 */
final class LibraryData {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    List<Patron> patrons = new ArrayList<>();
    List<Item> catalog = new ArrayList<>();
    List<Location> pickupLocations = new ArrayList<>();
    Settings settings = new Settings();

    static final class Patron {
        String barcode, pin, name, nickname, address, phone, registeredAt, homeLocation;
        int cardExpiresInDays;
        List<Loan> loans = new ArrayList<>();
        List<Hold> holds = new ArrayList<>();
        List<Fine> fines = new ArrayList<>();
        transient LocalDate cardExpires;
    }

    static final class Loan {
        String itemId, barcode;
        int checkedOutDaysAgo, dueInDays, renewed;
        transient LocalDate out, due;
    }

    static final class Hold {
        String itemId, pickup, status;
        boolean ready;
        int position, placedDaysAgo, expiresInDays;
        transient LocalDate placed, expires;
    }

    static final class Fine {
        String amount, reason, title;
        int daysAgo;
        transient LocalDate date;
    }

    static final class Item {
        String id, isbn, title, author, publisher, format, callNumber, summary, image, link, language;
        List<String> subjects = new ArrayList<>();
        List<Copy> copies = new ArrayList<>();
        double rating;
        int ratingCount;
        List<Review> reviews = new ArrayList<>();

        boolean isEbook() {
            return "eBook".equalsIgnoreCase(format);
        }
    }

    static final class Copy {
        String barcode, location, shelf, status;
    }

    static final class Review {
        String id, user, nickname, title, text, city;
        double rating;
        int daysAgo, useful, usefulYes, usefulNo;
    }

    static final class Location {
        String code, name, announcement;

        String entry() {
            return code + "|" + name;
        }
    }

    static final class Settings {
        Boolean allowAnonymousReviews, disableHolds, disableRenewals;
        String announcementMessage, announcementLink, askUsLink, requestCardLink;
        List<Section> sections = new ArrayList<>();
    }

    static final class Section {
        Boolean external;
        String icon, name, url;
    }

    /** A logged-in session: its patron and the item of a hold request in progress. */
    static final class Session {
        final Patron patron;
        String pendingHoldItem;

        Session(Patron patron) {
            this.patron = patron;
        }
    }

    final Map<String, Session> sessions = new HashMap<>();

    static LibraryData load(String file) throws IOException {
        LibraryData data;
        try (Reader in = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, LibraryData.class);
        }
        LocalDate today = LocalDate.now();
        for (Patron p : data.patrons) {
            p.cardExpires = today.plusDays(p.cardExpiresInDays);
            for (Loan l : p.loans) {
                l.out = today.minusDays(l.checkedOutDaysAgo);
                l.due = today.plusDays(l.dueInDays);
            }
            for (Hold h : p.holds) {
                h.placed = today.minusDays(h.placedDaysAgo);
                h.expires = today.plusDays(h.expiresInDays);
            }
            for (Fine f : p.fines) {
                f.date = today.minusDays(f.daysAgo);
            }
        }
        return data;
    }

    static String date(LocalDate d) {
        return d == null ? null : DATE.format(d);
    }

    Patron patron(String barcode) {
        for (Patron p : patrons) if (p.barcode.equals(barcode)) return p;
        return null;
    }

    Item item(String id) {
        for (Item i : catalog) if (i.id.equals(id)) return i;
        return null;
    }

    Item itemByIsbn(String isbn) {
        for (Item i : catalog) if (i.isbn != null && i.isbn.equals(isbn)) return i;
        return null;
    }

    Location location(String code) {
        for (Location l : pickupLocations) if (l.code.equals(code)) return l;
        return null;
    }

    List<String> locationEntries() {
        List<String> out = new ArrayList<>();
        for (Location l : pickupLocations) out.add(l.entry());
        return out;
    }

    /** Holds on the item across all patrons that are still waiting (not ready). */
    int queueLength(String itemId) {
        int n = 0;
        for (Patron p : patrons)
            for (Hold h : p.holds) if (h.itemId.equals(itemId) && !h.ready) n++;
        return n;
    }
}
