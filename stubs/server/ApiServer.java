/*
 * Stand-in for the web APIs the app calls (constellation, NBA, car brand and exchange rate
 * services), which cannot be reached here. It serves the four paths the app asks for from the
 * data files in data/ (lines starting with # are comments):
 * - /constellation/getAll: the reading for the sign and day asked for (consName, type), its
 *   indexes computed from both; an unknown sign gets code 1.
 * - /fapig/nba/query: the games in nba.tsv, whatever the request.
 * - /cxdq/brand: the brands in brands.tsv sorted by group letter, with logo addresses on the
 *   host the request named.
 * - /onebox/exchange/query: the rates in exchange.tsv, whatever the request, with the buying and
 *   selling rates computed from the middle rate.
 * - /images/N.png: a placeholder logo, one solid square.
 *
 * Run from the project root: java stubs/server/ApiServer.java 8123   (port 0 picks a free one)
 * then start the app with -Dbox.api.base=http://127.0.0.1:8123
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final Path DATA = Path.of("stubs", "server", "data");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        // Only consName and type are ever read from a query, so a missing or wrong key is never
        // rejected here, while the real services refuse such requests.
        server.createContext("/constellation/getAll", e -> json(e, constellation(query(e))));
        server.createContext("/fapig/nba/query", e -> json(e, nba()));
        server.createContext("/cxdq/brand", e -> json(e, brands("http://" + e.getRequestHeaders().getFirst("Host"))));
        server.createContext("/onebox/exchange/query", e -> json(e, exchange()));
        server.createContext("/images/", ApiServer::image);
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }

    private static List<String[]> rows(String file) throws IOException {
        return Files.readAllLines(DATA.resolve(file)).stream().filter(l -> !l.isBlank() && !l.startsWith("#"))
                .map(l -> l.split("\t")).collect(Collectors.toList());
    }

    private static Map<String, String> query(HttpExchange e) {
        Map<String, String> params = new HashMap<>();
        String raw = e.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String str(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static String object(String... keyValues) {
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.add(str(keyValues[i]) + ":" + keyValues[i + 1]);
        }
        return "{" + String.join(",", fields) + "}";
    }

    /** A reading per sign and day: the indexes follow from the sign and the date asked for. */
    static String constellation(Map<String, String> q) throws IOException {
        String name = q.getOrDefault("consName", "");
        for (String[] sign : rows("constellations.tsv")) {
            if (sign[0].equals(name)) {
                LocalDate day = LocalDate.now().plusDays("tomorrow".equals(q.get("type")) ? 1 : 0);
                long seed = Math.abs(name.hashCode() * 31L + day.toEpochDay());
                return object("code", "0", "name", str(name), "index", str(60 + seed % 40 + "%"),
                        "love", str(50 + seed % 47 + "%"), "work", str(55 + seed % 43 + "%"),
                        "wealth", str(45 + seed % 53 + "%"), "health", str(65 + seed % 31 + "%"),
                        "color", str(sign[1]), "luckyNumber", str(sign[2]), "match", str(sign[3]),
                        "score", String.valueOf(60 + seed % 40));
            }
        }
        return object("code", "1", "msg", str("未知星座：" + name));
    }

    static String nba() throws IOException {
        List<String> matches = new ArrayList<>();
        for (String[] m : rows("nba.tsv")) {
            matches.add(object("title", str(m[0]), "date", str(m[1]), "score", str(m[2]), "venue", str(m[3]),
                    "detail", str(m[4]), "status", str(m[5])));
        }
        return object("reason", str("查询成功"), "result", object("matchs", "[" + String.join(",", matches) + "]"),
                "error_code", "0");
    }

    /** Brands sorted by their group letter, each with a logo address on this server. */
    static String brands(String base) throws IOException {
        List<String[]> rows = rows("brands.tsv");
        rows.sort((a, b) -> a[1].compareTo(b[1]));
        List<String> brands = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            brands.add(object("name", str(rows.get(i)[0]), "group", str(rows.get(i)[1]),
                    "imageUrl", str(base + "/images/" + i + ".png")));
        }
        return object("reason", str("success"), "result", "[" + String.join(",", brands) + "]", "error_code", "0");
    }

    /** Rows of currency, code, units, middle rate, buying and selling rate (0.4% spread). */
    static String exchange() throws IOException {
        List<String> list = new ArrayList<>();
        for (String[] c : rows("exchange.tsv")) {
            double middle = Double.parseDouble(c[2]);
            list.add("[" + String.join(",", str(c[0]), str(c[1]), str("100"), str(c[2]),
                    str(String.format(Locale.ROOT, "%.2f", middle * 0.996)),
                    str(String.format(Locale.ROOT, "%.2f", middle * 1.004))) + "]");
        }
        return object("reason", str("查询成功"), "result",
                object("update", str(LocalDate.now().toString()), "list", "[" + String.join(",", list) + "]"),
                "error_code", "0");
    }

    private static void json(HttpExchange e, String body) throws IOException {
        send(e, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** A placeholder logo: one solid square whose colour follows from the image's number. */
    private static void image(HttpExchange e) throws IOException {
        String name = e.getRequestURI().getPath().replaceAll(".*/|\\.png$", "");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() % 12) / 12f, 0.7f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(e, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange e, String type, byte[] body) throws IOException {
        e.getResponseHeaders().set("Content-Type", type);
        e.sendResponseHeaders(200, body.length);
        try (OutputStream os = e.getResponseBody()) {
            os.write(body);
        }
    }
}
