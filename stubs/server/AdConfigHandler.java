package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Replacement for the ad-config API: answers the posted or queried packageName with
 * stubs/data/adconfig/<packageName>.json, where "{server}" becomes this server's address so that the
 * MORE_APP image links come back here. An unknown package gets {"STATUS":false}. A path ending in
 * .png gets the image of that name from the same folder, or 404.
 */
public final class AdConfigHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        File dir = new File(ReplacementServer.dataDir, "adconfig");
        if (exchange.getRequestURI().getPath().endsWith(".png")) {
            ReplacementServer.image(exchange, dir);
            return;
        }
        String packageName = ReplacementServer.params(exchange).getOrDefault("packageName", "");
        File file = new File(dir, packageName + ".json");
        if (!packageName.matches("[\\w.]+") || !file.isFile()) {
            ReplacementServer.answer(exchange, 200, "{\"STATUS\":false}");
            return;
        }
        String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
        ReplacementServer.answer(exchange, 200, Files.readString(file.toPath()).replace("{server}", server));
    }
}
