/*
 * Stand-in for the app's content server (not available): answers every call of
 * com.gallarix.common.network.ApiService, computing each answer from the request and the data it
 * ships (videos.json and media/ in the data dir), and serves the media files at /media/<name>.
 * Data dir: system property stub.data.dir if set, else stubs/data relative to the working directory.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStubServer {
    static final class Video {
        long id;
        int categoryId, duration, plays, collectionCount, shareCount, replyCount;
        String title, description, date, author, authorIcon, cover, media;
    }

    static final class Category {
        int id;
        String name, description, headerImage;
    }

    static final class Data {
        List<Video> videos;
        List<Category> categories;
        List<String> hotWords;
        JsonObject ad;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern DISCOVER = Pattern.compile("/api/discover/([^/]+)(/left|/right)?");
    private static final Pattern MEDIA_NAME = Pattern.compile("[A-Za-z0-9_-]+\\.[A-Za-z0-9]+");
    private static final String[][] STRATEGIES = {{"weekly", "周排行"}, {"monthly", "月排行"}, {"historical", "总排行"}};

    private final Path dataDir;
    private final Data data;
    private final HttpServer server;

    private ApiStubServer(int port) throws IOException {
        dataDir = Path.of(System.getProperty("stub.data.dir", "stubs/data"));
        byte[] json = read("videos.json");
        if (json == null) throw new IOException("no videos.json in " + dataDir.toAbsolutePath());
        data = GSON.fromJson(new String(json, StandardCharsets.UTF_8), Data.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiStubServer start(int port) {
        try {
            return new ApiStubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("api stub server: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public static void main(String[] args) {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API stand-in server at " + s.baseUrl());
    }

    /** A file of the data dir, or null if there is none. */
    private byte[] read(String name) throws IOException {
        Path p = dataDir.resolve(name);
        return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host != null && host.matches("[\\w.:\\[\\]-]+") ? "http://" + host + "/" : baseUrl();
            if (path.startsWith("/media/")) {
                String name = path.substring(7);
                byte[] bytes = MEDIA_NAME.matcher(name).matches() ? read("media/" + name) : null;
                if (bytes != null) send(ex, 200, contentType(name), bytes);
                else send(ex, 404, "application/json; charset=utf-8", json(map("error", "not found")));
                return;
            }
            Object body = answer(path, query, base);
            send(ex, body == null ? 404 : 200, "application/json; charset=utf-8",
                    json(body == null ? map("error", "not found") : body));
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> q, String base) {
        switch (path) {
            case "/api/home": return home(q.get("date"), base);
            case "/api/discover":
                return map("itemList", data.categories.stream().map(c -> map("data", map(
                        "id", c.id, "title", c.name, "description", c.description,
                        "image", base + "media/" + c.headerImage))).toList());
            case "/api/ranking": {
                List<Object> tabs = new ArrayList<>();
                for (int i = 0; i < STRATEGIES.length; i++) {
                    tabs.add(map("id", i, "name", STRATEGIES[i][1],
                            "apiUrl", base + "api/ranking/list?strategy=" + STRATEGIES[i][0]));
                }
                return map("tabInfo", map("tabList", tabs));
            }
            case "/api/ranking/list": return contentList(ranked(q.getOrDefault("strategy", "")), base);
            case "/api/hot": return data.hotWords;
            case "/api/ad":
                return map("code", 0, "msg", "", "data", map(
                        "adShow", data.ad.get("showAd").getAsBoolean(), "ads", GSON.toJson(data.ad)));
            default: return discover(path, base);
        }
    }

    private Object home(String date, String base) {
        List<String> dates = data.videos.stream().map(v -> v.date).distinct()
                .sorted(Comparator.reverseOrder()).toList();
        String day = date == null ? (dates.isEmpty() ? null : dates.get(0)) : date;
        int i = dates.indexOf(day);
        if (i < 0) return map("issueList", List.of(), "nextDate", null);
        var items = data.videos.stream().filter(v -> v.date.equals(day))
                .map(v -> map("type", "video", "data", video(v, base))).toList();
        return map("issueList", List.of(map("date", day, "itemList", items)),
                "nextDate", i + 1 < dates.size() ? dates.get(i + 1) : null);
    }

    private Object discover(String path, String base) {
        Matcher m = DISCOVER.matcher(path);
        if (!m.matches()) return null;
        Category c = data.categories.stream().filter(it -> String.valueOf(it.id).equals(m.group(1)))
                .findFirst().orElse(null);
        if (m.group(2) == null) {
            return c == null ? null : map("id", c.id, "name", c.name, "description", c.description,
                    "headerImage", base + "media/" + c.headerImage);
        }
        Comparator<Video> order = m.group(2).equals("/left")
                ? Comparator.comparing((Video v) -> v.date).thenComparingLong(v -> v.id).reversed()
                : Comparator.comparingInt((Video v) -> v.plays).reversed();
        return contentList(data.videos.stream().filter(v -> c != null && v.categoryId == c.id)
                .sorted(order).toList(), base);
    }

    /** The videos ranked for a strategy, most played first; an unknown strategy ranks none. */
    private List<Video> ranked(String strategy) {
        int days = switch (strategy) {
            case "weekly" -> 7;
            case "monthly" -> 30;
            case "historical" -> Integer.MAX_VALUE;
            default -> -1;
        };
        LocalDate newest = data.videos.stream().map(v -> LocalDate.parse(v.date))
                .max(Comparator.naturalOrder()).orElse(LocalDate.now());
        return data.videos.stream()
                .filter(v -> ChronoUnit.DAYS.between(LocalDate.parse(v.date), newest) < days)
                .sorted(Comparator.comparingInt((Video v) -> v.plays).reversed()).toList();
    }

    private Object contentList(List<Video> videos, String base) {
        return map("itemList", videos.stream()
                .map(v -> map("data", map("content", map("data", video(v, base))))).toList());
    }

    private Object video(Video v, String base) {
        String category = data.categories.stream().filter(c -> c.id == v.categoryId)
                .map(c -> c.name).findFirst().orElse(null);
        return map("id", v.id, "title", v.title, "description", v.description, "category", category,
                "duration", v.duration, "date", v.date, "playUrl", base + "media/" + v.media,
                "cover", map("feed", base + "media/" + v.cover),
                "author", map("name", v.author, "icon", v.authorIcon == null ? null : base + "media/" + v.authorIcon),
                "consumption", map("collectionCount", v.collectionCount, "shareCount", v.shareCount,
                        "replyCount", v.replyCount));
    }

    /** An ordered map (keeps null values, unlike Map.of). */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static byte[] json(Object body) {
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
