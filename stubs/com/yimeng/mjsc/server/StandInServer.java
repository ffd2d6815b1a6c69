// Stand-in for the app's backend, which cannot be had here: an HTTP server on loopback that answers
// the app's calls from stubs/server-data.json, encrypted as the app's protocol says. Tests and the
// README's start run it in-process. It authorizes no device unless a test calls authorize().
package com.yimeng.mjsc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    private final HttpServer http;
    private final JsonObject data;
    private final SecretKeySpec key;
    /** Authorized device codes, in order: a user's id is its place + 1. */
    private final List<String> authorized = new ArrayList<>();

    /** Serves the data on port of loopback; key is the app's api_key. */
    public StandInServer(int port, String key) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", "http://localhost:" + port + "/")).getAsJsonObject();
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: the device of that code becomes authorized. */
    public synchronized void authorize(String deviceCode) {
        authorized.add(deviceCode);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        if (name.startsWith("img/")) {
            Path file = Paths.get("stubs", name);
            byte[] image = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image);
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject answer = new JsonObject();
        boolean signed = decrypt(query.get("sign")) != null;
        JsonElement msg = signed ? answer(name, query) : null;
        answer.addProperty("code", msg == null ? 201 : 200);
        answer.add("msg", msg == null ? new JsonPrimitive(refusal(name, signed)) : msg);
        send(exchange, 200, encrypt(answer.toString()).getBytes(StandardCharsets.UTF_8));
    }

    /** The msg of the call, or null for a refusal. */
    private synchronized JsonElement answer(String name, Map<String, String> query) {
        String kw = query.getOrDefault("kw", "");
        switch (name) {
            case "init":
            case "rwm":
                return data.get(name);
            case "notice":
                JsonArray notices = new JsonArray();
                for (JsonElement content : data.getAsJsonArray("notices")) {
                    JsonObject notice = new JsonObject();
                    notice.add("content", content);
                    notices.add(notice);
                }
                return notices;
            case "classification":
                return data.get("categories");
            case "home":
                JsonObject home = new JsonObject();
                home.add("a", apps(app -> app.has("kw")));
                home.add("b", data.get("entries"));
                home.add("c", data.get("tiles"));
                home.add("d", data.get("categories"));
                if (apps(app -> category(field(app, "appgroup_id")) == null).size() > 0) {
                    home.addProperty("e", "1");
                }
                return home;
            case "applist":
                return apps(app -> field(app, "password").isEmpty() && field(app, "appgroup_id").equals(query.get("id")));
            case "search":
                return apps(app -> field(app, "password").isEmpty() && field(app, "app").toLowerCase().contains(kw.toLowerCase()));
            case "encryption":
                return apps(app -> !kw.isEmpty() && field(app, "password").equals(kw));
            case "vip":
                int place = authorized.indexOf(query.get("mac"));
                if (place < 0) return null;
                JsonObject info = new JsonObject();
                info.addProperty("id", place + 1);
                info.addProperty("name", query.get("mac"));
                JsonObject user = new JsonObject();
                user.add("info", info);
                return user;
            default:
                return null;
        }
    }

    private String refusal(String name, boolean signed) {
        if (!signed) return "签名错误";
        return name.equals("vip") ? "设备未授权" : "未知接口";
    }

    private JsonArray apps(Predicate<JsonObject> filter) {
        JsonArray found = new JsonArray();
        for (JsonElement app : data.getAsJsonArray("apps")) {
            if (filter.test(app.getAsJsonObject())) found.add(app);
        }
        return found;
    }

    private JsonObject category(String id) {
        for (JsonElement category : data.getAsJsonArray("categories")) {
            if (field(category.getAsJsonObject(), "id").equals(id)) return category.getAsJsonObject();
        }
        return null;
    }

    private static String field(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }

    private String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text that the app's AppUtils.encrypt encrypted, or null. */
    private String decrypt(String text) {
        try {
            return new String(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] crypt(int mode, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, key);
        return cipher.doFinal(input);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
