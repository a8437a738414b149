// Shared base of the local stand-in servers (ad server, app backend, sleep-audio server): starts a
// JDK HttpServer on one port, routes by path, reads query/form/body and writes JSON or bytes.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class StubHttp {

    /** Gson for answers; '=' and '<' stay as they are. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One route: handles a request whose path matched. */
    public interface Route {
        void handle(Request request) throws IOException;
    }

    private static final Set<Integer> started = new HashSet<>();
    private static final Map<Integer, HttpServer> servers = new HashMap<>();

    private StubHttp() {
    }

    /**
     * Starts a server on 127.0.0.1:port unless this class loader already did. A key ending in "/"
     * matches every path under it; other keys match exactly. Anything else gets 404. A port that is
     * already bound (the same server started from another class loader) counts as running.
     */
    public static synchronized void start(int port, Map<String, Route> routes) {
        if (started.contains(port)) {
            return;
        }
        // Created on a daemon thread, so the server's own threads are daemons and never keep the
        // JVM alive.
        Throwable[] failure = new Throwable[1];
        Thread starter = new Thread(() -> {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                http.createContext("/", exchange -> dispatch(exchange, routes));
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-http-" + port);
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
                servers.put(port, http);
            } catch (BindException e) {
                // already running
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new IllegalStateException("stub server on port " + port, failure[0]);
        }
        started.add(port);
    }

    /** Stops the server this class loader started on the port, so that it can't be reached. */
    public static synchronized void stop(int port) {
        HttpServer http = servers.remove(port);
        if (http != null) {
            http.stop(0);
        }
        started.remove(port);
    }

    private static void dispatch(HttpExchange exchange, Map<String, Route> routes) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            Request request = new Request(exchange);
            if (route == null) {
                request.text(404, "not found: " + path);
            } else {
                route.handle(request);
            }
        } catch (RuntimeException e) {
            byte[] b = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, b.length);
            exchange.getResponseBody().write(b);
        } finally {
            exchange.close();
        }
    }

    /** The folder of the stand-in servers: stubs/server under the project root (user.dir). */
    public static Path dir() {
        return Paths.get(System.getProperty("stubs.server.dir",
                System.getProperty("user.dir") + "/stubs/server"));
    }

    /** Text of a file in stubs/server/data. */
    public static String readData(String name) {
        try {
            return new String(Files.readAllBytes(dir().resolve("data").resolve(name)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parses "a=1&b=2" (URL-encoded); the first value of a repeated name wins. */
    public static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String name = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            map.putIfAbsent(name, value);
        }
        return map;
    }

    /** One request and its answer. */
    public static final class Request {
        private final HttpExchange exchange;
        private byte[] body;

        Request(HttpExchange exchange) {
            this.exchange = exchange;
        }

        public String method() {
            return exchange.getRequestMethod();
        }

        public String path() {
            return exchange.getRequestURI().getPath();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Query parameters, decoded. */
        public Map<String, String> query() {
            return parseForm(exchange.getRequestURI().getRawQuery());
        }

        public byte[] bodyBytes() throws IOException {
            if (body == null) {
                body = exchange.getRequestBody().readAllBytes();
            }
            return body;
        }

        public String body() throws IOException {
            return new String(bodyBytes(), StandardCharsets.UTF_8);
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() throws IOException {
            return parseForm(body());
        }

        /** Writes src as JSON with status 200. */
        public void json(Object src) throws IOException {
            send(200, "application/json; charset=utf-8",
                    (src instanceof String ? (String) src : GSON.toJson(src)).getBytes(StandardCharsets.UTF_8));
        }

        public void text(int status, String text) throws IOException {
            send(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public void html(String html) throws IOException {
            send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        public void send(int status, String contentType, byte[] bytes) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
