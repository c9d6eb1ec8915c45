// Stand-in for the library's API server, used for runs and tests: the commands of POST /api.
package libraryserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import libraryserver.LibraryData.Fine;
import libraryserver.LibraryData.Hold;
import libraryserver.LibraryData.Item;
import libraryserver.LibraryData.Loan;
import libraryserver.LibraryData.Location;
import libraryserver.LibraryData.Patron;
import libraryserver.LibraryData.Session;

/**
 * One method per api_cmd. Each takes the parsed request body and returns the response as a map
 * whose keys are the JSON names of the app's response class. Not thread-safe: the server calls
 * {@link #handle} under a lock.
 */
final class ApiCommands {
    static final int PAGE_SIZE = 10;

    private final LibraryData data;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();

    ApiCommands(LibraryData data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /** The response for the request, or null when api_cmd is unknown. */
    Map<String, Object> handle(JsonObject req) {
        switch (str(req, "api_cmd")) {
            case "login": return login(req);
            case "logout": return logout(req);
            case "get_account_info": return accountInfo(req);
            case "get_fines": return fines(req);
            case "get_checkedout_holds_fines": return notificationData(req);
            case "search": return search(req);
            case "record": return record(req);
            case "erecord": return erecord(req);
            case "get_holds": return holds(req);
            case "get_checked_out_items": return checkedOut(req);
            case "renew_items": return renew(req);
            case "cancel_holds": return cancelHolds(req);
            case "get_hold_request": return holdRequest(req);
            case "place_hold": return placeHold(req);
            case "pickup_locations": return map("pickup_locations", data.locationEntries());
            case "settings_new": return settings(req);
            default: return null;
        }
    }

    // ---- account ----

    private Map<String, Object> login(JsonObject req) {
        Patron p = data.patron(str(req, "username"));
        if (p == null || !p.pin.equals(str(req, "password")))
            return map("logged_in", false, "message", "Invalid library card number or PIN");
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        data.sessions.put(token, new Session(p));
        return map("logged_in", true, "message", "Welcome, " + p.name, "session", token);
    }

    private Map<String, Object> logout(JsonObject req) {
        Session s = data.sessions.remove(str(req, "session"));
        return map("logged_in", false, "message", s == null ? "Not logged in" : "You have been logged out");
    }

    private Map<String, Object> accountInfo(JsonObject req) {
        Session s = session(req);
        if (s == null) return map("logged_in", false);
        Patron p = s.patron;
        return map("logged_in", true, "session", str(req, "session"), "name", p.name, "nickname", p.nickname,
                "address", p.address, "phone", p.phone, "card_expires", LibraryData.date(p.cardExpires),
                "registered_at", p.registeredAt);
    }

    private Map<String, Object> fines(JsonObject req) {
        return forSession(req, this::finesBlock);
    }

    private Map<String, Object> notificationData(JsonObject req) {
        return forSession(req, s -> map("checked_out_items", checkedOutBlock(s), "items_on_hold", holdsBlock(s),
                "fines", finesBlock(s)));
    }

    /** The answer that the block makes for the request's session, naming the session when it is a live one. */
    private Map<String, Object> forSession(JsonObject req, Function<Session, Map<String, Object>> block) {
        Session s = session(req);
        Map<String, Object> out = block.apply(s);
        if (s != null) out.put("session", str(req, "session"));
        return out;
    }

    private Map<String, Object> finesBlock(Session s) {
        List<Object> items = new ArrayList<>();
        if (s != null)
            for (Fine f : s.patron.fines)
                items.add(map("amount", f.amount, "date", LibraryData.date(f.date), "reason", f.reason, "title", f.title));
        return map("logged_in", s != null, "items", items);
    }

    // ---- catalogue ----

    private Map<String, Object> search(JsonObject req) {
        String query = str(req, "query").toLowerCase(Locale.ROOT);
        String qtype = str(req, "qtype").toUpperCase(Locale.ROOT);
        // the search's format filter names a kind ("Book", "Audiobook"); items carry the catalogue's format text
        String format = str(req, "format").equalsIgnoreCase("Audiobook") ? "audio" : str(req, "format").toLowerCase(Locale.ROOT);
        int page = Math.max(1, req.has("page") && !req.get("page").isJsonNull() ? req.get("page").getAsInt() : 1);
        List<Item> hits = new ArrayList<>();
        for (Item i : data.catalog) {
            if (!i.format.toLowerCase(Locale.ROOT).startsWith(format)) continue;
            if (matches(i, qtype, query)) hits.add(i);
        }
        List<Object> items = new ArrayList<>();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(hits.size(), page * PAGE_SIZE); k++) {
            Item i = hits.get(k);
            Map<String, Object> m = map("title", i.title, "author", i.author, "isbn", i.isbn, "format", i.format,
                    "call_number", i.callNumber, "image", url(i.image), "rating", i.rating);
            if (i.isEbook()) {
                m.put("eitem_id", i.id);
                m.put("eitem_link", url(i.link));
            } else {
                m.put("item_id", i.id);
            }
            items.add(m);
        }
        return map("logged_in", false, "total_items", hits.size(), "page", page,
                "page_count", (hits.size() + PAGE_SIZE - 1) / PAGE_SIZE, "items", items);
    }

