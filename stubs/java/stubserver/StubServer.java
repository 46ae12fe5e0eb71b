// Stand-in for the app's remote servers (app centre, stickers, backgrounds): a small HTTP server on
// this machine's loopback that answers the service interfaces' requests from the data files and
// placeholder images in stubs/server, computing each answer from the request.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    private final HttpServer server;
    private final File dataDir;

    /** Starts serving the files under dataDir on the given port of the loopback (0: any free port). */
    public StubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path[0].equals("images") && path.length == 2) {
                File image = new File(new File(dataDir, "images"), path[1]);
                if (!image.isFile()) {
                    send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
                }
            } else if (path[0].equals("appcenter") && path.length == 2) {
                json(exchange, appCenter(path[1], query.get("package")));
            } else if (path.length == 1 && new File(dataDir, path[0] + ".json").isFile()) {
                json(exchange, page(withImageUrls(read(path[0] + ".json")).getAsJsonArray(), query));
            } else if (path.length == 2 && path[0].equals("collage") && new File(dataDir, path[1] + ".json").isFile()) {
                // The collage screens ask for the same lists and take them in a data block.
                JsonObject answer = new JsonObject();
                answer.add("data", page(withImageUrls(read(path[1] + ".json")).getAsJsonArray(), query));
                json(exchange, answer);
            } else {
                send(exchange, 404, "text/plain", "unknown request".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The apps of one list (popular, newest) of a package: {"data":{"apps":[...]}}, or {"data":null}. */
    private JsonObject appCenter(String list, String packageName) throws IOException {
        JsonObject answer = new JsonObject();
        JsonObject lists = read("appcenter.json").getAsJsonObject();
        JsonElement apps = packageName == null || !lists.has(packageName) ? null : lists.getAsJsonObject(packageName).get(list);
        if (apps == null) {
            answer.add("data", JsonNull.INSTANCE);
        } else {
            JsonObject data = new JsonObject();
            data.add("apps", withImageUrls(apps));
            answer.add("data", data);
        }
        return answer;
    }

    /**
     * The part of a list that the request asks for: "offset" and "limit", or "page" (from 1) of
     * "per_page" items (10 unless asked); the whole list when it asks for neither.
     */
    private static JsonArray page(JsonArray all, Map<String, String> query) {
        int from = 0;
        int count = all.size();
        if (query.containsKey("offset")) {
            from = Integer.parseInt(query.get("offset"));
            count = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : count;
        } else if (query.containsKey("page")) {
            count = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : 10;
            from = (Integer.parseInt(query.get("page")) - 1) * count;
        }
        JsonArray part = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + count); i++) {
            part.add(all.get(i));
        }
        return part;
    }

    /** A copy in which every string that names a file under images/ is a URL on this server. */
    private JsonElement withImageUrls(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(withImageUrls(item));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (String key : element.getAsJsonObject().keySet()) {
                copy.add(key, withImageUrls(element.getAsJsonObject().get(key)));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsString().startsWith("images/")) {
            return new JsonPrimitive(baseUrl() + element.getAsString());
        }
        return element;
    }

    private JsonElement read(String name) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server by itself: java stubserver.StubServer [dataDir] [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(new File(args.length > 0 ? args[0] : "stubs/server"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Serving on " + server.baseUrl());
    }
}
