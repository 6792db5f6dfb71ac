// Stand-in for the app's servers: the promotion lists, download offers and shop list (the JSON files
// in data/), placeholder images (/img/<name>.png, a solid square) and the horoscope API, whose
// predictions are computed from the phrase tables in data/ and the request.
// Run from the project root: java stubs/server/StandInServer.java [port]   (default port 8089)
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StandInServer {
    static final Path DATA = Path.of("stubs/server/data");
    // periods and the form of their value, in the order of the openings in the phrase files
    static final List<String> PERIODS = List.of("daily", "weekly", "monthly", "yearly");
    static final List<String> VALUES = List.of("\\d{2}-\\d{2}-\\d{4}", "\\d{1,2}", "[A-Z][a-z]{2}-\\d{2}", "\\d{4}");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/promotion/", StandInServer::list);
        server.createContext("/shop", StandInServer::list);
        server.createContext("/img/", StandInServer::image);
        server.createContext("/horoscope", StandInServer::horoscope);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port);
    }

    // /promotion/menu -> data/menu.json, /shop -> data/shop.json
    static void list(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = DATA.resolve(path.substring(path.lastIndexOf('/') + 1) + ".json");
        if (Files.isRegularFile(file)) send(exchange, 200, Files.readAllBytes(file), "application/json; charset=utf-8");
        else send(exchange, 404, "not found".getBytes(), "text/plain");
    }

    static void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(exchange.getRequestURI().getPath().hashCode() | 0x404040));
        graphics.fillRect(0, 0, 96, 96);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, png.toByteArray(), "image/png");
    }

    // ?period=daily&value=15-01-2021&lang=BN&app=<package> -> one prediction per rasi, Mesha first
    static void horoscope(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String period = query.get("period"), value = query.get("value"), lang = query.get("lang");
        int p = PERIODS.indexOf(period);
        if (p < 0 || value == null || !value.matches(VALUES.get(p)) || !List.of("BN", "EN").contains(lang)
                || query.get("app") == null) {
            send(exchange, 400, "bad request".getBytes(), "text/plain");
            return;
        }
        // blocks separated by blank lines: the openings, then the phrase tables
        List<List<String>> blocks = new ArrayList<>(List.of(new ArrayList<>()));
        for (String line : Files.readAllLines(DATA.resolve("horoscope_" + lang.toLowerCase() + ".txt"))) {
            if (line.isEmpty()) blocks.add(new ArrayList<>());
            else blocks.get(blocks.size() - 1).add(line);
        }
        StringBuilder json = new StringBuilder("{\"period\":\"" + period + "\",\"value\":\"" + value
                + "\",\"lang\":\"" + lang + "\",\"predictions\":[");
        for (int sign = 0; sign < 12; sign++) {
            StringBuilder text = new StringBuilder(blocks.get(0).get(p));
            for (int t = 1; t < blocks.size(); t++) {
                List<String> table = blocks.get(t);
                // an MD5-based hash of the request and the sign picks the phrase
                int hash = UUID.nameUUIDFromBytes((period + "|" + value + "|" + sign + "|" + t).getBytes()).hashCode();
                text.append(' ').append(table.get(Math.floorMod(hash, table.size())));
            }
            json.append(sign > 0 ? "," : "").append('"').append(text).append('"');
        }
        send(exchange, 200, json.append("]}").toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
