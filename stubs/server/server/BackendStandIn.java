/*
 * Stand-in for the app's REST backend (https://api.example/, a car cloud that commands vehicles)
 * and for the ads network (https://adsnetwork-api.example/). An OkHttp MockWebServer on 127.0.0.1
 * answers every endpoint of app/network/VehicleApi, app/network/TokenApi and ads/network/ApiService
 * from the data file stubs/backend.json, computing each answer from the request. start() points the
 * settings backend.url and adsnetwork.url at it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers each MockWebServer request by its first path segment, building replies from the JSON
 * data read in start and from two maps that requests change. sessions pairs refresh tokens with
 * access tokens: exchange adds a new pair, a refresh removes the old pair before adding one, and
 * vehicle requests pass only with an access token, after any leading Bearer, found among its
 * values. locked holds each vehicle's lock state, which a LOCK or UNLOCK command overwrites and a
 * single-vehicle read reports. dispatch is synchronized, so the maps and loggedEvents change one
 * request at a time.
 */
public final class BackendStandIn extends Dispatcher {

    public final MockWebServer server = new MockWebServer();
    /** Ads events received by api/v1/logging, in order. */
    public final List<JsonObject> loggedEvents = new ArrayList<>();

    private final JsonObject data;
    /** Live sessions: refresh token to access token. A refresh replaces both tokens. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Lock state by vehicle id. */
    private final Map<String, Boolean> locked = new HashMap<>();

    private BackendStandIn(JsonObject data) {
        this.data = data;
        for (JsonElement brand : data.getAsJsonArray("brands")) {
            JsonObject authentication = brand.getAsJsonObject().getAsJsonObject("authentication");
            if (authentication != null) {
                sessions.put(authentication.get("refreshToken").getAsString(), authentication.get("accessToken").getAsString());
            }
        }
        for (JsonElement vehicle : data.getAsJsonArray("vehicles")) {
            locked.put(vehicle.getAsJsonObject().get("id").getAsString(), vehicle.getAsJsonObject().get("locked").getAsBoolean());
        }
    }

    /** Starts the stand-in on 127.0.0.1 and points backend.url and adsnetwork.url at it. */
    public static BackendStandIn start() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend.json")), StandardCharsets.UTF_8);
        BackendStandIn standIn = new BackendStandIn(JsonParser.parseString(json).getAsJsonObject());
        standIn.server.setDispatcher(standIn);
        standIn.server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = standIn.server.url("/").toString();
        System.setProperty("backend.url", url);
        System.setProperty("adsnetwork.url", url);
        return standIn;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        String first = path.get(0);
        switch (first) {
            case "brands":
                return json(200, data.get("brands"));
            case "compatibility":
                JsonArray brands = new JsonArray();
                for (JsonElement brand : data.getAsJsonArray("compatibility")) {
                    JsonObject item = new JsonObject();
                    item.add("brand", brand);
                    brands.add(item);
                }
                return json(200, wrap("data", brands));
            case "tutorials":
                return json(200, wrap("data", data.get("tutorials")));
            case "checkVin":
                String vin = url.queryParameter("vin");
                if (vin == null || vin.trim().isEmpty()) {
                    return error(400, "A VIN is required");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                answer.addProperty("data", data.getAsJsonArray("vins").contains(new JsonPrimitive(vin.trim().toUpperCase())));
                return json(200, answer);
            case "exchange":
                String code = url.queryParameter("code");
                if (code == null || code.isEmpty()) {
                    return error(400, "A code is required");
                }
                return json(200, issueTokens());
            case "refreshToken":
                String refreshToken = url.queryParameter("refresh_token");
                if (refreshToken == null || sessions.remove(refreshToken) == null) {
                    return error(400, "Unknown refresh token");
                }
                return json(200, issueTokens());
            case "vehicles":
                return vehicles(request, path);
            case "api":
                return ads(request, url);
            default:
                return error(404, "No such endpoint");
        }
    }

    private MockResponse vehicles(RecordedRequest request, List<String> path) {
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !sessions.containsValue(authorization.replaceFirst("^Bearer ", ""))) {
            return error(401, "The access token is missing or stale");
        }
        if (path.size() == 1) {
            JsonArray vehicles = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("vehicles")) {
                JsonObject vehicle = new JsonObject();
                for (String key : new String[]{"id", "make", "model", "year"}) {
                    vehicle.add(key, element.getAsJsonObject().get(key));
                }
                vehicles.add(vehicle);
            }
            return json(200, vehicles);
        }
        JsonObject vehicle = null;
        for (JsonElement element : data.getAsJsonArray("vehicles")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(path.get(1))) {
                vehicle = element.getAsJsonObject().deepCopy();
            }
        }
        if (vehicle == null) {
            return error(404, "Unknown vehicle");
        }
        if (path.size() == 2) {
            vehicle.addProperty("locked", locked.get(path.get(1)));
            return json(200, vehicle);
        }
        String command = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().get("value").getAsString();
        if (!command.equals("LOCK") && !command.equals("UNLOCK")) {
            return error(400, "Unknown command " + command);
        }
        locked.put(path.get(1), command.equals("LOCK"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", "The vehicle is " + (command.equals("LOCK") ? "locked" : "unlocked"));
        return json(200, answer);
    }

    /** api/v1/adsGroup lists the FoxApps other than the asking app; api/v1/logging logs an event. */
    private MockResponse ads(RecordedRequest request, HttpUrl url) {
        if (url.encodedPath().equals("/api/v1/adsGroup")) {
            JsonArray apps = new JsonArray();
            for (JsonElement app : data.getAsJsonArray("foxApps")) {
                if (!app.getAsJsonObject().get("storeAppId").getAsString().equals(url.queryParameter("storeAppId"))) {
                    apps.add(app);
                }
            }
            return json(200, apps);
        }
        if (url.encodedPath().equals("/api/v1/logging") && request.getMethod().equals("POST")) {
            loggedEvents.add(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("count", loggedEvents.size());
            return json(200, answer);
        }
        return error(404, "No such endpoint");
    }

    private JsonObject issueTokens() {
        JsonObject authentication = new JsonObject();
        authentication.addProperty("accessToken", UUID.randomUUID().toString());
        authentication.addProperty("refreshToken", UUID.randomUUID().toString());
        authentication.addProperty("expiration", Instant.now().plus(Duration.ofHours(1)).toString());
        authentication.addProperty("refreshExpiration", Instant.now().plus(Duration.ofDays(60)).toString());
        sessions.put(authentication.get("refreshToken").getAsString(), authentication.get("accessToken").getAsString());
        return authentication;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static MockResponse error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        return json(code, answer);
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
