// Stand-in for the app's REST backend (services/ApiService): a small working server on the JDK's HTTP
// server. Users, sessions, adverts, favourites and view counts live in memory, uploaded files in a
// temp dir; cities, districts, filter and form item definitions come from reference-data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    // creationDate carries six fraction digits, as the server sends them; the client reads it up to its seconds.
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000'");
    private static final Set<String> SERVER_KEYS = Set.of("id", "userId", "creationDate", "views", "isFavorite");
    private static final Gson GSON = new Gson();

    private final JsonObject ref;
    private final JsonObject attrs;
    private final Path mediaDir;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> userSessions = new HashMap<>();
    private final Map<String, LinkedList<Integer>> favorites = new HashMap<>();
    private final TreeMap<Integer, JsonObject> adverts = new TreeMap<>();
    private int nextId = 1;
    private int nextFile = 1;

    public static Backend start(int port) throws IOException {
        return start(port, "stubs/backend/reference-data.json");
    }

    public static Backend start(int port, String referenceData) throws IOException {
        return new Backend(port, Paths.get(referenceData));
    }

    public static void main(String[] args) throws IOException {
        Backend backend = args.length > 1 ? start(Integer.parseInt(args[0]), args[1]) : start(Integer.parseInt(args[0]));
        System.out.println(backend.baseUrl());
    }

    private Backend(int port, Path referenceData) throws IOException {
        ref = JsonParser.parseString(Files.readString(referenceData)).getAsJsonObject();
        attrs = ref.getAsJsonObject("attributes");
        mediaDir = Files.createTempDirectory("backend-media");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Empty segments are kept: an empty session or type arrives as "//" or a trailing "/".
            String[] raw = ex.getRequestURI().getRawPath().split("/", -1);
            List<String> seg = new ArrayList<>();
            for (int i = 1; i < raw.length; i++) {
                seg.add(URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            if (ex.getRequestMethod().equals("GET") && seg.get(0).equals("media")) {
                serveMedia(ex, seg);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonElement result;
            synchronized (this) {
                result = route(ex, seg, body);
            }
            send(ex, 200, result);
        } catch (HttpError e) {
            send(ex, e.code, error(e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private JsonElement route(HttpExchange ex, List<String> seg, byte[] body) {
        String route = ex.getRequestMethod() + " " + String.join("/", seg.subList(0, Math.min(3, seg.size()))).toLowerCase();
        switch (route) {
            case "POST api/user/login":
                return login(new String(body, StandardCharsets.UTF_8).trim());
            case "GET api/text/getcities":
                return ref.get("cities");
            case "GET api/text/getdistricts": {
                JsonElement list = ref.getAsJsonObject("districts").get(arg(seg, 4));
                return list != null ? list : new JsonArray();
            }
            case "GET api/advert/countadverts":
                return count((int) numOr(json(arg(seg, 3)), 0));
            case "POST api/advert/search":
                return search(arg(seg, 4), body.length == 0 ? new JsonObject() : parse(body).getAsJsonObject());
            case "GET api/advert/getfilters":
                return filters(arg(seg, 4));
            case "GET api/advert/getadvertitems":
                return items(arg(seg, 4));
            case "GET api/advert/getadvert":
                return out(advert(arg(seg, 4)), sessions.get(arg(seg, 5)));
            case "GET api/advert/getadvertforview":
                return view(advert(arg(seg, 4)));
            case "POST api/advert/viewedadvert": {
                JsonObject a = advert(arg(seg, 3));
                a.addProperty("views", a.get("views").getAsInt() + 1);
                return success(true, null);
            }
            case "POST api/user/addtofavorites":
                return addFavorite(user(arg(seg, 3)), arg(seg, 4));
            case "POST api/user/removefromfavorites": {
                LinkedList<Integer> list = favorites.get(user(arg(seg, 3)));
                if (list != null) {
                    list.remove(Integer.valueOf((int) numOr(json(arg(seg, 4)), 0)));
                }
                return success(true, null);
            }
            case "GET api/advert/getfavorites":
                return favoriteList(user(arg(seg, 4)));
            case "GET api/user/info":
                return userAdverts(user(arg(seg, 3)));
            case "POST api/advert/getadverts": {
                JsonArray page = new JsonArray();
                for (JsonElement id : parse(body).getAsJsonArray()) {
                    JsonObject a = adverts.get((int) numOr(id, 0));
                    if (a != null) {
                        page.add(out(a, null));
                    }
                }
                return list(page.size(), page);
            }
            case "POST api/advert/create":
                return create(user(arg(seg, 3)), arg(seg, 4), parse(body).getAsJsonObject());
            case "POST api/advert/edit":
                return edit(user(arg(seg, 3)), arg(seg, 4), arg(seg, 5), parse(body).getAsJsonObject());
            case "POST api/advert/delete":
                return delete(user(arg(seg, 3)), arg(seg, 5));
            case "POST api/upload/folder":
                return upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            case "POST api/create":
                return success(false, "use /api/Advert/Create");
            default:
                throw new HttpError(404, "unknown route " + route);
        }
    }

    private JsonObject login(String token) {
        if (token.startsWith("{")) {
            token = JsonParser.parseString(token).getAsJsonObject().get("token").getAsString();
        } else if (token.startsWith("\"")) {
            token = JsonParser.parseString(token).getAsString();
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", !token.isEmpty());
        if (!token.isEmpty()) {
            String user = identity(token);
            String session = userSessions.computeIfAbsent(user, u -> UUID.randomUUID().toString().replace("-", ""));
            sessions.put(session, user);
            r.addProperty("sessionId", session);
        }
        return r;
    }

    // A JWT names its user in the payload's user_id or sub (signature not checked); any other token is the identity.
    private static String identity(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement id = claims.has("user_id") ? claims.get("user_id") : claims.get("sub");
                if (id != null) {
                    return id.getAsString();
                }
            } catch (RuntimeException e) {
                return token;
            }
        }
        return token;
    }

    private String user(String session) {
        String user = sessions.get(session);
        if (user == null) {
            throw new HttpError(401, "unknown session");
        }
        return user;
    }

    private JsonObject advert(String id) {
        JsonObject a = adverts.get((int) numOr(json(id), 0));
        if (a == null) {
            throw new HttpError(404, "advert not found");
        }
        return a;
    }

    private JsonObject count(int city) {
        JsonObject r = new JsonObject();
        for (String key : List.of("rent", "sell", "commerceRent", "commerceSell")) {
            r.addProperty(key, 0);
        }
        for (JsonObject a : adverts.values()) {
            if (truthy(a.get("isPublished")) && (city == 0 || city == numOr(a.get("cityId"), 0))) {
                String key = truthy(a.get("rent")) ? "rent" : "sell";
                key = truthy(a.get("isCommerce")) ? "commerce" + Character.toUpperCase(key.charAt(0)) + key.substring(1) : key;
                r.addProperty(key, r.get(key).getAsInt() + 1);
            }
        }
        return r;
    }

    private JsonObject search(String type, JsonObject q) {
        Boolean rent = type.startsWith("rent") ? Boolean.TRUE : type.startsWith("sell") ? Boolean.FALSE
                : q.has("isRent") ? Boolean.valueOf(truthy(q.get("isRent"))) : null;
        String object = type.length() > 4 ? type.substring(4).toLowerCase() : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : adverts.descendingMap().values()) {
            if (matches(a, q, rent, object)) {
                found.add(a);
            }
        }
        int skip = Math.min((int) numOr(q.get("skipAdverts"), 0), found.size());
        int max = (int) numOr(q.get("maxShowCountAdverts"), 0);
        JsonArray page = new JsonArray();
        if (!truthy(q.get("justCount"))) {
            for (JsonObject a : found.subList(skip, max > 0 ? Math.min(skip + max, found.size()) : found.size())) {
                page.add(out(a, null));
            }
        }
        return list(found.size(), page);
    }

    private boolean matches(JsonObject a, JsonObject q, Boolean rent, String object) {
        if (!truthy(a.get("isPublished"))
                || rent != null && truthy(a.get("rent")) != rent
                || object != null && !object.equals(str(a.get("object")))
                || q.has("commerce") && truthy(q.get("commerce")) != truthy(a.get("isCommerce"))) {
            return false;
        }
        for (String key : List.of("cityId", "districtId")) {
            double id = numOr(q.get(key), 0);
            if (id != 0 && id != numOr(a.get(key), 0)) {
                return false;
            }
        }
        if (!str(q.get("durationRent")).isEmpty() && !str(q.get("durationRent")).equals(str(a.get("durationRent")))) {
            return false;
        }
        // A price bound compares only adverts priced in the requested currency.
        Double from = num(q.get("priceFrom"));
        Double to = num(q.get("priceTo"));
        if (from != null || to != null) {
            String currency = q.has("currency") ? str(q.get("currency")) : "Som";
            double price = numOr(a.get("price"), 0);
            if (!currency.equalsIgnoreCase(str(a.get("currency"))) || from != null && price < from || to != null && price > to) {
                return false;
            }
        }
        // Room buttons are indices 0..4, the last one meaning four or more.
        if (q.has("roomCount")) {
            Double rooms = num(a.get("roomCount"));
            JsonElement wanted = q.get("roomCount");
            boolean any = false;
            for (JsonElement r : wanted.isJsonArray() ? wanted.getAsJsonArray() : List.of(wanted)) {
                double v = numOr(r, -1);
                any |= rooms != null && (v == rooms || v == 4 && rooms >= 4);
            }
            if (!any) {
                return false;
            }
        }
        String text = str(q.get("description")).toLowerCase();
        if (!text.isEmpty() && !str(a.get("description")).toLowerCase().contains(text)
                && !str(a.get("otherName")).toLowerCase().contains(text)) {
            return false;
        }
        // Filter definitions: bool and enum keys as given, range keys as <attribute>From / <attribute>To.
        for (String key : q.keySet()) {
            String base = key.endsWith("From") ? key.substring(0, key.length() - 4) : key.endsWith("To") ? key.substring(0, key.length() - 2) : "";
            if (key.equals("roomCount")) {
                continue;
            }
            if (attrs.has(key)) {
                boolean bool = str(attrs.getAsJsonObject(key).get("type")).equals("bool");
                if (bool ? truthy(q.get(key)) && !truthy(a.get(key)) : !str(q.get(key)).equals(str(a.get(key)))) {
                    return false;
                }
            } else if (attrs.has(base)) {
                Double bound = num(q.get(key));
                Double v = num(a.get(base));
                if (bound != null && (v == null || (key.endsWith("From") ? v < bound : v > bound))) {
                    return false;
                }
            }
        }
        return true;
    }

    private JsonObject typeDef(String type) {
        JsonObject types = ref.getAsJsonObject("types");
        return types.has(type) ? types.getAsJsonObject(type) : types.getAsJsonObject("");
    }

    // An attribute definition with its key; enum values also carry their label as "value".
    private JsonObject definition(String key) {
        JsonObject d = attrs.getAsJsonObject(key).deepCopy();
        d.addProperty("key", key);
        if (d.has("enumValues")) {
            for (JsonElement v : d.getAsJsonArray("enumValues")) {
                v.getAsJsonObject().add("value", v.getAsJsonObject().get("name"));
            }
        }
        return d;
    }

    private JsonObject filters(String type) {
        JsonObject t = typeDef(type);
        JsonArray filters = new JsonArray();
        for (JsonElement key : t.getAsJsonArray("filters")) {
            filters.add(definition(key.getAsString()));
        }
        JsonArray ranges = new JsonArray();
        JsonObject labels = ref.getAsJsonObject("rangeLabels");
        for (JsonElement key : t.getAsJsonArray("rangeFilters")) {
            JsonObject range = new JsonObject();
            range.add("name", attrs.getAsJsonObject(key.getAsString()).get("name"));
            for (String side : List.of("From", "To")) {
                JsonObject bound = new JsonObject();
                bound.addProperty("key", key.getAsString() + side);
                bound.add("name", labels.get(side.toLowerCase()));
                range.add("filter" + side, bound);
            }
            ranges.add(range);
        }
        JsonObject r = new JsonObject();
        r.add("filters", filters);
        r.add("rangeFilters", ranges);
        return r;
    }

    private JsonObject items(String type) {
        JsonArray items = new JsonArray();
        for (JsonElement key : typeDef(type).getAsJsonArray("items")) {
            items.add(definition(key.getAsString()));
        }
        JsonObject r = new JsonObject();
        r.add("items", items);
        return r;
    }

    // Detail rows: each form item of the advert's type that has a value, with its label.
    private JsonObject view(JsonObject a) {
        JsonArray rows = new JsonArray();
        for (JsonElement k : typeDef(str(a.get("advertType"))).getAsJsonArray("items")) {
            String key = k.getAsString();
            String value = str(a.get(key));
            JsonObject d = attrs.getAsJsonObject(key);
            String type = str(d.get("type"));
            if (type.equals("bool")) {
                value = truthy(a.get(key)) ? ref.get("boolTrue").getAsString() : "";
            } else if (!value.isEmpty() && (type.equals("enum") || type.equals("numValues"))) {
                for (JsonElement v : d.getAsJsonArray(type.equals("enum") ? "enumValues" : "numValues")) {
                    JsonObject option = v.getAsJsonObject();
                    if (type.equals("enum") ? str(option.get("key")).equals(value) : numOr(option.get("id"), -1) == numOr(a.get(key), -2)) {
                        value = str(option.get("name"));
                    }
                }
            }
            if (!value.isEmpty()) {
                JsonObject row = new JsonObject();
                row.add("title", d.get("name"));
                row.addProperty("value", value);
                rows.add(row);
            }
        }
        JsonObject r = new JsonObject();
        r.add("items", rows);
        return r;
    }

    private JsonObject addFavorite(String user, String id) {
        int advertId = (int) numOr(json(id), 0);
        if (!adverts.containsKey(advertId)) {
            return success(false, "not found");
        }
        LinkedList<Integer> list = favorites.computeIfAbsent(user, u -> new LinkedList<>());
        list.remove(Integer.valueOf(advertId));
        list.addFirst(advertId);
        return success(true, null);
    }

    private JsonObject favoriteList(String user) {
        JsonArray list = new JsonArray();
        for (int id : favorites.getOrDefault(user, new LinkedList<>())) {
            list.add(out(adverts.get(id), user));
        }
        JsonObject r = new JsonObject();
        r.add("favorites", list);
        return r;
    }

    private JsonObject userAdverts(String user) {
        JsonArray ids = new JsonArray();
        for (JsonObject a : adverts.values()) {
            if (user.equals(str(a.get("userId")))) {
                ids.add(a.get("id").getAsString());
            }
        }
        JsonObject r = new JsonObject();
        r.add("userAdverts", ids);
        return r;
    }

    private JsonObject create(String user, String type, JsonObject body) {
        checkType(type);
        JsonObject a = new JsonObject();
        int id = nextId++;
        a.addProperty("id", id);
        a.addProperty("userId", user);
        a.addProperty("creationDate", LocalDateTime.now().format(DATE));
        a.addProperty("views", 0);
        a.addProperty("price", 0);
        a.addProperty("currency", "Som");
        a.addProperty("isCommerce", false);
        a.addProperty("commerce", false);
        a.addProperty("isPublished", true);
        a.add("point", GSON.toJsonTree(Map.of("lat", 0, "lng", 0)));
        a.add("images", new JsonArray());
        apply(a, type, body);
        adverts.put(id, a);
        return created(id);
    }

    private JsonObject edit(String user, String type, String id, JsonObject body) {
        JsonObject a = advert(id);
        if (!user.equals(str(a.get("userId")))) {
            throw new HttpError(403, "not the owner");
        }
        checkType(type);
        apply(a, type, body);
        return created(a.get("id").getAsInt());
    }

    private void checkType(String type) {
        if (type.isEmpty() || !ref.getAsJsonObject("types").has(type)) {
            throw new HttpError(400, "unknown advert type " + type);
        }
    }

    // Stores the body's keys; the type decides advertType, object and the rent flags.
    private void apply(JsonObject a, String type, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!SERVER_KEYS.contains(e.getKey())) {
                a.add(e.getKey(), e.getValue());
            }
        }
        a.addProperty("advertType", type);
        a.addProperty("object", type.substring(4).toLowerCase());
        a.addProperty("rent", type.startsWith("rent"));
        a.addProperty("isRent", type.startsWith("rent"));
        if (body.has("commerce")) {
            a.addProperty("isCommerce", truthy(body.get("commerce")));
            a.addProperty("commerce", truthy(body.get("commerce")));
        }
        for (String key : List.of("cityId", "districtId", "roomCount")) {
            if (body.has(key)) {
                a.addProperty(key, (int) numOr(body.get(key), 0));
            }
        }
        if (body.has("price")) {
            a.addProperty("price", numOr(body.get("price"), 0));
        }
        if (body.has("isPublished")) {
            a.addProperty("isPublished", truthy(body.get("isPublished")));
        }
    }

    private JsonObject delete(String user, String id) {
        JsonObject a = adverts.get((int) numOr(json(id), 0));
        if (a == null) {
            return success(false, "not found");
        }
        if (!user.equals(str(a.get("userId")))) {
            return success(false, "forbidden");
        }
        adverts.remove(a.get("id").getAsInt());
        for (LinkedList<Integer> list : favorites.values()) {
            list.remove(Integer.valueOf(a.get("id").getAsInt()));
        }
        return success(true, null);
    }

    // multipart/form-data: an "id" part (possibly JSON-quoted), then "images" and "video" file parts.
    private JsonObject upload(String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
        if (!m.find()) {
            throw new HttpError(400, "multipart body expected");
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + m.group(1);
        String id = null;
        List<String[]> files = new ArrayList<>();
        List<byte[]> contents = new ArrayList<>();
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String partName = name.find() ? name.group(1) : "";
            if (partName.equals("id")) {
                id = new String(content, StandardCharsets.UTF_8).trim().replace("\"", "");
            } else if (file.find()) {
                files.add(new String[]{partName, file.group(1)});
                contents.add(content);
            }
            start = next + 2;
        }
        JsonObject a = advert(String.valueOf(id));
        int advertId = a.get("id").getAsInt();
        JsonArray images = new JsonArray();
        String video = null;
        try {
            Path dir = Files.createDirectories(mediaDir.resolve(String.valueOf(advertId)));
            for (int i = 0; i < files.size(); i++) {
                boolean isVideo = files.get(i)[0].equals("video");
                String original = files.get(i)[1];
                int dot = original.lastIndexOf('.');
                String name = nextFile++ + (dot >= 0 ? original.substring(dot) : isVideo ? ".mp4" : ".jpg");
                Files.write(dir.resolve(name), contents.get(i));
                String url = baseUrl() + "media/" + advertId + "/" + name;
                if (isVideo) {
                    video = url;
                } else {
                    images.add(url);
                }
            }
        } catch (IOException e) {
            throw new HttpError(500, e.getMessage());
        }
        a.getAsJsonArray("images").addAll(images);
        JsonArray videoList = new JsonArray();
        if (video != null) {
            // No transcoding here: the preview is the advert's first photo, or the video itself when there is none.
            JsonArray all = a.getAsJsonArray("images");
            String preview = all.size() > 0 ? all.get(0).getAsString() : video;
            videoList.add(preview);
            videoList.add(video);
            JsonObject v = new JsonObject();
            v.addProperty("previewImage", preview);
            v.addProperty("video", video);
            a.add("video", v);
        }
        JsonObject r = new JsonObject();
        r.add("images", images);
        r.add("video", videoList);
        return r;
    }

    // GET /media/{advertId}/{file}, with single byte ranges for video streaming.
    private void serveMedia(HttpExchange ex, List<String> seg) throws IOException {
        Path file = mediaDir.resolve(String.join("/", seg.subList(1, seg.size()))).normalize();
        if (!file.startsWith(mediaDir) || !Files.isRegularFile(file)) {
            send(ex, 404, error("file not found"));
            return;
        }
        byte[] data = Files.readAllBytes(file);
        String type = URLConnection.guessContentTypeFromName(file.toString());
        ex.getResponseHeaders().set("Content-Type", type != null ? type : file.toString().endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher range = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        int code = 200;
        if (range.matches() && data.length > 0) {
            int from = range.group(1).isEmpty() ? Math.max(0, data.length - Integer.parseInt(range.group(2))) : Integer.parseInt(range.group(1));
            int to = range.group(1).isEmpty() || range.group(2).isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(range.group(2)), data.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            data = Arrays.copyOfRange(data, from, to + 1);
            code = 206;
        }
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }

    // Every advert goes out with isFavorite for the given user (false without one).
    private JsonObject out(JsonObject a, String user) {
        JsonObject copy = a.deepCopy();
        copy.addProperty("isFavorite", user != null && favorites.getOrDefault(user, new LinkedList<>()).contains(a.get("id").getAsInt()));
        return copy;
    }

    private static JsonObject list(int found, JsonArray page) {
        JsonObject r = new JsonObject();
        r.addProperty("foundAdverts", found);
        r.add("adverts", page);
        return r;
    }

    private static JsonObject created(int id) {
        JsonObject r = new JsonObject();
        r.addProperty("advertId", String.valueOf(id));
        r.addProperty("success", true);
        return r;
    }

    private static JsonObject success(boolean success, String error) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        r.addProperty("error", error);
        return r;
    }

    private static JsonObject error(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("message", message);
        r.addProperty("errors", message);
        r.addProperty("data", "");
        return r;
    }

    private static void send(HttpExchange ex, int code, JsonElement payload) throws IOException {
        byte[] bytes = GSON.toJson(payload).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String arg(List<String> seg, int i) {
        return i < seg.size() ? seg.get(i) : "";
    }

    private static JsonElement parse(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static JsonElement json(String value) {
        return new JsonPrimitive(value);
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean truthy(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsString().equalsIgnoreCase("true");
    }

    // Numbers may come as text with thousands commas and spaces ("1,200,000").
    private static Double num(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        String s = e.getAsString().replace(",", "").replace(" ", "");
        try {
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static double numOr(JsonElement e, double fallback) {
        Double d = num(e);
        return d == null ? fallback : d;
    }
}
