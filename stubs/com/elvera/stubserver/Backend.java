/*
 * Stand-in for the app's backend: every route under https://api.example/goApi/v1/ and
 * https://app.example/api/guide/, served by StubServer (stubs/). Content comes from data.json
 * beside this file; its images are solid-colour placeholder PNGs made here at start. State lives
 * as long as the server: follows, detection records and their results, feedback messages,
 * uploads and pending tasks. A task answers 60005 to its first poll and its answer from the
 * second on. What detection and skin type answer is computed by Vision from the picture.
 */
package com.elvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Paths under oss/ get the stored image bytes (HTTP 404 and no body when the key is absent); every
 * other request goes to answer, which matches the method plus the path after the API prefix and
 * builds the JSON data. handle wraps it as code, message and data: a thrown Reply supplies a
 * non-zero code and its data, any other RuntimeException, such as a missing field or a bad number,
 * gives 40001 with null data, and a null answer, an unknown route, gives 40001 with HTTP 404.
 * answer is synchronized and the oss lookup locks the same object, so the instance lock guards all
 * stored state.
 */
final class Backend implements HttpHandler {
    static final String BASE = "https://api.example/goApi/v1/";
    private static final String API = "/goApi/v1/";
    private static final int OK = 0, NOT_READY = 60005, FAILED = 60001, BAD = 40001;

    private final JsonObject data;
    private final List<JsonObject> diseases = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final Map<String, byte[]> oss = new HashMap<>();
    private final Set<Integer> follows = new LinkedHashSet<>();
    private final TreeMap<Integer, Record> records = new TreeMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private int lastRecord;
    private int lastTask;

    /** A detection record: its upload, what the app stored as its result, and when it was made. */
    private static final class Record {
        final int id;
        final String upload;
        final String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        String marked;
        String description = "";
        int recordType;
        JsonArray rows = new JsonArray();

        Record(int id, String upload) {
            this.id = id;
            this.upload = upload;
        }
    }

    /** A pending task; answer null means the work failed (60001). */
    private static final class Task {
        final JsonElement answer;
        int polls;

        Task(JsonElement answer) {
            this.answer = answer;
        }
    }

    /** A reply whose code is not 0. */
    private static final class Reply extends RuntimeException {
        final int code;
        final JsonElement data;

