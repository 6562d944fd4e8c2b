// Store server stand-in for tests: a small working copy of the store's REST server on the JDK's
// HttpServer, state in memory, seeded from stubs/server/store-data.json.
// Start in-process: StoreServer server = StoreServer.start(); server.baseUrl(); server.stop();
// server.https(host, port) also answers with TLS (a self-signed certificate for host, made at run time).
// Start from the command line: java -cp <test classes>:gson.jar stubs.store.StoreServer [port] [data file]
package stubs.store;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The server: routes requests to the handler classes, which work on one {@link Store}. */
public final class StoreServer {
    /** Where the data file lives, relative to the project root. */
    public static final String DATA_FILE = "stubs/server/store-data.json";

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();
    private HttpsServer https;

    private StoreServer(Store store, int port) throws IOException {
        this.store = store;
        CatalogRoutes catalog = new CatalogRoutes(store);
        new SessionRoutes(store).register(router);
        catalog.register(router);
        new CartRoutes(store).register(router);
        new CheckoutRoutes(store).register(router);
        new AccountRoutes(store).register(router);
        new BraintreeRoutes(store).register(router);
        catalog.registerReviewLinks(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts on a free loopback port with the data file beside the sources. */
    public static StoreServer start() {
        return start(Paths.get(DATA_FILE));
    }

    public static StoreServer start(Path dataFile) {
        return start(Store.load(dataFile), 0);
    }

    public static StoreServer start(Store store, int port) {
        try {
            return new StoreServer(store, port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "http://shop.example:PORT/", the value for the app's session_api_base_url preference: the store's own name (the
     * test JVM's hosts file, src/test/resources/hosts, maps it to the loopback), so the app handles its links in-app.
     */
    public String baseUrl() {
        return "http://shop.example:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /**
     * Also answers on the loopback's {@code port} with TLS, under a self-signed certificate for {@code host}
     * that the JDK's keytool makes now.
     */
    public StoreServer https(String host, int port) {
        try {
            Path keys = Files.createTempDirectory("stand-in-tls").resolve("keys.p12");
            char[] pass = "stand-in".toCharArray();
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keyalg", "EC", "-alias", host, "-dname", "CN=" + host, "-ext", "SAN=dns:" + host,
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", keys.toString(), "-storepass", new String(pass))
                    .inheritIO().start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys)) {
                keyStore.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, pass);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", this::handle);
            https.setExecutor(http.getExecutor());
            https.start();
            return this;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
        if (https != null) https.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : DATA_FILE);
        Store store = Store.load(data);
        store.printMail = true;
        StoreServer server = start(store, port);
        System.out.println("store stand-in at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange);
            synchronized (store) {
                reply = router.dispatch(req);
            }
        } catch (Fail f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Sorry, an unexpected error occurred.");
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** One handler: gets the request, returns the JSON body (HTTP 200) or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req r);
    }

    /** Method + path patterns; "{name}" matches one segment, "{v}" an API version like 0.3. */
    public static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        public void on(String methodAndPaths, Handler handler) {
            String[] parts = methodAndPaths.split(" ");
            for (String method : parts[0].split("\\|")) {
                for (int i = 1; i < parts.length; i++) {
                    List<String> names = new ArrayList<>();
                    Matcher m = Pattern.compile("\\{(\\w+)}").matcher(parts[i]);
                    StringBuilder regex = new StringBuilder();
                    int last = 0;
                    while (m.find()) {
                        regex.append(Pattern.quote(parts[i].substring(last, m.start())));
                        regex.append(m.group(1).equals("v") ? "(\\d+\\.\\d+)" : m.group(1).equals("rest") ? "(.+)" : "([^/]+)");
                        names.add(m.group(1));
                        last = m.end();
                    }
                    regex.append(Pattern.quote(parts[i].substring(last)));
                    routes.add(new Object[]{method, Pattern.compile(regex.toString()), names, handler});
                }
            }
        }

        @SuppressWarnings("unchecked")
        Reply dispatch(Req r) {
            boolean pathKnown = false;
            for (Object[] route : routes) {
                Matcher m = ((Pattern) route[1]).matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route[0].equals(r.method)) continue;
                List<String> names = (List<String>) route[2];
                for (int i = 0; i < names.size(); i++) r.pathParams.put(names.get(i), decode(m.group(i + 1)));
                Object result = ((Handler) route[3]).handle(r);
                return result instanceof Reply ? (Reply) result : new Reply(200, J.of(result));
            }
            return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "Not found");
        }
    }

    /** Status and JSON body. */
    public static final class Reply {
        final int status;
        final JsonElement body;

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        /** The error shape the app reads: "errors" (first entry shown), else "message". */
        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", status);
            o.addProperty("message", message);
            o.add("errors", J.arr(message));
            return new Reply(status, o);
        }
    }

    /** Thrown by handlers to answer with an error. */
    public static final class Fail extends RuntimeException {
        final Reply reply;

        public Fail(int status, String message) {
            this(Reply.error(status, message));
        }

        public Fail(Reply reply) {
            super(reply.body.toString(), null, false, false);
            this.reply = reply;
        }
    }

    public static Fail fail(int status, String message) {
        return new Fail(status, message);
    }

    /** A parsed request: method after x-http-method-override, path, query + form + multipart fields, JSON body. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Headers headers;
        public final String body;
        /** This server's address as the client reached it ("http://shop.example:PORT"), the start of the store's full links. */
        public final String site;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            headers = ex.getRequestHeaders();
            site = (ex instanceof HttpsExchange ? "https://" : "http://") + headers.getFirst("Host");
            String override = headers.getFirst("x-http-method-override");
            method = (override != null && !override.isEmpty() ? override : ex.getRequestMethod()).toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(headers.getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (type.startsWith("multipart/")) {
                body = "";
                parseMultipart(raw, type);
            } else {
                body = new String(raw, StandardCharsets.UTF_8).trim();
                if (!body.isEmpty() && !body.startsWith("{") && !body.startsWith("[")) parseForm(body);
            }
        }

        public String param(String name) {
            List<String> values = params.get(name);
            if (values != null && !values.isEmpty()) return values.get(values.size() - 1);
            JsonElement j = json().isJsonObject() ? json().getAsJsonObject().get(name) : null;
            if (j != null && !j.isJsonNull()) return j.isJsonPrimitive() ? j.getAsString() : j.toString();
            return header(name);
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public List<String> params(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }

        public int intParam(String name, int fallback) {
            try {
                return (int) Double.parseDouble(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double doubleParam(String name, double fallback) {
            try {
                return Double.parseDouble(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public boolean flag(String name) {
            String v = param(name, "0");
            return v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("on");
        }

        /** Fields "prefix[key]" as key to value (first bracket level only). */
        public Map<String, String> group(String prefix) {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                if (e.getKey().startsWith(prefix + "[") && !e.getValue().isEmpty()) {
                    out.put(e.getKey().substring(prefix.length() + 1, e.getKey().length() - 1), e.getValue().get(0));
                }
            }
            return out;
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** The first non-blank value of a header (Fuel may join repeated values with ", "). */
        public String header(String name) {
            String v = headers.getFirst(name);
            if (v == null) return null;
            for (String part : v.split(",")) if (!part.trim().isEmpty()) return part.trim();
            return null;
        }

        public JsonElement json() {
            if (json == null) {
                try {
                    json = body.startsWith("{") || body.startsWith("[") ? JsonParser.parseString(body) : JsonNull.INSTANCE;
                } catch (RuntimeException e) {
                    json = JsonNull.INSTANCE;
                }
            }
            return json;
        }

        public JsonObject jsonObject() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        private void parseForm(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] raw, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                boolean file = part.substring(0, split).contains("filename=");
                params.computeIfAbsent(name.group(1), x -> new ArrayList<>())
                        .add(file ? "(file " + value.length() + " bytes)" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
