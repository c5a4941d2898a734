/*
 * Stand-in for the two servers the app talks to, which can't be had here: the app's own backend
 * (AppBackend, under /api/) and the cricket data feed (CricketFeed, under /feed/). One small HTTP
 * server on 127.0.0.1 computes each reply from its data files (stubs/data/app.json and feed.json)
 * and the request. It also serves placeholder images (/images/<name>, a solid-colour PNG drawn
 * here) and streams (/streams/<name>, a few bytes typed as video) that the data's addresses name.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    /** An MP4 "ftyp" box: a few bytes that say they are a video. */
    private static final byte[] STREAM = "\0\0\0\u0014ftypisom\0\0\0\0isom".getBytes(ISO_8859_1);

    private final AppBackend app = new AppBackend(load("app.json"));
    private final CricketFeed feed = new CricketFeed(load("feed.json"));
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 at the port, or at a free one when port is 0. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/streams/")) {
                send(ex, 200, "video/mp4", STREAM);
            } else {
                Map<String, String> p = params(ex);
                JsonElement reply = path.startsWith("/api/") ? app.reply(path.substring(5), p)
                        : path.startsWith("/feed/") ? feed.reply(path.substring(6), p) : null;
                json(ex, reply == null ? 404 : 200, reply != null ? reply : message("failed", "not found: " + path));
            }
        } catch (RuntimeException e) {
            json(ex, 400, message("failed", e.toString()));
        }
    }

    /** Sends the reply with this server's root before each address on it, "/images/..." or "/streams/...". */
    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        String root = "http://" + ex.getRequestHeaders().getFirst("Host");
        send(ex, code, "application/json; charset=utf-8", new Gson().toJson(body).replaceAll("\"/(images|streams)/", "\"" + root + "/$1/").getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A square of one colour, picked from the image's name so that different images differ. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.55f, 0.75f);
        for (int i = 0; i < 32 * 32; i++) img.setRGB(i % 32, i / 32, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The query's parameters and a form-encoded body's fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = type == null || type.startsWith("application/x-www-form-urlencoded") ? new String(ex.getRequestBody().readAllBytes(), UTF_8) : "";
        for (String form : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
                int i = pair.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        return p;
    }

    /** A whole-number parameter, or def when it is missing or empty. */
    static int num(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
    }

    static JsonObject message(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    /** A data file from the classpath, else from stubs/data/ in the working directory. */
    private static JsonObject load(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/" + name);
        try (Reader r = new InputStreamReader(in != null ? in : new FileInputStream("stubs/data/" + name), UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
