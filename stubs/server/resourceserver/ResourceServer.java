package resourceserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's remote resource server, on the JDK's HTTP server. A lookup
 * {@code GET /data/getOssUrlByDataId?dataId=ID} answers {@code {"code":10000,"msg":…,"data":"<url>"}}
 * with the URL of the data file ID.json it holds, or another code and a msg when it has none;
 * {@code GET /files/NAME} serves the data files and the pictures they name ({host} in a data file
 * becomes this server's address). Run: {@code java stubs/server/resourceserver/ResourceServer.java PORT}.
 */
public final class ResourceServer {
    private final HttpServer server;
    private final Path dataDir;

    private ResourceServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/getOssUrlByDataId", this::lookup);
        server.createContext("/files/", this::file);
        server.start();
    }

    /**
     * Serves the files of dataDir on the given port (0: a free one).
     */
    public static ResourceServer start(int port, Path dataDir) throws IOException {
        return new ResourceServer(port, dataDir);
    }

    public static void main(String[] args) throws IOException {
        ResourceServer server = start(Integer.parseInt(args[0]), Paths.get("stubs/server/data"));
        System.out.println("Resource server on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void lookup(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String dataId = query != null && query.startsWith("dataId=") ? query.substring("dataId=".length()) : "";
        String answer;
        if (!dataId.isEmpty() && Files.isRegularFile(dataDir.resolve(dataId + ".json"))) {
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + dataId + ".json";
            answer = "{\"code\":10000,\"msg\":\"success\",\"data\":\"" + url + "\"}";
        } else {
            answer = "{\"code\":10001,\"msg\":\"没有该数据: " + dataId.replace("\"", "") + "\",\"data\":null}";
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path path = dataDir.resolve(name).normalize();
        if (name.contains("/") || !Files.isRegularFile(path)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".json")) {
            String json = Files.readString(path).replace("{host}", exchange.getRequestHeaders().getFirst("Host"));
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(path));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
