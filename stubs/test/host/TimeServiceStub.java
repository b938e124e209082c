/*
 * Stand-in for the time service that ServerTime asks (Vars.TIME_SERVICE_URL), for the tests and the start:
 * a small HTTP server on 127.0.0.1, on a free port, that answers /api/time.php with the current epoch
 * milliseconds as plain text.
 */
package host;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class TimeServiceStub {
    private static HttpServer server;

    /** Starts the server once and returns the address of its time path. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/api/time.php", exchange -> {
                byte[] body = Long.toString(System.currentTimeMillis()).getBytes(StandardCharsets.US_ASCII);
                exchange.getResponseHeaders().set("Content-Type", "text/plain");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/time.php";
    }
}
