// Stand-in for the remote config page that HGHFirsthActivity reads: an HTTP server on this
// machine that answers every GET with the bytes of one page file (stubs/csdnurl.html for the start).
// The page's host name is pointed here by the JVM's hosts file (stubs/hosts, -Djdk.net.hosts.file).
package configpage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigPageServer {

    private final HttpServer server;

    private ConfigPageServer(HttpServer server) {
        this.server = server;
    }

    public static ConfigPageServer start(int port, final Path page) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(page);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new ConfigPageServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
