/*
 * Stand-in for the template download server (not served here): answers GET /templates.zip with a
 * zip of resume1/index.html .. resume8/index.html, built on each request from the templates folder.
 * Run: java stubs/server/TemplateServer.java [port] [templatesDir] (defaults 18080, stubs/templates).
 */
package templateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class TemplateServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File templatesDir = new File(args.length > 1 ? args[1] : "stubs/templates");
        HttpServer server = start(port, templatesDir);
        System.out.println("Serving http://localhost:" + server.getAddress().getPort()
                + "/templates.zip from " + templatesDir);
    }

    /**
     * Starts the server on the loopback address; port 0 picks a free port (see getAddress()).
     */
    public static HttpServer start(int port, final File templatesDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress
                .getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if ("GET".equals(exchange.getRequestMethod())
                        && "/templates.zip".equals(exchange.getRequestURI().getPath())) {
                    byte[] zip = zipTemplates(templatesDir);
                    exchange.getResponseHeaders().set("Content-Type", "application/zip");
                    exchange.sendResponseHeaders(200, zip.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(zip);
                    out.close();
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /**
     * Zips resumeN/ and resumeN/index.html for N = 1..8.
     */
    static byte[] zipTemplates(File templatesDir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (int i = 1; i <= 8; i++) {
            String folder = "resume" + i + "/";
            zip.putNextEntry(new ZipEntry(folder));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(folder + "index.html"));
            zip.write(Files.readAllBytes(new File(templatesDir, folder + "index.html").toPath()));
            zip.closeEntry();
        }
        zip.close();
        return bytes.toByteArray();
    }
}
