// Stand-in for the library's API server, used for runs and tests: HTTP server, reviews/ratings, barcode image, cover and icon images.
package libraryserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static libraryserver.ApiCommands.map;

/**
 * Serves POST /api (JSON body with api_cmd), GET /reviews (action=getRatings|getReviews) and
 * GET /barcode (type=barcode, library_id, str), GET /covers/... and GET /icons/... (the images the
 * data's paths name) on the loopback interface.
 */
public final class LibraryApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final LibraryData data;
    private final ApiCommands commands;

    private LibraryApiServer(int port, String dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = LibraryData.load(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        commands = new ApiCommands(data, "http://localhost:" + server.getAddress().getPort());
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "library-api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api", ex -> handle(ex, "POST", this::api));
        server.createContext("/reviews", ex -> handle(ex, "GET", this::reviews));
        server.createContext("/barcode", ex -> handle(ex, "GET", this::barcode));
        server.createContext("/covers/", ex -> handle(ex, "GET", this::cover));
        server.createContext("/icons/", ex -> handle(ex, "GET", this::icon));
        server.start();
    }

    public static LibraryApiServer start(int port, String dataFile) {
        try {
            return new LibraryApiServer(port, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the library API server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Turns renewals off or on, as the library's settings do. */
    public void disableRenewals(boolean disabled) {
        synchronized (data) {
            data.settings.disableRenewals = disabled;
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/libraryserver/library-data.json";
        LibraryApiServer s = start(port, file);
        System.out.println("Library API stand-in listening on http://localhost:" + s.port() + " (data: " + file + ")");
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    private record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface Handler {
        Reply apply(HttpExchange ex) throws Exception;
    }

    private void handle(HttpExchange ex, String method, Handler h) throws IOException {
        Reply r;
        try {
            if (!ex.getRequestMethod().equalsIgnoreCase(method)) {
                r = Reply.json(405, map("message", "Use " + method));
            } else if (!ex.getRequestURI().getPath().equals(ex.getHttpContext().getPath())
                    && !ex.getHttpContext().getPath().endsWith("/")) { // a context ending in / serves the paths under it
                r = Reply.json(404, map("message", "Not found"));
            } else {
                synchronized (data) {
                    r = h.apply(ex);
                }
            }
        } catch (Exception e) {
            r = Reply.json(400, map("message", "Bad request: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.contentType());
        ex.sendResponseHeaders(r.status(), r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- POST /api ----

    private Reply api(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        Map<String, Object> res = commands.handle(req);
        if (res == null) return Reply.json(400, map("message", "Unknown api_cmd: " + ApiCommands.str(req, "api_cmd")));
        return Reply.json(200, res);
    }

    // ---- GET /reviews ----

    private static final DateTimeFormatter NOW = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", Locale.US);

    private static final DateTimeFormatter REVIEW_DATE = DateTimeFormatter.ofPattern("EEE, d MMM yyyy HH:mm:ss", Locale.US);

    private Reply reviews(HttpExchange ex) {
        Map<String, String> q = query(ex);
        String isbn = q.getOrDefault("isbn", "");
        String action = q.getOrDefault("action", "");
        LibraryData.Item item = data.itemByIsbn(isbn);
        double average = item == null ? 0.0 : item.rating;
        int ratingCount = item == null ? 0 : item.ratingCount;
        List<LibraryData.Review> all = item == null ? List.of() : item.reviews;
        String permanent = "http://localhost:" + port() + "/reviews?isbn=" + isbn;
        Map<String, Object> response = map("response_code", "0",
                "response_description", item == null ? "No ratings for this ISBN" : "Success",
                "response_time", java.time.LocalDateTime.now().format(NOW));
        if (action.equals("getRatings")) {
            response.put("results", map("item", map("isbn", isbn, "permanent_url", permanent,
                    "permanent_url_secure", permanent, "average_rating", average, "rating_count", ratingCount,
                    "review_count", String.valueOf(all.size()), "suggest_count", "0")));
            return Reply.json(200, map("response", response));
        }
        if (!action.equals("getReviews")) return Reply.json(400, map("message", "Unknown action: " + action));
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page_number", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("page_size", "10")));
        List<Object> pageReviews = new ArrayList<>();
        for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
            LibraryData.Review r = all.get(k);
            pageReviews.add(map("review_id", r.id, "user_id", r.user, "review_state", "approved",
                    "review_date", LocalDate.now().minusDays(r.daysAgo).atTime(10, 30).format(REVIEW_DATE), "review_country", "US",
                    "review_city", r.city, "review_suggest", 0, "review_useful", r.useful,
                    "review_useful_yes", r.usefulYes, "review_useful_no", r.usefulNo, "review_rating", r.rating,
                    "review_title", r.title, "author_nickname", r.nickname, "review_text", r.text,
                    "review_language", "en"));
        }
        response.put("item", map("isbn", isbn, "permanent_url", permanent, "permanent_url_secure", permanent,
                "average_rating", average, "total_review_count", all.size(), "suggest_count", 0,
                "page_number", page, "page_size", size, "page_review_count", pageReviews.size()));
        response.put("results", map("review", pageReviews));
        return Reply.json(200, map("response", response));
    }

    // ---- GET /barcode ----

    private Reply barcode(HttpExchange ex) throws Exception {
        Map<String, String> q = query(ex);
        String text = q.getOrDefault("str", "");
        if (text.isEmpty()) return Reply.json(400, map("message", "Missing str"));
        BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 600, 160);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++)
                img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        return png(img);
    }

    private static Reply png(BufferedImage img) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    // ---- GET /covers/..., GET /icons/... ----

    /** A plain placeholder for the cover of a catalogue item: one solid rectangle. */
    private Reply cover(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (data.catalog.stream().noneMatch(i -> path.equals(i.image))) return Reply.json(404, map("message", "No such cover"));
        BufferedImage img = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++)
                img.setRGB(x, y, 0x2E7D8C);
        return png(img);
    }

    /** A plain placeholder for the icon of a home link section: one solid circle, in SVG as the app reads it. */
    private Reply icon(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        if (data.settings.sections.stream().noneMatch(sec -> path.equals(sec.icon))) return Reply.json(404, map("message", "No such icon"));
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                + "<circle cx=\"24\" cy=\"24\" r=\"20\" fill=\"#E8833A\"/></svg>";
        return new Reply(200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
    }
}
