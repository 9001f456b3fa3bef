// Replacement of the payment platform's settlement server that the POS SDK stand-in queries: serves each batch's records from a JSON file.
package server;

import com.brarenor.pos.sdk.model.TransSettle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SettleServer {
    private static final Gson GSON = new Gson();
    private final Map<String, List<TransSettle>> batches;
    private final HttpServer http;

    /** Loads {"batchNum": [records...], ...} from json and serves GET /transSettle?batchNum=X on 127.0.0.1:port. */
    public SettleServer(int port, File json) throws IOException {
        try (Reader reader = Files.newBufferedReader(json.toPath(), StandardCharsets.UTF_8)) {
            Map<String, List<TransSettle>> read = GSON.fromJson(reader, new TypeToken<Map<String, List<TransSettle>>>() {}.getType());
            batches = read == null ? Collections.<String, List<TransSettle>>emptyMap() : read;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/transSettle", this::transSettle);
        http.start();
    }

    private void transSettle(HttpExchange exchange) throws IOException {
        String batchNum = null, query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("batchNum=")) batchNum = URLDecoder.decode(pair.substring(9), "UTF-8");
            }
        }
        int status = 200;
        String body;
        if (batchNum == null || batchNum.isEmpty()) {
            status = 400;
            body = "{\"error\":\"batchNum is missing\"}";
        } else {
            List<TransSettle> records = batches.get(batchNum);
            body = GSON.toJson(Collections.singletonMap("data", Collections.singletonMap("transSettleList",
                    records == null ? Collections.emptyList() : records)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
