// Stand-in for newmu's backend and the video site it reads (neither can be had here): one program on the JDK's
// HTTP server, answering on this machine from catalogue.tsv beside it. Port 8080 hands out the config (/init.do);
// port 80 serves the charts, the search pages in two formats, the two kinds of download endpoint, thumbnails
// (thumb.png beside it, for every video) and media.
// Run from the project's root: java stubs/server/BackendServer.java
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BackendServer {
    private static final int PAGE_SIZE = 3;
    // Each search page format: page start, one result (id, title, date), separator, end with the next page's token, end of the last page
    private static final String[][] FORMATS = {
            {"<ul>", "<li data-id=\"%s\"><h3>%s</h3><time>%s</time></li>", "", "</ul><a class=\"next\" data-token=\"%s\">more</a>", "</ul>"},
            {"{\"items\":[", "{\"id\":\"%s\",\"snippet\":{\"title\":\"%s\",\"publishedAt\":\"%s\"}}", ",", "],\"nextPageToken\":\"%s\"}", "]}"}};
    // The app's markers for each format: start and end of the id, the title, the date and the next page's token
    private static final String[][] MARKERS = {
            {"<li data-id=\"", "\">", "<h3>", "</h3>", "<time>", "</time>", "data-token=\"", "\""},
            {"{\"id\":\"", "\"", "\"title\":\"", "\"", "\"publishedAt\":\"", "\"", "\"nextPageToken\":\"", "\""}};

    // id, title, singer, song, upload date, charts
    private final List<String[]> videos = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        for (String line : Files.readAllLines(Paths.get("stubs/server/catalogue.tsv"))) {
            if (!line.startsWith("#")) {
                server.videos.add(line.split("\t"));
            }
        }
        HttpServer init = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 0);
        init.createContext("/init.do", server::init);
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        site.createContext("/", server::site);
        init.start();
        site.start();
    }

    private static String json(Object value) {
        if (value instanceof String) {
            return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        if (value instanceof Map) {
            List<String> fields = new ArrayList<>();
            ((Map<?, ?>) value).forEach((key, field) -> fields.add(json(key) + ":" + json(field)));
            return "{" + String.join(",", fields) + "}";
        }
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            ((List<?>) value).forEach(item -> items.add(json(item)));
            return "[" + String.join(",", items) + "]";
        }
        return String.valueOf(value);
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private void init(HttpExchange exchange) throws IOException {
        String site = "http://" + exchange.getLocalAddress().getAddress().getHostAddress();
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("searchUrl1", site + "/search/1?q=%s");
        config.put("searchUrl2", site + "/search/2?q=%s");
        config.put("searchMoreUrl", site + "/search/more?token=%s");
        config.put("tubeImgUrl", site + "/thumb/%s.png");
        config.put("audioDownEndPoint", site + "/down1/mp3?id=%s");
        config.put("videoDownEndPoint", site + "/down1/mp4?id=%s");
        config.put("audioDownEndPointTwo", site + "/down2?id=%s");
        config.put("videoDownEndPointTwo", site + "/down2?id=%s");
        for (int i = 0; i < 8; i++) {
            config.put("parsingSearchOne" + (i + 1), MARKERS[0][i]);
            config.put("parsingSearchTwo" + (i + 1), MARKERS[1][i]);
        }
        config.put("parsingDownMusicOne1", "<a id=\"mp3\" href=\"");
        config.put("parsingDownMusicOne2", "\"");
        config.put("parsingDownMovieOne1", "<a id=\"mp4\" href=\"");
        config.put("parsingDownMovieOne2", "\"");
        config.put("parsingType", 1);
        config.put("isDownUrlCallOne", true);
        config.put("timeout", 10);
        config.put("userAgent1", "Mozilla/5.0 (Linux; Android 15) newmu");
        config.put("banAd", "banner-unit");
        config.put("initAd", "interstitial-unit");
        reply(exchange, "application/json", json(config).getBytes(StandardCharsets.UTF_8));
    }

    private void site(HttpExchange exchange) throws IOException {
        String site = "http://" + exchange.getLocalAddress().getAddress().getHostAddress();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", StandardCharsets.UTF_8));
        }
        String[] video = videos.stream().filter(v -> v[0].equals(query.get("id"))).findFirst().orElse(null);
        String body = null;
        if (path.startsWith("/charts/")) {
            body = json(chart(path.substring("/charts/".length()), site));
        } else if (path.startsWith("/search/")) {
            body = search(path, query);
        } else if (path.startsWith("/down1/") && video != null) {
            String ext = path.substring("/down1/".length());
            body = "<html><a id=\"" + ext + "\" href=\"" + encode(site + "/media/" + video[0] + "." + ext) + "\">" + video[1] + "</a></html>";
        } else if (path.equals("/down2") && video != null) {
            List<Object> urls = new ArrayList<>();
            for (String ext : new String[]{"mp3", "mp4"}) {
                urls.add(Map.of("url", site + "/media/" + video[0] + "." + ext, "ext", ext));
            }
            body = json(Map.of("title", video[1], "thumbnail", site + "/thumb/" + video[0] + ".png", "urls", urls));
        } else if (path.startsWith("/thumb/")) {
            reply(exchange, "image/png", Files.readAllBytes(Paths.get("stubs/server/thumb.png")));
            return;
        } else if (path.startsWith("/media/")) {
            body = "placeholder media " + path;
        }
        reply(exchange, "text/plain; charset=utf-8", body == null ? null : body.getBytes(StandardCharsets.UTF_8));
    }

    private List<Object> chart(String name, String site) {
        Map<Integer, Object> songs = new TreeMap<>();
        for (String[] video : videos) {
            for (String place : video[5].split(" ")) {
                if (place.startsWith(name + ":")) {
                    songs.put(Integer.parseInt(place.substring(name.length() + 1)),
                            Map.of("songName", video[3], "singer", video[2], "img", site + "/thumb/" + video[0] + ".png"));
                }
            }
        }
        return new ArrayList<>(songs.values());
    }

    // A page of the videos whose title holds every word; the token names the format, the next page and the words
    private String search(String path, Map<String, String> query) {
        String[] token = path.equals("/search/more")
                ? query.get("token").split("\\.", 3)
                : new String[]{path.substring("/search/".length()), "0", query.get("q")};
        String[] format = FORMATS[Integer.parseInt(token[0]) - 1];
        int page = Integer.parseInt(token[1]);
        List<String> words = Arrays.asList(token[2].toLowerCase().split("\\s+"));
        List<String> results = new ArrayList<>();
        for (String[] video : videos) {
            if (words.stream().allMatch(video[1].toLowerCase()::contains)) {
                results.add(String.format(format[1], video[0], video[1], video[4]));
            }
        }
        int end = Math.min(results.size(), (page + 1) * PAGE_SIZE);
        String items = String.join(format[2], results.subList(Math.min(page * PAGE_SIZE, end), end));
        return format[0] + items + (end < results.size()
                ? String.format(format[3], token[0] + "." + (page + 1) + "." + token[2])
                : format[4]);
    }
}