        Reply(int code, JsonElement data) {
            super(null, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    Backend() throws IOException {
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement disease : data.getAsJsonArray("diseases")) {
            diseases.add(disease.getAsJsonObject());
            names.add(disease.getAsJsonObject().get("name").getAsString());
        }
        for (Map.Entry<String, JsonElement> image : data.getAsJsonObject("images").entrySet()) {
            Color colour = Color.decode(image.getValue().getAsString());
            BufferedImage png = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 120; y++) {
                for (int x = 0; x < 120; x++) {
                    png.setRGB(x, y, colour.getRGB());
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(png, "png", bytes);
            oss.put(image.getKey(), bytes.toByteArray());
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith(API + "oss/")) {
                byte[] image;
                synchronized (this) {
                    image = oss.get(path.substring((API + "oss/").length()));
                }
                send(exchange, image == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                        image == null ? new byte[0] : image);
                return;
            }
            int code = OK;
            JsonElement answer;
            try {
                answer = answer(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } catch (Reply reply) {
                code = reply.code;
                answer = reply.data;
            } catch (RuntimeException badRequest) {
                code = BAD;
                answer = JsonNull.INSTANCE;
            }
            if (answer == null) {
                code = BAD;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            reply.addProperty("message", code == OK ? "ok" : code == NOT_READY ? "not ready" : "failed");
            reply.add("data", answer);
            send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply's data for a request, null for an unknown route. */
    private synchronized JsonElement answer(String method, String path, String query, String type, byte[] body) {
        if (path.equals("/api/guide/") || path.equals("/api/guide")) {
            return guide();
        }
        if (!path.startsWith(API)) {
            return null;
        }
        String route = method + " " + path.substring(API.length());
        Map<String, String> params = form(query);
        String arg;
        if (route.equals("GET disease")) {
            JsonArray list = new JsonArray();
            diseases.forEach(d -> list.add(pick(d, "diseaseId", "name")));
            JsonObject out = new JsonObject();
            out.add("disease", list);
            return out;
        } else if ((arg = arg(route, "GET disease/info/")) != null) {
            JsonObject disease = disease(Integer.parseInt(arg));
            JsonArray sections = new JsonArray();
            JsonArray given = disease.getAsJsonArray("sections");
            for (int i = 0; i < given.size(); i++) {
                JsonObject section = pick(given.get(i).getAsJsonObject(), "subhead", "description");
                section.addProperty("diseaseTypeId", disease.get("diseaseId").getAsInt() * 100 + i + 1);
                sections.add(section);
            }
            return sections;
        } else if ((arg = arg(route, "GET disease/")) != null) {
            JsonObject disease = disease(Integer.parseInt(arg));
            JsonObject out = pick(disease, "name", "ename", "oname");
            out.addProperty("ossPath", BASE + "oss/" + disease.get("image").getAsString());
            return out;
        } else if (route.equals("GET statistics")) {
            JsonObject out = new JsonObject();
            out.addProperty("checkCount", records.size());
            return out;
        } else if (route.equals("GET banner")) {
            JsonArray banners = new JsonArray();
            for (JsonElement banner : data.getAsJsonArray("banners")) {
                JsonObject one = pick(banner.getAsJsonObject(), "name");
                one.addProperty("ossPath", BASE + "oss/" + banner.getAsJsonObject().get("image").getAsString());
                banners.add(one);
            }
            JsonObject out = new JsonObject();
            out.add("banners", banners);
            return out;
        } else if (route.equals("GET guide")) {
            return guide();
        } else if (route.equals("POST feedback")) {
            JsonObject in = input(type, body, params);
            String content = in.get("content").getAsString();
            if (content.trim().isEmpty()) {
                throw new Reply(BAD, JsonNull.INSTANCE);
            }
            JsonObject message = new JsonObject();
            message.addProperty("types", in.has("types") ? in.get("types").getAsInt() : 0);
            message.addProperty("content", content);
            feedback.add(message);
            return JsonNull.INSTANCE;
        } else if (route.equals("POST login")) {
            return new JsonObject();
        } else if (route.equals("GET favorite")) {
            JsonArray list = new JsonArray();
            follows.forEach(id -> list.add(pick(disease(id), "diseaseId", "name", "ename", "oname")));
            return list;
        } else if ((arg = arg(route, "POST favorite/")) != null) {
            follows.add(disease(Integer.parseInt(arg)).get("diseaseId").getAsInt());
            return JsonNull.INSTANCE;
        } else if ((arg = arg(route, "DELETE favorite/")) != null) {
            follows.remove(Integer.parseInt(arg));
            return JsonNull.INSTANCE;
        } else if (route.equals("GET search")) {
            String text = params.getOrDefault("name", "");
            JsonArray list = new JsonArray();
            diseases.stream().filter(d -> d.get("name").getAsString().contains(text))
                    .forEach(d -> list.add(pick(d, "diseaseId", "name")));
            return list;
        } else if (route.equals("GET examine")) {
            int page = Integer.parseInt(params.getOrDefault("page", "1"));
            int count = Integer.parseInt(params.getOrDefault("count", "10"));
            List<Record> newest = new ArrayList<>(records.descendingMap().values());
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (page - 1) * count); i < Math.min(newest.size(), page * count); i++) {
                Record record = newest.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("recordId", record.id);
                item.add("picturePath", pictures(record));
                item.addProperty("diagnosisTime", record.time);
                item.addProperty("description", record.description);
                list.add(item);
            }
            return list;
        } else if (route.equals("POST examine")) {
            byte[] file = part(body, type, "file");
            if (file == null || file.length == 0) {
                throw new Reply(BAD, JsonNull.INSTANCE);
            }
            Record record = new Record(++lastRecord, "upload-" + lastRecord + (file[0] == (byte) 0x89 ? ".png" : ".jpg"));
            oss.put(record.upload, file);
            records.put(record.id, record);
            BufferedImage picture = picture(file);
            JsonObject out = new JsonObject();
            out.addProperty("taskId", task(picture == null ? null : Vision.detect(picture, record.id, names)));
            out.addProperty("recordId", record.id);
            out.addProperty("ossPath", BASE + "oss/" + record.upload);
            return out;
        } else if (route.equals("POST examine/task")) {
            return poll(json(body).get("taskId").getAsString());
        } else if (route.equals("POST examine/pic")) {
            JsonObject matches = new JsonObject();
            for (JsonElement name : json(body).getAsJsonArray("diseaseNames")) {
                int index = names.indexOf(name.getAsString());
                if (index >= 0) {
                    matches.addProperty(name.getAsString(), BASE + "oss/" + diseases.get(index).get("image").getAsString());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("taskId", task(matches.size() == 0 ? null : matches));
            return out;
        } else if ((arg = arg(route, "GET examine/picTask/")) != null) {
            return poll(arg);
        } else if ((arg = arg(route, "GET examine/")) != null) {
            Record record = record(Integer.parseInt(arg));
            JsonObject out = new JsonObject();
            out.addProperty("recordType", record.recordType);
            out.addProperty("description", record.description);
            out.add("picturePath", pictures(record));
            return out;
        } else if ((arg = arg(route, "DELETE examine/")) != null) {
            records.remove(record(Integer.parseInt(arg)).id);
            return JsonNull.INSTANCE;
        } else if (route.equals("GET examineResult")) {
            return record(Integer.parseInt(params.get("recordId"))).rows;
        } else if (route.equals("POST examineResult")) {
            JsonObject in = json(body);
            Record record = record(in.get("recordId").getAsInt());
            record.rows = rows(in.getAsJsonObject("top"), in.getAsJsonObject("pics"), false);
            record.recordType = in.has("recordType") ? in.get("recordType").getAsInt() : 0;
            if (in.has("pic") && in.getAsJsonArray("pic").size() > 0) {
                byte[] marked = Base64.getMimeDecoder().decode(in.getAsJsonArray("pic").get(0).getAsString());
                if (picture(marked) != null) {
                    record.marked = "marked-" + record.id + ".jpg";
                    oss.put(record.marked, marked);
                }
            }
            return JsonNull.INSTANCE;
        } else if ((arg = arg(route, "PUT examineResult/")) != null) {
            JsonObject in = json(body);
            Record record = record(Integer.parseInt(arg));
            record.rows = rows(in.getAsJsonObject("top"), in.getAsJsonObject("pics"), true);
            record.description = in.has("description") ? in.get("description").getAsString() : "";
            return JsonNull.INSTANCE;
        } else if (route.equals("POST options")) {
            return options(json(body));
        } else if (route.equals("POST skin/type")) {
            byte[] face = Base64.getMimeDecoder().decode(json(body).getAsJsonArray("pics").get(0).getAsString());
            if (face.length == 0) {
                throw new Reply(BAD, JsonNull.INSTANCE);
            }
            BufferedImage picture = picture(face);
            JsonObject out = new JsonObject();
            out.addProperty("taskId", task(picture == null ? null : Vision.skinType(picture, data)));
            return out;
        } else if ((arg = arg(route, "GET skin/type/")) != null) {
            return poll(arg);
        } else if (route.equals("GET skin/question")) {
            return data.get("questionnaires");
        } else if (route.equals("POST skin/survey")) {
            JsonObject in = json(body);
            int score = in.get("score").getAsInt();
            JsonObject chosen = null;
            for (JsonElement outcome : data.getAsJsonObject("surveyOutcomes").getAsJsonArray(in.get("title").getAsString())) {
                if (outcome.getAsJsonObject().get("min").getAsInt() <= score) {
                    chosen = outcome.getAsJsonObject();
                }
            }
            return pick(chosen, "type", "content");
        }
        return null;
    }

    private static String arg(String route, String prefix) {
        return route.startsWith(prefix) && route.length() > prefix.length() ? route.substring(prefix.length()) : null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, from.get(key));
        }
        return out;
    }

    private JsonArray guide() {
        JsonArray list = new JsonArray();
        for (JsonElement content : data.getAsJsonArray("guide")) {
            JsonObject one = new JsonObject();
            one.add("content", content);
            list.add(one);
        }
        return list;
    }

    private JsonObject disease(int id) {
        for (JsonObject disease : diseases) {
            if (disease.get("diseaseId").getAsInt() == id) {
                return disease;
            }
        }
        throw new Reply(BAD, JsonNull.INSTANCE);
    }

    private Record record(int id) {
        Record record = records.get(id);
        if (record == null) {
            throw new Reply(BAD, JsonNull.INSTANCE);
        }
        return record;
    }

    /** The marked picture the app sent with the result first, then the upload. */
    private static JsonArray pictures(Record record) {
        JsonArray list = new JsonArray();
        if (record.marked != null) {
            list.add(BASE + "oss/" + record.marked);
        }
        list.add(BASE + "oss/" + record.upload);
        return list;
    }

    /** Up to six result rows from top ({name: score} or {name: [score, level]}), known names only. */
    private JsonArray rows(JsonObject top, JsonObject pics, boolean ranked) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : top.entrySet()) {
            int index = names.indexOf(entry.getKey());
            if (index < 0 || rows.size() == 6) {
                continue;
            }
            JsonObject disease = diseases.get(index);
            JsonObject row = new JsonObject();
            row.add("diseaseId", disease.get("diseaseId"));
            row.addProperty("priority", ranked ? entry.getValue().getAsJsonArray().get(1).getAsInt() : 0);
            row.addProperty("ossPath", pics != null && pics.has(entry.getKey()) ? pics.get(entry.getKey()).getAsString()
                    : BASE + "oss/" + disease.get("image").getAsString());
            row.addProperty("name", entry.getKey());
            rows.add(row);
        }
        if (rows.size() == 0) {
            throw new Reply(BAD, JsonNull.INSTANCE);
        }
        return rows;
    }

    /** The options questionnaire over eight candidates: the asked names first, then data order. */
    private JsonObject options(JsonObject in) {
        JsonObject source = data.getAsJsonObject("options");
        JsonArray given = source.getAsJsonArray("features");
        Set<String> known = given.get(0).getAsJsonObject().getAsJsonObject("feature").keySet();
        List<String> order = new ArrayList<>();
        if (in.has("out_name")) {
            for (JsonElement name : in.getAsJsonArray("out_name")) {
                if (known.contains(name.getAsString()) && !order.contains(name.getAsString())) {
                    order.add(name.getAsString());
                }
            }
        }
        for (String name : known) {
            if (!order.contains(name)) {
                order.add(name);
            }
        }
        JsonArray features = new JsonArray();
        for (JsonElement feature : given) {
            JsonObject map = feature.getAsJsonObject().getAsJsonObject("feature");
            JsonObject chosen = new JsonObject();
            order.subList(0, Math.min(8, order.size())).forEach(name -> chosen.add(name, map.get(name)));
            JsonObject wrapped = new JsonObject();
            wrapped.add("feature", chosen);
            features.add(wrapped);
        }
        JsonObject out = new JsonObject();
        out.add("allOptions", source.get("allOptions"));
        out.add("features", features);
        return out;
    }

    private String task(JsonElement answer) {
        String id = "task" + (++lastTask);
        tasks.put(id, new Task(answer));
        return id;
    }

    private JsonElement poll(String id) {
        Task task = tasks.get(id);
        if (task == null) {
            throw new Reply(BAD, new JsonObject());
        }
        if (++task.polls < 2) {
            throw new Reply(NOT_READY, new JsonObject());
        }
        if (task.answer == null) {
            throw new Reply(FAILED, new JsonObject());
        }
        return task.answer;
    }

    private static BufferedImage picture(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Query parameters and a form or JSON body, as one object. */
    private static JsonObject input(String type, byte[] body, Map<String, String> params) {
        JsonObject in = type != null && type.contains("json") ? json(body) : new JsonObject();
        if (type != null && type.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8)).forEach(in::addProperty);
        }
        params.forEach((key, value) -> {
            if (!in.has(key)) {
                in.addProperty(key, value);
            }
        });
        return in;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> pairs = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    pairs.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return pairs;
    }

    /** The bytes of multipart part name, or null. */
    private static byte[] part(byte[] body, String type, String name) {
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String section : text.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0 || !section.substring(0, split).contains("name=\"" + name + "\"")) {
                continue;
            }
            String content = section.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
