/*
 * Stand-in for the app's own server (OAuth token endpoint and REST API), which can't be had here.
 * A small working server on com.sun.net.httpserver: content (blocks, subjects, topics, cards and
 * achievement definitions) comes from a JSON data file, read again whenever the file changes;
 * users, tokens, study sessions and everything computed from them live in memory.
 *
 * Start: StubServer [port [data file [token seconds]]] (see the README).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StubServer {

    /** The client id and secret the app sends in the Basic header of token requests. */
    private static final String CLIENT = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    private final Path dataFile;
    private long tokenSeconds;
    private final Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    private final Content content = new Content();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final List<StudySession> sessions = new ArrayList<>();
    private final Random random = new Random();
    private final Date started = new Date();
    private HttpServer server;

    public StubServer(Path dataFile, long tokenSeconds) {
        this.dataFile = dataFile;
        this.tokenSeconds = tokenSeconds;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/content.json");
        long seconds = args.length > 2 ? Long.parseLong(args[2]) : 3600;
        StubServer stub = new StubServer(data, seconds);
        System.out.println("Stand-in server on http://127.0.0.1:" + stub.start(port));
    }

    /** Starts on the loopback address; port 0 takes a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        content.reload();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** How long tokens issued from now on stay valid. */
    public synchronized void setTokenSeconds(long tokenSeconds) {
        this.tokenSeconds = tokenSeconds;
    }

    public synchronized void stop() {
        server.stop(0);
    }

    // ---- HTTP ----

    private static class Answer {
        final int status;
        final byte[] body;
        final String type;

        Answer(int status, String body) {
            this(status, body.getBytes(StandardCharsets.UTF_8),
                    body.startsWith("{") || body.startsWith("[") || status == 200
                            ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        }

        Answer(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = route(exchange);
        } catch (RuntimeException e) {
            answer = new Answer(400, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        if (answer.status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private synchronized Answer route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        if (path.endsWith("/oauth/token") && method.equals("POST")) {
            return token(exchange.getRequestHeaders().getFirst("Authorization"), parseForm(body));
        }
        content.reloadIfChanged();
        int image = path.indexOf("/resources/images/achievement/");
        if (image >= 0) {
            return achievementImage(path.substring(image + "/resources/images/achievement/".length()));
        }
        int api = path.indexOf("/v1/public/");
        if (api < 0) {
            return new Answer(404, "");
        }
        String[] parts = path.substring(api + "/v1/public/".length()).split("/");
        if (method.equals("POST") && path.endsWith("/user/register")) {
            return register(body);
        }
        User user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
        if (user == null) {
            return new Answer(401, "{\"error\":\"invalid_token\"}");
        }
        Date since = query.containsKey("lastUpdatedDate") && !query.get("lastUpdatedDate").isEmpty()
                ? parseDate(query.get("lastUpdatedDate")) : null;
        int maxDifficulty = query.containsKey("maxDifficulty") ? Integer.parseInt(query.get("maxDifficulty")) : Integer.MAX_VALUE;
        String what = String.join("/", parts);
        switch (parts[0]) {
            case "cards":
                if (what.equals("cards/list")) {
                    return json(content.changed("card", since));
                }
                return json(content.cardsOfTopic(Long.parseLong(parts[2]), Integer.MAX_VALUE));
            case "topics":
                return json(content.changed("topic", null));
            case "tree":
                if (parts[1].equals("full")) {
                    return json(content.tree(content.changed("block", null)));
                }
                return json(content.tree(content.changed(parts[1].substring(0, parts[1].length() - 1), since)));
            case "userSubjects":
                return json(userSubjects());
            case "user":
                return json(user.profile());
            case "lastUpdate":
                return json(lastUpdate(user));
            case "achievements":
                if (parts[1].equals("list")) {
                    return json(content.changed("achievement", since));
                }
                return json(progress(user, since));
            case "leaderboard":
                return json(leaderboard(parts));
            case "stats":
                return json(parts[1].equals("home") ? homeStats(user) : lastDays(user, parts[1].equals("cards")));
            case "session":
                if (what.equals("session/save") && method.equals("POST")) {
                    return json(saveSession(user, JsonParser.parseString(body).getAsJsonObject()));
                }
                if (what.equals("session/list")) {
                    return json(sessionList(user));
                }
                return json(studyCards(user, parts, maxDifficulty));
            default:
                return new Answer(404, "");
        }
    }

    /** A placeholder image for a live achievement: a filled circle, its colour taken from the id. */
    private Answer achievementImage(String id) throws IOException {
        if (content.changed("achievement", null).stream().noneMatch(a -> a.get("idAchievement").getAsString().equals(id))) {
            return new Answer(404, "");
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Color.HSBtoRGB(Long.parseLong(id) * 0.618f % 1f, 0.8f, 0.8f)));
        graphics.fillOval(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Answer(200, png.toByteArray(), "image/png");
    }

    private Answer json(Object value) {
        return new Answer(200, value instanceof JsonElement ? value.toString() : gson.toJson(value));
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> values = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(date);
    }

    private static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- users and tokens ----

    private static class User {
        long id;
        String username;
        String password;
        String email;
        String firstName;
        String lastName;
        String phoneNumber;
        Date registered;

        JsonObject profile() {
            JsonObject profile = new JsonObject();
            profile.addProperty("id", id);
            profile.addProperty("username", username);
            profile.addProperty("email", email);
            profile.addProperty("firstName", firstName);
            profile.addProperty("lastName", lastName);
            return profile;
        }

        String fullName() {
            return firstName + " " + lastName;
        }
    }

    private static class Grant {
        final User user;
        final long expiresAt;

        Grant(User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private Answer register(String body) {
        User user = gson.fromJson(body, User.class);
        for (String[] field : new String[][]{{"username", user.username}, {"password", user.password},
                {"email", user.email}, {"firstName", user.firstName}, {"lastName", user.lastName}}) {
            if (field[1] == null || field[1].trim().isEmpty()) {
                return new Answer(400, "Falta el campo " + field[0]);
            }
        }
        if (users.containsKey(user.username)) {
            return new Answer(409, "El usuario " + user.username + " ya existe");
        }
        user.id = users.size() + 1;
        user.registered = new Date();
        users.put(user.username, user);
        return json(user.id);
    }

    private Answer token(String authorization, Map<String, String> form) {
        String expected = "Basic " + Base64.getEncoder().encodeToString(CLIENT.getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(authorization)) {
            return new Answer(400, "{\"error\":\"invalid_client\"}");
        }
        User user = null;
        if ("password".equals(form.get("grant_type"))) {
            User candidate = users.get(form.get("username"));
            if (candidate != null && candidate.password.equals(form.get("password"))) {
                user = candidate;
            }
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            user = refreshTokens.remove(form.get("refresh_token"));
        }
        if (user == null) {
            return new Answer(400, "{\"error\":\"invalid_grant\"}");
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Grant(user, System.currentTimeMillis() + tokenSeconds * 1000));
        refreshTokens.put(refresh, user);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", tokenSeconds);
        token.addProperty("refresh_token", refresh);
        return json(token);
    }

    private User authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Grant grant = accessTokens.get(authorization.substring("Bearer ".length()));
        return grant == null || grant.expiresAt < System.currentTimeMillis() ? null : grant.user;
    }

    // ---- content ----

    /** An item of the data file, with the time it last changed. */
    private static class Item {
        JsonObject fields;
        Date updated;
        boolean deleted;
    }

    private class Content {
        private final Map<String, Map<Long, Item>> items = new HashMap<>();
        private long readAt = -1;

        void reloadIfChanged() throws IOException {
            if (Files.getLastModifiedTime(dataFile).toMillis() != readAt) {
                reload();
            }
        }

        /** Reads the data file; items that are new or differ get this time, missing ones are deleted. */
        void reload() throws IOException {
            readAt = Files.getLastModifiedTime(dataFile).toMillis();
            JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
            Map<String, Map<Long, JsonObject>> read = new HashMap<>();
            for (String kind : new String[]{"block", "subject", "topic", "card", "achievement"}) {
                read.put(kind, new LinkedHashMap<>());
            }
            for (JsonElement b : data.getAsJsonArray("blocks")) {
                JsonObject block = b.getAsJsonObject().deepCopy();
                JsonArray subjects = (JsonArray) block.remove("subjects");
                read.get("block").put(block.get("idBlock").getAsLong(), block);
                for (JsonElement s : subjects) {
                    JsonObject subject = s.getAsJsonObject().deepCopy();
                    JsonArray topics = (JsonArray) subject.remove("topics");
                    subject.add("idBlock", block.get("idBlock"));
                    read.get("subject").put(subject.get("idSubject").getAsLong(), subject);
                    for (JsonElement t : topics) {
                        JsonObject topic = t.getAsJsonObject().deepCopy();
                        JsonArray cards = (JsonArray) topic.remove("cards");
                        topic.add("idSubject", subject.get("idSubject"));
                        read.get("topic").put(topic.get("idTopic").getAsLong(), topic);
                        for (JsonElement c : cards) {
                            JsonObject card = c.getAsJsonObject().deepCopy();
                            card.add("idTopic", topic.get("idTopic"));
                            read.get("card").put(card.get("idCard").getAsLong(), card);
                        }
                    }
                }
            }
            for (JsonElement a : data.getAsJsonArray("achievements")) {
                JsonObject achievement = a.getAsJsonObject();
                read.get("achievement").put(achievement.get("idAchievement").getAsLong(), achievement);
            }
            Date now = new Date();
            read.forEach((kind, found) -> {
                Map<Long, Item> known = items.computeIfAbsent(kind, k -> new LinkedHashMap<>());
                found.forEach((id, fields) -> {
                    Item item = known.get(id);
                    if (item == null || item.deleted || !item.fields.equals(fields)) {
                        item = item == null ? new Item() : item;
                        item.fields = fields;
                        item.updated = now;
                        item.deleted = false;
                        known.put(id, item);
                    }
                });
                known.forEach((id, item) -> {
                    if (!found.containsKey(id) && !item.deleted) {
                        item.deleted = true;
                        item.updated = now;
                    }
                });
            });
        }

        private JsonObject view(Item item) {
            JsonObject view = item.fields.deepCopy();
            view.addProperty("isDeleted", item.deleted);
            return view;
        }

        /** Items of a kind changed at or after the date (deleted ones too); with no date, all live ones. */
        List<JsonObject> changed(String kind, Date since) {
            long from = since == null ? 0 : since.getTime() / 1000;
            return items.get(kind).values().stream()
                    .filter(item -> since == null ? !item.deleted : item.updated.getTime() / 1000 >= from)
                    .map(this::view)
                    .collect(Collectors.toList());
        }

        List<JsonObject> live(String kind, String parentField, long parentId) {
            return items.get(kind).values().stream()
                    .filter(item -> !item.deleted && item.fields.get(parentField).getAsLong() == parentId)
                    .map(this::view)
                    .sorted(Comparator.comparing(o -> o.has("position") ? o.get("position").getAsLong() : 0))
                    .collect(Collectors.toList());
        }

        /** Blocks and subjects carry their live subjects and topics. */
        List<JsonObject> tree(List<JsonObject> nodes) {
            for (JsonObject node : nodes) {
                if (node.has("idSubject") && !node.has("idTopic")) {
                    node.add("topics", gson.toJsonTree(live("topic", "idSubject", node.get("idSubject").getAsLong())));
                } else if (node.has("idBlock") && !node.has("idSubject")) {
                    node.add("subjects", gson.toJsonTree(tree(live("subject", "idBlock", node.get("idBlock").getAsLong()))));
                }
            }
            return nodes;
        }

        List<JsonObject> cardsOfTopic(long idTopic, int maxDifficulty) {
            return live("card", "idTopic", idTopic).stream()
                    .filter(card -> card.get("difficulty").getAsInt() <= maxDifficulty)
                    .collect(Collectors.toList());
        }

        Date lastChange(String kind) {
            return items.get(kind).values().stream().map(item -> item.updated)
                    .max(Comparator.naturalOrder()).orElse(started);
        }
    }

    private List<JsonObject> userSubjects() {
        List<JsonObject> subjects = content.tree(content.changed("subject", null));
        for (JsonObject subject : subjects) {
            subject.addProperty("isOwned", true);
        }
        return subjects;
    }

    // ---- study sessions and what is computed from them ----

    private static class StudySession {
        int idSession;
        long userId;
        Long idTopic;
        Long idSubject;
        int numCards;
        Date startDate;
        Date endDate;
        Date saved;
        List<StudiedCard> cards = new ArrayList<>();

        int ok() {
            return (int) cards.stream().filter(card -> card.correctAnswer).count();
        }

        JsonObject view() {
            JsonObject view = new JsonObject();
            view.addProperty("idSession", idSession);
            view.addProperty("idTopic", idTopic);
            view.addProperty("idSubject", idSubject);
            view.addProperty("numCards", numCards);
            view.addProperty("okCards", ok());
            view.addProperty("koCards", cards.size() - ok());
            view.addProperty("startDate", format(startDate));
            view.addProperty("endDate", format(endDate));
            return view;
        }
    }

    private static class StudiedCard {
        long idCard;
        boolean correctAnswer;
        Date studyDate;
    }

    private int saveSession(User user, JsonObject form) {
        StudySession session = new StudySession();
        session.idSession = sessions.size() + 1;
        session.userId = user.id;
        session.idTopic = form.has("idTopic") && !form.get("idTopic").isJsonNull() ? form.get("idTopic").getAsLong() : null;
        session.idSubject = form.has("idSubject") && !form.get("idSubject").isJsonNull() ? form.get("idSubject").getAsLong() : null;
        session.numCards = form.get("numCards").getAsInt();
        session.startDate = parseDate(form.get("startDate").getAsString());
        session.endDate = parseDate(form.get("endDate").getAsString());
        session.saved = new Date();
        for (JsonElement c : form.getAsJsonArray("cards")) {
            JsonObject card = c.getAsJsonObject();
            StudiedCard studied = new StudiedCard();
            studied.idCard = card.get("idCard").getAsLong();
            studied.correctAnswer = card.get("correctAnswer").getAsBoolean();
            studied.studyDate = parseDate(card.get("studyDate").getAsString());
            session.cards.add(studied);
        }
        sessions.add(session);
        return session.idSession;
    }

    private List<StudySession> sessionsOf(User user) {
        return sessions.stream().filter(s -> s.userId == user.id).collect(Collectors.toList());
    }

    private List<JsonObject> sessionList(User user) {
        return sessionsOf(user).stream().map(StudySession::view).collect(Collectors.toList());
    }

    private JsonObject lastUpdate(User user) {
        List<StudySession> own = sessionsOf(user);
        Date progress = own.isEmpty() ? user.registered : own.get(own.size() - 1).saved;
        JsonObject update = new JsonObject();
        update.addProperty("lastUpdateAchievements", format(content.lastChange("achievement")));
        update.addProperty("lastUpdateBlocks", format(content.lastChange("block")));
        update.addProperty("lastUpdateCards", format(content.lastChange("card")));
        update.addProperty("lastUpdateSubjects", format(content.lastChange("subject")));
        update.addProperty("lastUpdateTopics", format(content.lastChange("topic")));
        Date subjects = content.lastChange("subject");
        update.addProperty("lastUpdateUserSubjects", format(subjects.after(user.registered) ? subjects : user.registered));
        update.addProperty("lastUpdateUserAchievements", format(progress));
        update.addProperty("lastUserSession", own.isEmpty() ? 0 : own.get(own.size() - 1).idSession);
        return update;
    }

    /** The amount an achievement counts ("metric" in the data file) over the given sessions. */
    private static int amount(String metric, List<StudySession> sessions) {
        switch (metric) {
            case "cards":
                return sessions.stream().mapToInt(s -> s.cards.size()).sum();
            case "okCards":
                return sessions.stream().mapToInt(StudySession::ok).sum();
            default:
                return sessions.size();
        }
    }

    /** The user's progress on each achievement; with a date, only the rows changed since. */
    private List<JsonObject> progress(User user, Date since) {
        List<StudySession> own = sessionsOf(user);
        List<StudySession> before = since == null ? Collections.emptyList()
                : own.stream().filter(s -> s.saved.getTime() / 1000 < since.getTime() / 1000).collect(Collectors.toList());
        List<JsonObject> progress = new ArrayList<>();
        for (JsonObject achievement : content.changed("achievement", null)) {
            String metric = achievement.has("metric") ? achievement.get("metric").getAsString() : "sessions";
            int amount = amount(metric, own);
            // A row changes when the user starts (registers) and when a session changes its amount.
            if (since != null && user.registered.getTime() / 1000 < since.getTime() / 1000
                    && amount == amount(metric, before)) {
                continue;
            }
            int level = 0;
            for (int i = 1; i <= achievement.get("numLevels").getAsInt(); i++) {
                JsonElement threshold = achievement.get("level" + i);
                if (threshold != null && !threshold.isJsonNull() && amount >= threshold.getAsInt()) {
                    level = i;
                }
            }
            JsonObject row = new JsonObject();
            row.add("idAchievement", achievement.get("idAchievement"));
            row.addProperty("currentLevel", level);
            row.addProperty("amount", amount);
            row.addProperty("isDeleted", false);
            progress.add(row);
        }
        return progress;
    }

    /** leaderboard/{sessions|studies}/global | year/{y} [month/{m} [day/{d}]]: score per user. */
    private List<JsonObject> leaderboard(String[] parts) {
        boolean studies = parts[1].equals("studies");
        Predicate<Date> inPeriod = date -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return (parts.length < 4 || calendar.get(Calendar.YEAR) == Integer.parseInt(parts[3]))
                    && (parts.length < 6 || calendar.get(Calendar.MONTH) + 1 == Integer.parseInt(parts[5]))
                    && (parts.length < 8 || calendar.get(Calendar.DAY_OF_MONTH) == Integer.parseInt(parts[7]));
        };
        List<JsonObject> rows = new ArrayList<>();
        for (User user : users.values()) {
            List<StudySession> counted = sessionsOf(user).stream().filter(s -> inPeriod.test(s.startDate))
                    .collect(Collectors.toList());
            int score = studies ? amount("cards", counted) : counted.size();
            if (score > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("idUser", user.id);
                row.addProperty("fullName", user.fullName());
                row.addProperty("score", score);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("score").getAsInt()).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("position", i + 1);
        }
        return rows;
    }

    private static int daysAgo(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        int days = 0;
        while (day.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                || day.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
            day.add(Calendar.DAY_OF_YEAR, 1);
            if (++days > 15) {
                break;
            }
        }
        return days;
    }

    private JsonObject homeStats(User user) {
        List<StudySession> own = sessionsOf(user);
        int cards = amount("cards", own);
        JsonObject home = new JsonObject();
        home.addProperty("numSessions", own.size());
        home.addProperty("numCards", cards);
        home.addProperty("avgNumSessions", users.isEmpty() ? 0.0 : (double) sessions.size() / users.size());
        home.addProperty("avgNumCards", users.isEmpty() ? 0.0 : (double) amount("cards", sessions) / users.size());
        home.addProperty("percentageOkCards", cards == 0 ? 0f : (float) amount("okCards", own) / cards);
        home.addProperty("daysWithSessions", own.stream().map(s -> daysAgo(s.startDate)).filter(d -> d < 15).distinct().count());
        return home;
    }

    /** Keys "0".."14": days ago, with that day's sessions or right and wrong answers. */
    private JsonObject lastDays(User user, boolean cards) {
        JsonObject days = new JsonObject();
        for (int ago = 0; ago < 15; ago++) {
            final int day = ago;
            List<StudySession> that = sessionsOf(user).stream().filter(s -> daysAgo(s.startDate) == day)
                    .collect(Collectors.toList());
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DAY_OF_YEAR, -ago);
            JsonObject stat = new JsonObject();
            stat.addProperty("date", format(date.getTime()));
            if (cards) {
                stat.addProperty("cardsOk", amount("okCards", that));
                stat.addProperty("cardsKo", amount("cards", that) - amount("okCards", that));
            } else {
                stat.addProperty("numSessions", that.size());
            }
            days.add(String.valueOf(ago), stat);
        }
        return days;
    }

    /**
     * session/subject/{id}[/cards/{limit}], session/topic/{id}[/cards/{limit}], session/global/cards/{limit},
     * session/mostFailed/{user|global}/{limit}: card ids up to the difficulty asked.
     */
    private List<Long> studyCards(User user, String[] parts, int maxDifficulty) {
        List<JsonObject> pool = new ArrayList<>();
        int limit = Integer.MAX_VALUE;
        boolean shuffle = true;
        switch (parts[1]) {
            case "subject":
                for (JsonObject topic : content.live("topic", "idSubject", Long.parseLong(parts[2]))) {
                    pool.addAll(content.cardsOfTopic(topic.get("idTopic").getAsLong(), maxDifficulty));
                }
                break;
            case "topic":
                pool.addAll(content.cardsOfTopic(Long.parseLong(parts[2]), maxDifficulty));
                shuffle = parts.length > 3;
                break;
            case "global":
                for (JsonObject topic : content.changed("topic", null)) {
                    pool.addAll(content.cardsOfTopic(topic.get("idTopic").getAsLong(), maxDifficulty));
                }
                break;
            case "mostFailed":
                return mostFailed(parts[2].equals("user") ? user : null, Integer.parseInt(parts[3]), maxDifficulty);
            default:
                throw new IllegalArgumentException(parts[1]);
        }
        if (parts.length > 4 && parts[3].equals("cards")) {
            limit = Integer.parseInt(parts[4]);
        } else if (parts.length > 3 && parts[2].equals("cards")) {
            limit = Integer.parseInt(parts[3]);
        }
        if (shuffle) {
            Collections.shuffle(pool, random);
        }
        return pool.stream().limit(limit).map(card -> card.get("idCard").getAsLong()).collect(Collectors.toList());
    }

    /** The live cards with the most wrong answers (of this user, or of everyone), most first. */
    private List<Long> mostFailed(User user, int limit, int maxDifficulty) {
        Map<Long, Integer> failures = new HashMap<>();
        for (StudySession session : user == null ? sessions : sessionsOf(user)) {
            for (StudiedCard card : session.cards) {
                if (!card.correctAnswer) {
                    failures.merge(card.idCard, 1, Integer::sum);
                }
            }
        }
        Map<Long, JsonObject> live = new HashMap<>();
        for (JsonObject card : content.changed("card", null)) {
            live.put(card.get("idCard").getAsLong(), card);
        }
        return failures.entrySet().stream()
                .filter(e -> live.containsKey(e.getKey()) && live.get(e.getKey()).get("difficulty").getAsInt() <= maxDifficulty)
                .sorted(Map.Entry.<Long, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .limit(limit)
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
    }
}
