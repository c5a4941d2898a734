/*
 * Stand-in for the app's own backend (beside the cricket feed, CricketFeed), which can't be had
 * here: device tokens, settings, video categories and a category's videos, computed from
 * stubs/data/app.json and the request. Devices registered or updated are kept in memory only.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AppBackend {
    private static final String[] PROFILE = {"user_app_version", "user_os_version", "user_device_model", "user_device_manufacturer"};
    /** The orders the app sends as SQL: "n.total_views DESC", "n.id ASC", "n.id DESC". */
    private static final Pattern ORDER = Pattern.compile("n\\.(id|total_views) +(ASC|DESC)");

    private final JsonObject data;
    private final Map<String, JsonObject> users = new HashMap<>();

    AppBackend(JsonObject data) {
        this.data = data;
        data.getAsJsonArray("users").forEach(u -> users.put(u.getAsJsonObject().get("user_unique_id").getAsString(), u.getAsJsonObject().deepCopy()));
    }

    /** The reply to api/<name>, or null when there is no such call. */
    JsonElement reply(String name, Map<String, String> p) {
        switch (name) {
            case "user_token": return user(p.getOrDefault("user_unique_id", "").replaceAll("^\"|\"$", ""));
            case "register_token": return token(p, true);
            case "update_token": return token(p, false);
            case "settings": return data.get("settings");
            case "categories": return categories();
            case "category_videos": return videos(p);
            default: return null;
        }
    }

    /** "ok" with the stored device (the app sends its id in double quotes), "failed" for an unknown one. */
    private JsonObject user(String id) {
        JsonObject user = users.get(id), reply = StubServer.message(user != null ? "ok" : "failed", user != null ? null : "unknown device");
        if (user != null) reply.add("user", user);
        return reply;
    }

    /** Registers a device with its profile, or changes a known device's token. */
    private JsonObject token(Map<String, String> p, boolean register) {
        String id = p.get("user_unique_id"), token = p.get("user_android_token");
        JsonObject user = id == null ? null : users.get(id);
        if (token == null || user == null && !register) return StubServer.message("failed", "unknown device or no token");
        if (user == null) {
            users.put(id, user = new JsonObject());
            user.addProperty("user_unique_id", id);
        }
        user.addProperty("token", token);
        for (String key : PROFILE) {
            if (register && p.containsKey(key)) user.addProperty(key, p.get(key));
        }
        return StubServer.message("ok", null);
    }

    private List<JsonObject> videosOf(int cid) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("videos").forEach(v -> {
            if (v.getAsJsonObject().get("cid").getAsInt() == cid) list.add(v.getAsJsonObject());
        });
        return list;
    }

    /** Each category with the number of its videos. */
    private JsonArray categories() {
        JsonArray all = data.getAsJsonArray("categories").deepCopy();
        all.forEach(c -> c.getAsJsonObject().addProperty("video_count", String.valueOf(videosOf(c.getAsJsonObject().get("cid").getAsInt()).size())));
        return all;
    }

    /** A page of a category's videos in the order asked for, with countTotal; refused without the api key. */
    private JsonObject videos(Map<String, String> p) {
        if (!data.get("api_key").getAsString().equals(p.get("api_key"))) return StubServer.message("failed", "invalid api key");
        Matcher order = ORDER.matcher(p.getOrDefault("sort", "n.id DESC").trim());
        if (!order.matches()) return StubServer.message("failed", "unknown sort order");
        int cid = StubServer.num(p, "id", -1);
        int page = Math.max(1, StubServer.num(p, "page", 1)), count = Math.max(1, StubServer.num(p, "count", 20));
        List<JsonObject> list = videosOf(cid);
        JsonElement name = null;
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("cid").getAsInt() == cid) name = c.getAsJsonObject().get("category_name");
        }
        Comparator<JsonObject> by = Comparator.comparingDouble(v -> v.get(order.group(1)).getAsDouble());
        list.sort(order.group(2).equals("DESC") ? by.reversed() : by);
        JsonArray videos = new JsonArray();
        for (JsonObject v : list.subList(Math.min(list.size(), (page - 1) * count), Math.min(list.size(), page * count))) {
            JsonObject video = v.deepCopy();
            video.add("category_name", name);
            video.addProperty("video_url", "/streams/" + v.get("video_id").getAsString() + ".mp4");
            video.addProperty("video_thumbnail", v.get("video_id").getAsString() + ".png");
            videos.add(video);
        }
        JsonObject reply = StubServer.message("ok", null);
        reply.addProperty("countTotal", list.size());
        reply.add("videos", videos);
        return reply;
    }
}
