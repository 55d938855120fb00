// Stands in for the app's static content host (raw-GitHub-style file hosting, not reachable here): a small static file server on 127.0.0.1 that serves the sample files under stubs/content, laid out as <original host>/<original path>; requests.RequestBuilder sends the app's URLs to it when the system property content.host names it.
package contenthost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ContentServer {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer server;
    private final File root;

    private ContentServer(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    /** Starts serving root on 127.0.0.1:port (0 picks a free port). */
    public static ContentServer start(int port, File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final ContentServer content = new ContentServer(server, root.getCanonicalFile());
        server.createContext("/", content::handle);
        server.start();
        return content;
    }

    /** The address to put in the system property content.host, e.g. http://127.0.0.1:8765 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = URI.create(exchange.getRequestURI().getRawPath()).getPath();
            File file = new File(root, path).getCanonicalFile();
            boolean inside = file.getPath().startsWith(root.getPath() + File.separator);
            if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "Method Not Allowed");
            } else if (!inside || !file.isFile()) {
                send(exchange, 404, "Not Found");
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", type(file.getName()));
                exchange.getResponseHeaders().set("Last-Modified", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
                        .format(java.time.ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(file.lastModified()), java.time.ZoneOffset.UTC)));
                boolean head = "HEAD".equals(exchange.getRequestMethod());
                exchange.sendResponseHeaders(200, head ? -1 : body.length);
                if (!head) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String type(String name) {
        String n = name.toLowerCase(java.util.Locale.ROOT);
        if (n.endsWith(".md") || n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /**
     * Serves until the process is stopped (Ctrl-C or kill): args are [port] [folder], by default
     * 8765 and stubs/content under the working directory.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File root = new File(args.length > 1 ? args[1] : "stubs/content");
        if (!root.isDirectory()) {
            System.err.println("No content folder: " + root.getAbsolutePath());
            System.exit(2);
        }
        ContentServer content = start(port, root);
        System.out.println("Content server on " + content.url() + " serving " + content.root);
        System.out.println("Point the app at it with -Dcontent.host=" + content.url());
    }
}
