/*
 * Stand-in for the catalogue API server behind RestApi, which can't be had. It serves a data folder
 * over HTTP on loopback, on a free port:
 *   GET /api/applications         -> api/applications.json
 *   GET /api/{app}/fields          -> api/{app}/fields.json
 *   GET /api/{app}/mods            -> api/{app}/mods.json
 *   GET /storage/..., /files/...   -> the file at that path (previews, images, mod files)
 * The API answers only requests with a Bearer token, as RestApi sends them. The folder is read on
 * every request, so a change to it shows at once. RestApi.BASE_URL is pointed at url().
 */
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class CatalogueServer implements AutoCloseable {
    /** The data folder's setting; without it, stubs/data of the working folder. */
    public static final String DATA_PROPERTY = "catalogue.data";

    private final Path root;
    private final HttpServer server;

    public CatalogueServer(Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Path dataFolder() {
        String setting = System.getProperty(DATA_PROPERTY, "");
        return Paths.get(setting.isEmpty() ? "stubs/data" : setting);
    }

    /** The base URL, without a closing slash, as RestApi.BASE_URL takes it. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            boolean api = path.startsWith("/api/");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (api && (auth == null || !auth.startsWith("Bearer "))) {
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            Path file = root.resolve(path.substring(1) + (api ? ".json" : "")).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", api ? "application/json" : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
