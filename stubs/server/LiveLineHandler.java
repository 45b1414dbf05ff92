package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Replacement for the live-line API: answers the posted MatchId from stubs/data/matches/<id>.json,
 * whose "match" and "rate" objects go out as JSON text in matchData and rateData. An unknown id gets
 * status 404.
 */
public final class LiveLineHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String id = ReplacementServer.params(exchange).getOrDefault("MatchId", "");
        File file = new File(ReplacementServer.dataDir, "matches/" + id + ".json");
        if (!id.matches("\\w+") || !file.isFile()) {
            ReplacementServer.answer(exchange, 404, "{\"error\":\"unknown match\"}");
            return;
        }
        JsonObject data = new JsonParser().parse(Files.readString(file.toPath())).getAsJsonObject();
        JsonObject match = new JsonObject();
        match.add("match", data.get("match"));
        JsonObject rate = new JsonObject();
        rate.add("rate", data.get("rate"));
        JsonObject item = new JsonObject();
        item.addProperty("matchData", match.toString());
        item.addProperty("rateData", rate.toString());
        JsonArray answer = new JsonArray();
        answer.add(item);
        ReplacementServer.answer(exchange, 200, answer.toString());
    }
}