    private static boolean matches(Item i, String qtype, String q) {
        switch (qtype) {
            case "TITLE": return has(i.title, q);
            case "AUTHOR": return has(i.author, q);
            case "ISBN": return has(i.isbn, q);
            case "SUBJECT": return i.subjects.stream().anyMatch(s -> has(s, q));
            default:
                return has(i.title, q) || has(i.author, q) || has(i.isbn, q) || has(i.publisher, q)
                        || has(i.summary, q) || i.subjects.stream().anyMatch(s -> has(s, q));
        }
    }

    private static boolean has(String field, String q) {
        return field != null && field.toLowerCase(Locale.ROOT).contains(q);
    }

    private Map<String, Object> record(JsonObject req) {
        Item i = data.item(str(req, "item_id"));
        if (i == null || i.isEbook())
            return map("logged_in", false, "title", null, "availability", List.of(), "subject", List.of());
        List<Object> copies = new ArrayList<>();
        for (LibraryData.Copy c : i.copies)
            copies.add(map("barcode", c.barcode, "location", c.location, "shelf_number", c.shelf, "status", c.status));
        return map("logged_in", false, "title", i.title, "author", i.author, "isbn", i.isbn, "format", i.format,
                "publ_info", i.publisher, "summary", i.summary, "subject", i.subjects, "image", url(i.image),
                "availability", copies);
    }

    private Map<String, Object> erecord(JsonObject req) {
        Item i = data.item(str(req, "eitem_id"));
        if (i == null || !i.isEbook()) return map("logged_in", false, "title", null, "subject", List.of());
        return map("logged_in", false, "title", i.title, "author", i.author, "isbn", i.isbn, "eformat", i.format,
                "language", i.language, "publisher", i.publisher, "description", i.summary, "subject", i.subjects,
                "image", url(i.image), "eitem_link", url(i.link), "button_name", "Borrow");
    }

    // ---- loans ----

    private Map<String, Object> checkedOut(JsonObject req) {
        return forSession(req, this::checkedOutBlock);
    }

    private Map<String, Object> checkedOutBlock(Session s) {
        List<Object> items = new ArrayList<>();
        if (s != null)
            for (Loan l : s.patron.loans) {
                Item i = data.item(l.itemId);
                items.add(map("item_id", l.itemId, "barcode", l.barcode, "title", i == null ? null : i.title,
                        "author", i == null ? null : i.author, "img_url", i == null ? null : url(i.image),
                        "out_date", LibraryData.date(l.out), "due_date", LibraryData.date(l.due),
                        "renewed", String.valueOf(l.renewed)));
            }
        return map("logged_in", s != null, "items", items);
    }

    /** Renews the card's loans named by barcode; a message, only when some were not renewed, says which and why. */
    private Map<String, Object> renew(JsonObject req) {
        Session s = session(req);
        if (s == null) return map("logged_in", false, "message", "Not logged in");
        List<String> notOnLoan = split(str(req, "items")), turnedOff = new ArrayList<>();
        for (Loan l : s.patron.loans) {
            if (!notOnLoan.remove(l.barcode)) continue;
            if (Boolean.TRUE.equals(data.settings.disableRenewals)) {
                Item i = data.item(l.itemId);
                turnedOff.add(i == null ? l.barcode : i.title);
            } else {
                l.due = l.due.plusDays(14);
                l.renewed++;
            }
        }
        List<String> refusals = new ArrayList<>();
        if (!turnedOff.isEmpty()) refusals.add("Renewals are turned off; not renewed: " + String.join(", ", turnedOff));
        if (!notOnLoan.isEmpty()) refusals.add("Not on loan to this card: " + String.join(", ", notOnLoan));
        Map<String, Object> out = map("logged_in", true, "session", str(req, "session"));
        if (!refusals.isEmpty()) out.put("message", String.join(". ", refusals));
        return out;
    }

