// Stand-in for the candidate's server, which can't be had here. It answers the calls of the app's
// service (network.SWTokenClient) at the same paths and in the same form: the agent's profile and
// the basic lists from profile.json and basic-info.json, and the voters, held in memory and
// seeded from voters.tsv (a header of field names, then one voter a line).
// Needs only the JDK. From the project's root: java stubs/CandidateServer.java 8080
// It listens on 127.0.0.1 at the port given.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CandidateServer {
    private static final Path DATA = Path.of("stubs");
    /** Voters by numeric id; each voter is its form fields. Requests are handled one at a time. */
    private static final TreeMap<Integer, Map<String, String>> voters = new TreeMap<>();

    public static void main(String[] args) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve("voters.tsv"));
        String[] fields = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, String> voter = new LinkedHashMap<>();
            for (int i = 0; i < fields.length; i++) {
                voter.put(fields[i], values[i]);
            }
            voters.put(Integer.parseInt(voter.get("id")), voter);
        }

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/userProfile", exchange -> send(exchange, 200, Files.readString(DATA.resolve("profile.json"))));
        server.createContext("/basicInfo", exchange -> send(exchange, 200, Files.readString(DATA.resolve("basic-info.json"))));
        server.createContext("/voter/", exchange -> {
            Map<String, String> voter = find(exchange.getRequestURI().getPath().substring("/voter/".length()));
            if (voter == null) {
                send(exchange, 404, message("No such voter"));
            } else {
                send(exchange, 200, json(voter));
            }
        });
        server.createContext("/updateVoter", exchange -> {
            Map<String, String> form = form(exchange);
            Map<String, String> voter = find(form.get("id"));
            if (voter == null) {
                send(exchange, 404, message("No voter with id " + form.get("id")));
            } else {
                voter.putAll(form);
                send(exchange, 200, message("Updated voter " + voter.get("id") + ", " + voter.get("name")));
            }
        });
        server.createContext("/addVoter", exchange -> {
            Map<String, String> form = form(exchange);
            int id = voters.isEmpty() ? 1 : voters.lastKey() + 1;
            form.put("id", String.valueOf(id));
            voters.put(id, form);
            send(exchange, 200, message("Added voter " + id + ", " + form.get("name")));
        });
        server.start();
        System.out.println("Candidate's server stand-in on http://127.0.0.1:" + args[0] + "/");
    }

    private static Map<String, String> find(String id) {
        try {
            return voters.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The request's form fields, application/x-www-form-urlencoded. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }

    private static String message(String text) {
        return "{\"data\": " + quote(text) + "}";
    }

    private static String json(Map<String, String> voter) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, String> field : voter.entrySet()) {
            out.append(out.length() > 1 ? ", " : "").append(quote(field.getKey())).append(": ").append(quote(field.getValue()));
        }
        return out.append("}").toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
