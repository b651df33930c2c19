package bank;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The bank's API server stand-in (README, "The bank's stand-in server"). The bank's own server can't be had, so this
 * plain HTTP server (the JDK's) answers the app's BankingApi calls on the host and port of the api.base.url setting,
 * from a small in-memory bank read at start from bank.json beside this file (the setting bank.data / BANK_DATA names
 * another file). Each endpoint answers in the response type that BankingApi declares for it, read from the interface
 * by reflection: the handlers of {@link Bank} compute the values from the state and the request, and whatever part of
 * the type they leave open takes the request's value under the same key, else the model's own default. A refusal
 * answers the app's error body (GenericErrorMessageResponse). One-time codes are made per request and written to this
 * server's log (no message is sent); a request that names a code's reference must carry that code.
 * AppStart starts it in the app's process; {@link #main} starts it alone.
 */
public final class BankServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> VERBS = Set.of("GET", "POST", "PUT", "DELETE", "PATCH");
    private static HttpServer server;
    private static final List<Route> routes = new ArrayList<>();
    private static final Map<Class<?>, JsonObject> defaults = new HashMap<>();
    /** Reference of each code that is still open, with its code. */
    static final Map<String, String> codes = new HashMap<>();
    private static int serial = 100000;

    private BankServer() {
    }

    /** One BankingApi method: its verb, path segments and declared response type. */
    static final class Route {
        String verb;
        String[] segments;
        Type type;
    }

    /** A call that the server refuses: the status and the message of the app's error body. */
    static final class Refusal extends RuntimeException {
        final int status;
        /** The bank's own error code, where the app branches on one (else the status stands for it). */
        String code;
        /** The form field the message is about: the body's errors name it, and the app shows the message under it. */
        String field;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }

        Refusal(int status, String message, String code) {
            this(status, message);
            this.code = code;
        }

        Refusal(String field, String message) {
            this(422, message);
            this.field = field;
        }
    }

    /** One request: its template ("POST v5/ste/transfer"), and its values from the query, the body and the path. */
    static final class Call {
        String template;
        final Map<String, JsonElement> values = new LinkedHashMap<>();
        JsonElement body;
        /** The Authorization header: the session token as the app stores it. */
        String token;
        /** Whether the request carried an open code with its reference, which it used up. */
        boolean codeUsed;

        /** The first of the keys that the request has, as text; null if it has none. */
        String get(String... keys) {
            for (String key : keys) {
                JsonElement v = values.get(key);
                if (v != null && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
            return null;
        }

        /** Like get, but refuses the request when it has none of the keys. */
        String need(String... keys) {
            String v = get(keys);
            if (v == null || v.isEmpty()) throw new Refusal(422, "The request lacks " + String.join(" / ", keys) + ".");
            return v;
        }
    }

    /** Starts the server on the address of the api.base.url setting unless something listens there already. */
    public static synchronized void startIfFree() {
        if (server != null) return;
        URI base = URI.create(setting("api.base.url", "API_BASE_URL", "http://127.0.0.1:8080/"));
        int port = base.getPort() > 0 ? base.getPort() : 80;
        try (Socket probe = new Socket()) {
            probe.connect(new InetSocketAddress(base.getHost(), port), 300);
            return;
        } catch (IOException free) {
            // nothing listens there: start
        }
        try {
            Bank.load(setting("bank.data", "BANK_DATA", "stubs/bank/bank.json"));
            readRoutes();
            String prefix = base.getPath() == null || base.getPath().isEmpty() ? "/" : base.getPath();
            server = HttpServer.create(new InetSocketAddress(base.getHost(), port), 0);
            server.createContext(prefix, exchange -> serve(exchange, prefix));
            server.setExecutor(Executors.newFixedThreadPool(4, task -> {
                Thread thread = new Thread(task, "bank-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            log("listening on " + base);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the server alone and keeps it running. */
    public static void main(String[] args) throws InterruptedException {
        startIfFree();
        if (server == null) {
            log("something already listens on the api.base.url address");
            return;
        }
        Thread.currentThread().join();
    }

    static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null) value = System.getenv(variable);
        return value != null ? value : fallback;
    }

    static void log(String line) {
        System.out.println("[bank] " + line);
    }

    /** Makes a one-time code under a new reference and writes it to the log. */
    static String issueCode(String what) {
        String reference = newReference();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(reference, code);
        log("code for " + what + " (reference " + reference + "): " + code);
        return reference;
    }

    static synchronized String newReference() {
        return Long.toString(++serial);
    }

    private static void readRoutes() {
        try {
            for (Method method : Class.forName("app.api.BankingApi").getMethods()) {
                for (Annotation a : method.getAnnotations()) {
                    String verb = a.annotationType().getSimpleName();
                    if (!VERBS.contains(verb)) continue;
                    Route route = new Route();
                    route.verb = verb;
                    // Retrofit's URL parser drops the spaces around a path, as a few methods have them
                    route.segments = ((String) a.annotationType().getMethod("value").invoke(a)).trim().split("\\?")[0].split("/");
                    route.type = responseType(method);
                    routes.add(route);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** S of the method's ApiResult&lt;S, E&gt;: a suspend function's continuation names it. */
    private static Type responseType(Method method) {
        Type[] params = method.getGenericParameterTypes();
        Type t = params.length > 0 ? params[params.length - 1] : method.getGenericReturnType();
        if (!(t instanceof ParameterizedType) || raw(t) != kotlin.coroutines.Continuation.class) t = method.getGenericReturnType();
        else t = ((ParameterizedType) t).getActualTypeArguments()[0];
        while (t instanceof WildcardType) t = ((WildcardType) t).getLowerBounds().length > 0
                ? ((WildcardType) t).getLowerBounds()[0] : ((WildcardType) t).getUpperBounds()[0];
        while (t instanceof ParameterizedType && !raw(t).getSimpleName().equals("ApiResult")
                && ((ParameterizedType) t).getActualTypeArguments().length > 0) {
            t = ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }

    private static void serve(HttpExchange exchange, String prefix) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.length() > prefix.length() ? path.substring(prefix.length()) : "";
        String page = Bank.page(path);
        if (page != null) {
            // a web page that the app opens by a setting's address (pages/...), from the data file
            byte[] html = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(html);
            }
            log("GET /" + path + " (page) -> 200");
            return;
        }
        int status = 200;
        String shown = "";
        JsonElement answer;
        try {
            Call call = new Call();
            call.token = exchange.getRequestHeaders().getFirst("Authorization");
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) call.values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            new JsonPrimitive(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isBlank()) {
                    call.body = JsonParser.parseString(text);
                    if (call.body.isJsonObject()) call.body.getAsJsonObject().entrySet().forEach(e -> call.values.put(e.getKey(), e.getValue()));
                }
            }
            shown = GSON.toJson(call.values);
            if (shown.length() > 400) shown = shown.substring(0, 400) + "...";
            List<Route> matched = match(exchange.getRequestMethod(), path, call);
            if (matched.isEmpty()) throw new Refusal(404, "No such endpoint: " + path);
            synchronized (BankServer.class) {
                checkCode(call);
                JsonElement given = Bank.answer(call);
                answer = null;
                for (Route route : matched) answer = merge(answer, complete(route.type, given, call, 0));
            }
        } catch (Refusal e) {
            status = e.status;
            answer = error(e.getMessage(), status);
            if (e.code != null) answer.getAsJsonObject().addProperty("error_code", e.code);
            if (e.field != null) answer.getAsJsonObject().getAsJsonObject("errors").add(e.field, GSON.toJsonTree(List.of(e.getMessage())));
        } catch (RuntimeException e) {
            status = 500;
            answer = error(e.toString(), status);
            e.printStackTrace();
        }
        byte[] out = GSON.toJson(answer == null ? JsonNull.INSTANCE : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        log(exchange.getRequestMethod() + " /" + path + " " + shown + " -> " + status);
    }

    /** The routes of the best-matching template (literal segments before path parameters); fills the path's values. */
    private static List<Route> match(String verb, String path, Call call) {
        String[] parts = path.split("/");
        List<Route> best = new ArrayList<>();
        int bestScore = -1;
        for (Route route : routes) {
            if (!route.verb.equals(verb) || route.segments.length != parts.length) continue;
            int score = 0;
            for (int i = 0; i < parts.length && score >= 0; i++) {
                if (route.segments[i].equals(parts[i])) score++;
                else if (!route.segments[i].startsWith("{")) score = -1;
            }
            if (score > bestScore) {
                best.clear();
                bestScore = score;
            }
            if (score == bestScore && score >= 0) best.add(route);
        }
        if (best.isEmpty()) return best;
        String[] template = best.get(0).segments;
        for (int i = 0; i < parts.length; i++) {
            if (template[i].startsWith("{")) {
                call.values.put(template[i].substring(1, template[i].length() - 1),
                        new JsonPrimitive(URLDecoder.decode(parts[i], StandardCharsets.UTF_8)));
            }
        }
        call.template = verb + " " + String.join("/", template);
        return best;
    }

    /** A request that names an open code's reference must carry that code; the code is then used up. */
    private static void checkCode(Call call) {
        for (JsonElement value : call.values.values()) {
            if (!value.isJsonPrimitive()) continue;
            String code = codes.get(value.getAsString());
            if (code == null || call.template.contains("resend")) continue;
            boolean given = call.values.values().stream().anyMatch(v -> v.isJsonPrimitive() && v.getAsString().equals(code));
            if (!given) throw new Refusal(422, "The code is wrong.");
            codes.remove(value.getAsString());
            call.codeUsed = true;
            return;
        }
    }

    static JsonObject error(String message, int status) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.add("errors", new JsonObject());
        body.addProperty("display_type", "");
        body.addProperty("error_code", status);
        body.addProperty("code", status);
        return body;
    }

    static Class<?> raw(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        if (type instanceof WildcardType) return raw(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static boolean scalar(Class<?> c) {
        return c == String.class || c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class;
    }

    /**
     * The answer in the given type: the computed value where there is one; each field of a model the handler left
     * open takes the request's value under its key, else the model's default (a model without a no-argument
     * constructor, whose fields have no defaults, gets an empty value of each field's type).
     */
    static JsonElement complete(Type type, JsonElement given, Call call, int depth) {
        Class<?> c = raw(type);
        if (given != null && given.isJsonNull()) given = null;
        if (scalar(c)) return given != null && given.isJsonPrimitive() ? given : null;
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            Type item = c.isArray() ? c.getComponentType()
                    : type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JsonArray out = new JsonArray();
            if (given != null && given.isJsonArray()) {
                for (JsonElement e : given.getAsJsonArray()) {
                    JsonElement filled = complete(item, e, call, depth + 1);
                    out.add(filled == null ? JsonNull.INSTANCE : filled);
                }
            }
            return out;
        }
        String name = c.getName();
        if (c == Object.class || c.isInterface() || c.isEnum() || Map.class.isAssignableFrom(c) || depth > 8
                || name.startsWith("java") || name.startsWith("kotlin") || name.startsWith("android") || name.startsWith("okhttp3")) {
            return given;
        }
        JsonObject in = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
        JsonObject base = defaults(c);
        JsonObject out = new JsonObject();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String key = sn != null ? sn.value() : f.getName();
                if (out.has(key)) continue;
                JsonElement v = in.get(key);
                if (v == null && sn != null) for (String alt : sn.alternate()) if (v == null) v = in.get(alt);
                if (v == null && scalar(f.getType())) v = call.values.get(key);
                if (v == null && base != null) v = base.get(key);
                JsonElement filled = v == null || v.isJsonNull() ? null : complete(f.getGenericType(), v, call, depth + 1);
                if (filled == null && base == null) filled = empty(f.getType(), f.getGenericType(), call, depth);
                out.add(key, filled == null ? JsonNull.INSTANCE : filled);
            }
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue());
        return out;
    }

    private static JsonElement empty(Class<?> c, Type type, Call call, int depth) {
        if (c == String.class) return new JsonPrimitive("");
        if (c == boolean.class || c == Boolean.class) return new JsonPrimitive(false);
        if (scalar(c)) return new JsonPrimitive(0);
        if (Map.class.isAssignableFrom(c)) return new JsonObject();
        if (c == Object.class) return null;
        return complete(type, new JsonObject(), call, depth + 1);
    }

    /** The model's defaults: an instance from its no-argument constructor, as JSON; null when it has none. */
    private static JsonObject defaults(Class<?> c) {
        if (defaults.containsKey(c)) return defaults.get(c);
        JsonObject result = null;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            JsonElement tree = GSON.toJsonTree(constructor.newInstance());
            if (tree.isJsonObject()) result = tree.getAsJsonObject();
        } catch (Throwable none) {
            // no defaults
        }
        defaults.put(c, result);
        return result;
    }

    /** Two answers for one path (methods that declare different types): the first's keys win. */
    private static JsonElement merge(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) return b;
        if (b == null || !a.isJsonObject() || !b.isJsonObject()) return a;
        JsonObject out = a.getAsJsonObject().deepCopy();
        for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) {
            JsonElement mine = out.get(e.getKey());
            if (mine == null || mine.isJsonNull()) out.add(e.getKey(), e.getValue());
            else out.add(e.getKey(), merge(mine, e.getValue()));
        }
        return out;
    }

    static JsonElement read(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