    // ---- holds ----

    private Map<String, Object> holds(JsonObject req) {
        return forSession(req, this::holdsBlock);
    }

    private Map<String, Object> holdsBlock(Session s) {
        List<Object> ready = new ArrayList<>(), notReady = new ArrayList<>();
        if (s != null)
            for (Hold h : s.patron.holds) {
                Item i = data.item(h.itemId);
                Location loc = data.location(h.pickup);
                Map<String, Object> m = map("item_id", h.itemId, "title", i == null ? null : i.title,
                        "author", i == null ? null : i.author, "img_url", i == null ? null : url(i.image),
                        "pickup_location", loc == null ? h.pickup : loc.name, "date_placed", LibraryData.date(h.placed),
                        "expires", LibraryData.date(h.expires), "position", h.position, "status", h.status,
                        "suspended", "false");
                (h.ready ? ready : notReady).add(m);
            }
        return map("logged_in", s != null, "items_ready", ready, "items_not_ready", notReady);
    }

    private Map<String, Object> cancelHolds(JsonObject req) {
        Session s = session(req);
        if (s == null) return map("logged_in", false);
        List<String> ids = split(str(req, "items"));
        s.patron.holds.removeIf(h -> ids.contains(h.itemId));
        return map("logged_in", true, "session", str(req, "session"));
    }

    private Map<String, Object> holdRequest(JsonObject req) {
        Session s = session(req);
        if (s == null) return map("logged_in", false, "message", "Not logged in");
        Item i = data.item(str(req, "item_id"));
        if (i == null) return map("logged_in", true, "session", str(req, "session"), "message", "Item not found");
        s.pendingHoldItem = i.id;
        return map("logged_in", true, "session", str(req, "session"), "title", i.title, "author", i.author,
                "message", "Choose where to pick up \"" + i.title + "\"",
                "req_effective_until", LibraryData.date(LocalDate.now().plusDays(180)),
                "default_pickup_location", s.patron.homeLocation, "notified_by", "Email",
                "queue", String.valueOf(data.queueLength(i.id)), "pickup_locations", data.locationEntries());
    }

    private Map<String, Object> placeHold(JsonObject req) {
        Session s = session(req);
        if (s == null) return map("logged_in", false, "status", false, "message", "Not logged in");
        String sid = str(req, "session");
        Item i = s.pendingHoldItem == null ? null : data.item(s.pendingHoldItem);
        Location loc = data.location(str(req, "pickup_lib"));
        if (i == null) return map("logged_in", true, "session", sid, "status", false, "message", "No hold request in progress");
        if (loc == null) return map("logged_in", true, "session", sid, "status", false, "message", "Unknown pickup location");
        for (Hold h : s.patron.holds)
            if (h.itemId.equals(i.id)) return map("logged_in", true, "session", sid, "status", false, "message", "You already have a hold on this item");
        Hold h = new Hold();
        h.itemId = i.id;
        h.pickup = loc.code;
        h.status = "In queue";
        h.position = data.queueLength(i.id) + 1;
        h.placed = LocalDate.now();
        h.expires = h.placed.plusDays(180);
        s.patron.holds.add(h);
        s.pendingHoldItem = null;
        return map("logged_in", true, "session", sid, "status", true,
                "message", "Hold placed on \"" + i.title + "\" for pickup at " + loc.name);
    }

    // ---- settings ----

    private Map<String, Object> settings(JsonObject req) {
        LibraryData.Settings st = data.settings;
        String message = st.announcementMessage;
        Location loc = data.location(str(req, "pickup_location_code"));
        if (loc != null && loc.announcement != null) message = loc.announcement;
        List<Object> sections = new ArrayList<>();
        for (LibraryData.Section sec : st.sections)
            sections.add(map("external", sec.external, "icon", url(sec.icon), "name", sec.name, "url", url(sec.url)));
        return map("sections", sections, "announcement_message", message, "announcement_link", url(st.announcementLink),
                "ask_us_link", url(st.askUsLink), "request_card_link", url(st.requestCardLink),
                "allow_anonymous_reviews", st.allowAnonymousReviews, "disable_holds", st.disableHolds,
                "disable_renewals", st.disableRenewals);
    }

    // ---- helpers ----

    private Session session(JsonObject req) {
        return data.sessions.get(str(req, "session"));
    }

    private String url(String s) {
        return s != null && s.startsWith("/") ? baseUrl + s : s;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }
}
