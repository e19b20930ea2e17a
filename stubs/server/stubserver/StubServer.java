/*
 * Stand-in for the app's outside servers, which are not rebuilt: the movers service
 * (service.example, relocation-portal.example, reviews.example, renvotia.com: movers by state,
 * company info, company review, account details and screen texts), the quote service
 * (www.quotes.example, quotes.example), the e-mail service (api.mover-service.example), the
 * company web pages and images (company.example), the review page (reviews.example),
 * ip-api.com (country of the caller) and www.gravatar.com (avatars).
 *
 * One JDK-only file. It answers HTTPS on 127.0.0.1:443 with the key stubs/server/stub.p12 (whose
 * certificate names every HTTPS host above) and HTTP on 127.0.0.1:80; stubs/hosts points the host
 * names at 127.0.0.1. Every answer is computed from the request and the files of
 * stubs/server/data (states, companies, reviews, avatars, countries, move sizes, screen texts and
 * images). What it receives (account details, quotes, e-mails) it keeps as files in its outbox
 * folder: account-NNNN.json, quote-NNNN.json, email-NNNN.json and email-NNNN.eml; it tells that
 * folder's path at http://127.0.0.1/outbox (for tests running in another JVM).
 *
 * Start (as root, from the project root):
 *     java stubs/server/stubserver/StubServer.java [--data DIR] [--outbox DIR]
 * (also -Dstub.data, -Dstub.outbox, -Dstub.keystore; defaults: stubs/server/data, a new temp
 * folder, stub.p12 next to the data folder). Tests call StubServer.ensureStarted().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final List<String> APP_HOSTS = Arrays.asList("service.example", "relocation-portal.example",
            "reviews.example", "renvotia.com");
    private static final List<String> QUOTE_HOSTS = Arrays.asList("www.quotes.example", "quotes.example");
    private static final String EMAIL_HOST = "api.mover-service.example";
    private static final String COMPANY_HOST = "company.example";
    private static final String REVIEW_PAGE_HOST = "reviews.example";
    private static final String COMPANY_IMAGES = "https://company.example/images/";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s<>]+@[^@\\s<>]+\\.[A-Za-z]{2,}");
    private static final Pattern TWO_WORDS = Pattern.compile("\\s*\\p{L}[\\p{L}'.-]*(\\s+\\p{L}[\\p{L}'.-]*)+\\s*");
    private static final Pattern PHONE = Pattern.compile("[0-9+()\\-. ]+");
    private static final Pattern ZIP = Pattern.compile("[0-9]{5}");

    /** The server this class loader started, if any. */
    private static StubServer running;

    private final Path data;
    private final Path outbox;
    private final boolean verbose;
    private final List<Map<String, Object>> states;
    private final List<Map<String, Object>> companies;
    private final List<Map<String, Object>> reviews;
    private final Map<String, Object> avatars;
    private final Map<String, Object> countries;
    private final List<Object> sizes;
    private final Map<String, Object> texts;
    private HttpsServer https;
    private HttpServer http;
    private ExecutorService executor;

    @SuppressWarnings("unchecked")
    private StubServer(Path data, Path outbox, boolean verbose) throws IOException {
        this.data = data;
        this.outbox = outbox;
        this.verbose = verbose;
        states = (List<Map<String, Object>>) readData("states.json").get("states");
        companies = (List<Map<String, Object>>) readData("companies.json").get("companies");
        reviews = (List<Map<String, Object>>) readData("reviews.json").get("reviews");
        avatars = (Map<String, Object>) readData("avatars.json").get("avatars");
        countries = readData("countries.json");
        sizes = (List<Object>) readData("sizes.json").get("sizes");
        texts = readData("texts.json");
        Files.createDirectories(outbox);
    }

    // ------------------------------------------------------------------ starting

    public static void main(String[] args) throws Exception {
        String dataArg = System.getProperty("stub.data", "stubs/server/data");
        String outboxArg = System.getProperty("stub.outbox");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--data")) dataArg = args[i + 1];
            else if (args[i].equals("--outbox")) outboxArg = args[i + 1];
            else throw new IllegalArgumentException("usage: StubServer [--data DIR] [--outbox DIR]");
        }
        Path out = outboxArg != null ? Paths.get(outboxArg) : Files.createTempDirectory("stub-outbox");
        StubServer server = new StubServer(Paths.get(dataArg).toAbsolutePath(), out.toAbsolutePath(), true);
        server.start(false);
        System.out.println("Stub server: HTTPS on 127.0.0.1:443, HTTP on 127.0.0.1:80");
        System.out.println("data:   " + server.data);
        System.out.println("outbox: " + server.outbox);
    }

    /**
     * Starts the server in this JVM on 127.0.0.1:443 and :80, once, unless both ports already
     * answer (a server started by the README command, by another JVM, or by another class loader of
     * this JVM; outbox() then names that server's folder). Call it before each test that needs the
     * server: a server of another JVM that has gone away is replaced.
     * Data come from stubs/server/data under the working directory (or -Dstub.data); the outbox is
     * a new temp folder, whose path outbox() gives. Its threads do not keep the JVM alive.
     */
    public static synchronized void ensureStarted() {
        if (running != null) return;
        if (answers(443) && answers(80)) {
            String other = outboxOfRunningServer();
            if (other != null) System.setProperty("stub.outbox", other);
            return;
        }
        try {
            Path dataDir = Paths.get(System.getProperty("stub.data", "stubs/server/data")).toAbsolutePath();
            String outboxProperty = System.getProperty("stub.outbox");
            Path out = outboxProperty != null ? Paths.get(outboxProperty) : Files.createTempDirectory("stub-outbox");
            StubServer server = new StubServer(dataDir, out.toAbsolutePath(), false);
            server.start(true);
            System.setProperty("stub.outbox", server.outbox.toString());
            running = server;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    /** The folder where the running server keeps what it receives (null if unknown). */
    public static Path outbox() {
        String path = System.getProperty("stub.outbox");
        return path == null ? null : Paths.get(path);
    }

    /** The kept files of one kind ("account", "quote" or "email"), oldest first, as JSON files. */
    public static List<Path> kept(String kind) {
        Path dir = outbox();
        if (dir == null || !Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.getFileName().toString().matches(Pattern.quote(kind) + "-[0-9]+\\.json"))
                    .sorted(Comparator.comparing(p -> p.getFileName().toString()))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The outbox of a stub server that another JVM runs on these ports, or null. */
    private static String outboxOfRunningServer() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1/outbox").openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void start(boolean daemon) throws Exception {
        String keystoreProperty = System.getProperty("stub.keystore");
        Path keystore = keystoreProperty != null ? Paths.get(keystoreProperty) : data.getParent().resolve("stub.p12");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(daemon);
            return thread;
        });
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> handle(exchange, true));
        https.setExecutor(executor);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", exchange -> handle(exchange, false));
        http.setExecutor(executor);
        // The servers' dispatcher threads take the daemon state of the thread that starts them.
        RuntimeException[] failure = new RuntimeException[1];
        Thread starter = new Thread(() -> {
            try {
                https.start();
                http.start();
            } catch (RuntimeException e) {
                failure[0] = e;
            }
        });
        starter.setDaemon(daemon);
        starter.start();
        starter.join();
        if (failure[0] != null) throw failure[0];
    }

    // ------------------------------------------------------------------ routing

    private record Reply(int status, String type, byte[] body) {
        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange, boolean secure) {
        Reply reply;
        String method = exchange.getRequestMethod();
        String host = hostOf(exchange);
        String path = exchange.getRequestURI().getPath();
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (contentType == null || contentType.startsWith("application/x-www-form-urlencoded"))) {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
            reply = route(secure, method, host, path, params, caller);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, "Server error: " + e);
        }
        if (verbose) System.out.println(method + " " + (secure ? "https://" : "http://") + host + exchange.getRequestURI() + " -> " + reply.status());
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            if (reply.body().length > 0) exchange.getResponseBody().write(reply.body());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private static String hostOf(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) return "";
        int colon = host.lastIndexOf(':');
        if (colon > 0 && !host.endsWith("]")) host = host.substring(0, colon);
        return host.toLowerCase(Locale.US);
    }

    private Reply route(boolean secure, String method, String host, String path, Map<String, String> params,
                        String caller) throws IOException {
        boolean post = method.equals("POST");
        if (secure) {
            if (APP_HOSTS.contains(host) && path.equals("/iphoneapprequest.php")) return appRequest(post, params);
            if (QUOTE_HOSTS.contains(host) && path.equals("/moving-quote-usa.htm")) {
                return post ? quote(host, params) : notAllowed();
            }
            if (host.equals(EMAIL_HOST) && path.equals("/services/emails/inventory-email")) {
                return post ? email(params) : notAllowed();
            }
            if (host.equals(REVIEW_PAGE_HOST) && path.equals("/reviews.php")) return reviewPage(params);
            if (host.equals(COMPANY_HOST) && path.startsWith("/images/")) return file(data.resolve("images"), path.substring(8));
            if (host.equals(COMPANY_HOST) && path.startsWith("/movers/")) return companyPage(path.substring(8));
        } else {
            if (host.equals("ip-api.com") && path.equals("/json")) return country(caller);
            if (host.equals("www.gravatar.com") && path.startsWith("/avatar/")) return avatar(path.substring(8));
            // For tests in another JVM: where this server keeps what it receives.
            if ((host.equals("localhost") || host.equals("127.0.0.1")) && path.equals("/outbox")) return Reply.text(200, outbox.toString());
        }
        return Reply.text(404, "Not found");
    }

    private static Reply notAllowed() {
        return Reply.text(405, "Method not allowed");
    }

    // ------------------------------------------------------------------ iphoneapprequest.php

    private Reply appRequest(boolean post, Map<String, String> params) throws IOException {
        String get = params.getOrDefault("get", "");
        switch (get) {
            case "moversbystate":
                return moversByState(params.get("stateID"));
            case "companyinfo":
                return companyInfo(params.get("companyID"));
            case "companyreview":
                return companyReview(params.get("reviewID"));
            case "accountdetails":
                return post ? accountDetails(params) : notAllowed();
            default:
                return Reply.json(400, error("Unknown request get=" + get));
        }
    }

    /** The companies listed in the state of that id (its abbreviation is in their states_oper). */
    @SuppressWarnings("unchecked")
    private Reply moversByState(String stateID) {
        Map<String, Object> state = find(states, "id", stateID);
        List<Object> list = new ArrayList<>();
        if (state != null) {
            for (Map<String, Object> company : companies) {
                if (!((List<Object>) company.get("states_oper")).contains(state.get("abbr"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", company.get("id"));
                item.put("name", company.get("name"));
                item.put("address", company.get("address"));
                item.put("city", company.get("city"));
                item.put("state_abr", company.get("state_abr"));
                item.put("dRating", rating(company));
                item.put("total_reviews", reviewsOf(company).size());
                item.put("freephone", company.get("freephone"));
                item.put("phones", company.get("phones"));
                item.put("logo_url", logoUrl(company));
                item.put("latitude", company.get("latitude"));
                item.put("longitude", company.get("longitude"));
                list.add(item);
            }
        }
        return Reply.json(200, list);
    }

    private Reply companyInfo(String companyID) {
        Map<String, Object> company = find(companies, "id", companyID);
        if (company == null) return Reply.json(404, error("Unknown companyID " + companyID));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", company.get("id"));
        out.put("name", company.get("name"));
        out.put("rating", rating(company));
        out.put("address", company.get("address"));
        out.put("city", company.get("city"));
        out.put("state_abr", company.get("state_abr"));
        out.put("freephone", company.get("freephone"));
        out.put("phones", company.get("phones"));
        out.put("email", company.get("email"));
        Map<String, Object> website = new LinkedHashMap<>();
        website.put("link", company.get("website"));
        out.put("website", website);
        out.put("info", company.get("info"));
        out.put("addinfo", company.get("addinfo"));
        for (String key : new String[]{"us_dot_num", "mdpv_num", "mc_lic_num", "icc_num", "local_lic_num"}) {
            out.put(key, company.get(key));
        }
        out.put("states_oper", company.get("states_oper"));
        out.put("logo_url", logoUrl(company));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> review : reviewsOf(company)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("review_id", review.get("review_id"));
            item.put("review_title", review.get("review_title"));
            item.put("review_text", review.get("review_text"));
            item.put("review_short", shortText((String) review.get("review_text")));
            item.put("customer_name", review.get("customer_name"));
            item.put("customer_email", review.get("customer_email"));
            item.put("review_date", review.get("review_date"));
            item.put("review_rating", review.get("review_rating"));
            list.add(item);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("company", out);
        reply.put("reviews", list);
        return Reply.json(200, reply);
    }

    private Reply companyReview(String reviewID) {
        Map<String, Object> review = null;
        for (Map<String, Object> r : reviews) {
            if (String.valueOf(r.get("review_id")).equals(reviewID)) review = r;
        }
        if (review == null) return Reply.json(404, error("Unknown reviewID " + reviewID));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("review_id", review.get("review_id"));
        for (String key : new String[]{"customer_name", "review_title", "customer_email", "review_date"}) {
            out.put(key, review.get(key));
        }
        out.put("review_rating", String.valueOf(review.get("review_rating")));
        for (String key : new String[]{"pickup_state", "delivery_state", "review_text", "review_price",
                "review_currency", "delivery_damaged_items", "delivery_stolen_items", "delivery_dirty_items",
                "review_photo1", "review_photo2", "review_pdf", "service_honesty", "service_experience",
                "service_promptness", "service_communication", "service_appearance"}) {
            out.put(key, review.get(key));
        }
        return Reply.json(200, out);
    }

    /** Keeps the posted account details and answers the screen texts of the posted country. */
    @SuppressWarnings("unchecked")
    private Reply accountDetails(Map<String, String> params) throws IOException {
        Map<String, Object> byCountry = (Map<String, Object>) texts.get("countries");
        String country = params.getOrDefault("global_country_code", "").trim().toUpperCase(Locale.US);
        if (!byCountry.containsKey(country)) country = (String) texts.get("default");
        Map<String, Object> kept = new LinkedHashMap<>();
        for (String key : new String[]{"name", "eMail", "mobileTel", "global_country_code"}) {
            kept.put(key, params.getOrDefault(key, ""));
        }
        kept.put("texts_country", country);
        keep("account", Json.write(kept), null);
        return Reply.json(200, byCountry.get(country));
    }

    private List<Map<String, Object>> reviewsOf(Map<String, Object> company) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> review : reviews) {
            if (review.get("company_id").equals(company.get("id"))) list.add(review);
        }
        list.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("review_date")).reversed());
        return list;
    }

    /** The company's rating: the average of its reviews' ratings, rounded (0 with no rated reviews). */
    private long rating(Map<String, Object> company) {
        double sum = 0;
        int rated = 0;
        for (Map<String, Object> review : reviewsOf(company)) {
            if (!(review.get("review_rating") instanceof Number)) continue;
            sum += ((Number) review.get("review_rating")).doubleValue();
            rated++;
        }
        return rated == 0 ? 0 : Math.round(sum / rated);
    }

    private static String logoUrl(Map<String, Object> company) {
        String logo = (String) company.get("logo");
        return logo.isEmpty() ? "" : COMPANY_IMAGES + "logos/" + logo;
    }

    private static String shortText(String html) {
        String text = html.replaceAll("<[^>]*>", "");
        return text.length() <= 40 ? text : text.substring(0, 40).trim() + "...";
    }

    // ------------------------------------------------------------------ quotes and e-mails

    /** Checks a quote request and keeps it when every field is good. */
    private Reply quote(String host, Map<String, String> params) throws IOException {
        List<Object> errors = new ArrayList<>();
        if (!TWO_WORDS.matcher(params.getOrDefault("name", "")).matches()) errors.add("Invalid Name");
        if (!EMAIL.matcher(params.getOrDefault("email", "").trim()).matches()) errors.add("Invalid Email");
        String phone = params.getOrDefault("phone", "");
        int digits = phone.replaceAll("[^0-9]", "").length();
        if (!PHONE.matcher(phone).matches() || digits < 10 || digits > 15) errors.add("Invalid Phone");
        if (!ZIP.matcher(params.getOrDefault("from_zip", "")).matches()) errors.add("Invalid ZIP code");
        if (!validDate(params)) errors.add("Invalid Moving Date");
        if (!sizes.contains(params.getOrDefault("movingSize", ""))) errors.add("Invalid Moving Size");
        if (!errors.isEmpty()) return Reply.json(200, error(errors));
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("host", host);
        kept.putAll(params);
        keep("quote", Json.write(kept), null);
        return Reply.json(200, success());
    }

    /** moving_date is a yyyy-MM-dd date, and date (day), month and year, when sent, name the same day. */
    private static boolean validDate(Map<String, String> params) {
        try {
            LocalDate date = LocalDate.parse(params.getOrDefault("moving_date", ""), DateTimeFormatter.ISO_LOCAL_DATE);
            if (!params.containsKey("date") && !params.containsKey("month") && !params.containsKey("year")) return true;
            return Integer.parseInt(params.getOrDefault("date", "")) == date.getDayOfMonth()
                    && Integer.parseInt(params.getOrDefault("month", "")) == date.getMonthValue()
                    && Integer.parseInt(params.getOrDefault("year", "")) == date.getYear();
        } catch (DateTimeParseException | NumberFormatException e) {
            return false;
        }
    }

    /** Parses the form field data as JSON, checks its addresses and writes the e-mail to the outbox. */
    @SuppressWarnings("unchecked")
    private Reply email(Map<String, String> params) throws IOException {
        Object parsed;
        try {
            parsed = Json.parse(params.getOrDefault("data", ""));
        } catch (IllegalArgumentException e) {
            return Reply.json(200, error("Invalid data: " + e.getMessage()));
        }
        if (!(parsed instanceof Map)) return Reply.json(200, error("Invalid data: not a JSON object"));
        Map<String, Object> mail = (Map<String, Object>) parsed;
        List<Object> errors = new ArrayList<>();
        List<String> to = new ArrayList<>();
        if (mail.get("to") instanceof List && !((List<Object>) mail.get("to")).isEmpty()) {
            for (Object each : (List<Object>) mail.get("to")) {
                String address = String.valueOf(each).trim();
                if (address.startsWith("<") && address.endsWith(">")) address = address.substring(1, address.length() - 1);
                if (EMAIL.matcher(address).matches()) to.add(address);
                else errors.add("Invalid to address: " + each);
            }
        } else {
            errors.add("Invalid to: no address");
        }
        if (!(mail.get("from_email") instanceof String) || !EMAIL.matcher(((String) mail.get("from_email")).trim()).matches()) {
            errors.add("Invalid from_email: " + mail.get("from_email"));
        }
        if (!errors.isEmpty()) return Reply.json(200, error(errors));
        keep("email", Json.write(mail), renderEmail(mail, to));
        return Reply.json(200, success());
    }

    @SuppressWarnings("unchecked")
    private static String renderEmail(Map<String, Object> mail, List<String> to) {
        String fromName = text(mail.get("from_name"));
        String subject = mail.get("subject") instanceof String ? (String) mail.get("subject")
                : "Move information from " + (fromName.isEmpty() ? text(mail.get("from_email")) : fromName);
        StringBuilder out = new StringBuilder();
        out.append("From: ").append(fromName).append(" <").append(text(mail.get("from_email"))).append(">\n");
        out.append("To: ").append(String.join(", ", to)).append("\n");
        out.append("Subject: ").append(subject).append("\n");
        out.append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now())).append("\n");
        out.append("Content-Type: text/plain; charset=UTF-8\n\n");
        if (!text(mail.get("message")).isEmpty()) out.append(text(mail.get("message"))).append("\n\n");
        out.append("Moving from ").append(text(mail.get("loc_from_city"))).append(", ").append(text(mail.get("loc_from_state")))
                .append(" ").append(text(mail.get("loc_from_zip"))).append(" to ").append(text(mail.get("loc_to_city")))
                .append(", ").append(text(mail.get("loc_to_state"))).append(" on ").append(text(mail.get("move_date_iso"))).append("\n");
        if (mail.containsKey("inv_items_count")) {
            out.append("Inventory: ").append(text(mail.get("inv_items_count"))).append(" items, ")
                    .append(text(mail.get("boxes_count"))).append(" boxes, ").append(text(mail.get("inv_weight")))
                    .append(" lbs, ").append(text(mail.get("inv_volume"))).append(" cu ft, ")
                    .append(text(mail.get("inv_blankets"))).append(" blankets\n");
            if (mail.get("room_categories") instanceof List) {
                for (Object category : (List<Object>) mail.get("room_categories")) {
                    Map<String, Object> cat = (Map<String, Object>) category;
                    if (!(cat.get("rooms") instanceof List)) continue;
                    for (Object roomObject : (List<Object>) cat.get("rooms")) {
                        Map<String, Object> room = (Map<String, Object>) roomObject;
                        List<String> items = new ArrayList<>();
                        if (room.get("room_items") instanceof Map) {
                            for (Object itemObject : ((Map<String, Object>) room.get("room_items")).values()) {
                                Map<String, Object> item = (Map<String, Object>) itemObject;
                                items.add(text(item.get("item_name")) + " x" + text(item.get("item_count")));
                            }
                        }
                        out.append("  ").append(text(cat.get("category_name"))).append(" / ")
                                .append(text(room.get("room_name"))).append(": ").append(String.join(", ", items)).append("\n");
                    }
                }
            }
        }
        return out.toString();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static Map<String, Object> success() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "success");
        return reply;
    }

    private static Map<String, Object> error(Object errors) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "error");
        reply.put("errors", errors instanceof List ? errors : new ArrayList<>(List.of(errors)));
        return reply;
    }

    /** Writes KIND-NNNN.json (and KIND-NNNN.eml when given), numbered after the kept files of that kind. */
    private synchronized void keep(String kind, String json, String eml) throws IOException {
        int next = 1;
        try (Stream<Path> files = Files.list(outbox)) {
            Pattern name = Pattern.compile(Pattern.quote(kind) + "-([0-9]+)\\.json");
            for (Path file : (Iterable<Path>) files::iterator) {
                Matcher m = name.matcher(file.getFileName().toString());
                if (m.matches()) next = Math.max(next, Integer.parseInt(m.group(1)) + 1);
            }
        }
        String base = String.format("%s-%04d", kind, next);
        if (eml != null) Files.writeString(outbox.resolve(base + ".eml"), eml, StandardCharsets.UTF_8);
        Files.writeString(outbox.resolve(base + ".json"), json + "\n", StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ pages, images, country

    private Reply reviewPage(Map<String, String> params) {
        if (!"add".equals(params.get("action"))) return Reply.text(404, "Not found");
        String name = params.getOrDefault("name", "");
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<title>Write a moving review</title></head><body>\n<h1>Write a moving review</h1>\n");
        page.append("<p>").append(name.isEmpty() ? "Tell others how your move went." : escape(name) + ", tell others how your move went.")
                .append("</p>\n<ul>\n");
        String[][] rows = {{"email", "E-mail"}, {"phone", "Phone"}, {"from_zip", "From ZIP"}, {"to_city", "To city"},
                {"to_state", "To state"}, {"date", "Moving date"}, {"movingSize", "Move size"}, {"move_weight", "Weight (lbs)"}};
        for (String[] row : rows) {
            String value = params.getOrDefault(row[0], "");
            if (!value.isEmpty()) page.append("<li>").append(row[1]).append(": ").append(escape(value)).append("</li>\n");
        }
        page.append("</ul>\n</body></html>\n");
        return Reply.html(200, page.toString());
    }

    /** The web page a company's website link names: https://company.example/movers/ID. */
    private Reply companyPage(String id) {
        Map<String, Object> company = find(companies, "id", id.replaceAll("/$", ""));
        if (company == null || text(company.get("website")).isEmpty()) return Reply.text(404, "Not found");
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(text(company.get("name")))).append("</title></head><body>\n<h1>")
                .append(escape(text(company.get("name")))).append("</h1>\n<p>")
                .append(escape(company.get("address") + ", " + company.get("city") + ", " + company.get("state_abr")))
                .append("</p>\n");
        for (String key : new String[]{"freephone", "phones", "email"}) {
            if (!text(company.get(key)).isEmpty()) page.append("<p>").append(escape(text(company.get(key)))).append("</p>\n");
        }
        page.append("<div>").append(text(company.get("info"))).append("</div>\n</body></html>\n");
        return Reply.html(200, page.toString());
    }

    /** A file under root, sent as application/octet-stream (so URL.getContent gives a stream). */
    private static Reply file(Path root, String relative) throws IOException {
        Path file = root.resolve(relative).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) return Reply.text(404, "Not found");
        return new Reply(200, "application/octet-stream", Files.readAllBytes(file));
    }

    /** /avatar/MD5[.ext]: the avatar of the e-mail with that hash, or 404. */
    private Reply avatar(String hashPart) throws IOException {
        // The query string is ignored. A hash with no avatar entry gives 404 even without d=404,
        // where the real Gravatar sends its default image, and s= leaves the stored file at its
        // own size, where the real service scales the image.
        String hash = hashPart.replaceAll("\\..*$", "").toLowerCase(Locale.US);
        for (Map.Entry<String, Object> entry : avatars.entrySet()) {
            if (md5(entry.getKey().trim().toLowerCase(Locale.US)).equals(hash)) {
                return file(data.resolve("avatars"), (String) entry.getValue());
            }
        }
        return Reply.text(404, "Not found");
    }

    @SuppressWarnings("unchecked")
    private Reply country(String caller) {
        Map<String, Object> reply = new LinkedHashMap<>();
        // The country is looked up from the caller's address in countries.json rather than by real
        // geolocation. A success carries only status, country, countryCode and query, while the
        // real ip-api.com also sends region, city, coordinates, time zone and network fields.
        String code = (String) ((Map<String, Object>) countries.get("addresses")).get(caller);
        if (code == null) {
            reply.put("status", "fail");
            reply.put("message", "reserved range");
        } else {
            reply.put("status", "success");
            reply.put("country", ((Map<String, Object>) countries.get("names")).get(code));
            reply.put("countryCode", code);
        }
        reply.put("query", caller);
        return Reply.json(200, reply);
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, Object> readData(String name) throws IOException {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) Json.parse(Files.readString(data.resolve(name), StandardCharsets.UTF_8));
        return map;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> item : list) {
            if (String.valueOf(item.get(key)).equals(value)) return item;
        }
        return null;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small JSON reader (objects as LinkedHashMap, arrays as List, whole numbers as Long) and a writer (non-ASCII text as is). */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) throw json.fail("trailing text");
            return value;
        }

        private IllegalArgumentException fail(String what) {
            return new IllegalArgumentException(what + " at " + i);
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            space();
            if (i >= s.length()) throw fail("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.startsWith("}", i)) {
                    i++;
                    return map;
                }
                while (true) {
                    space();
                    if (i >= s.length() || s.charAt(i) != '"') throw fail("expected a key");
                    String key = string();
                    space();
                    if (i >= s.length() || s.charAt(i++) != ':') throw fail("expected ':'");
                    map.put(key, value());
                    space();
                    if (i < s.length() && s.charAt(i) == ',') i++;
                    else if (i < s.length() && s.charAt(i) == '}') {
                        i++;
                        return map;
                    } else throw fail("expected ',' or '}'");
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.startsWith("]", i)) {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    if (i < s.length() && s.charAt(i) == ',') i++;
                    else if (i < s.length() && s.charAt(i) == ']') {
                        i++;
                        return list;
                    } else throw fail("expected ',' or ']'");
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            try {
                if (number.matches("-?[0-9]+")) return Long.parseLong(number);
                return Double.parseDouble(number);
            } catch (NumberFormatException e) {
                i = start;
                throw fail("unexpected character");
            }
        }

        private String string() {
            StringBuilder out = new StringBuilder();
            i++;
            while (true) {
                if (i >= s.length()) throw fail("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (i >= s.length()) throw fail("unterminated string");
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw fail("bad escape");
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: out.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        @SuppressWarnings("unchecked")
        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    writeString(entry.getKey(), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<Object>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                writeString(String.valueOf(value), out);
            }
        }

        private static void writeString(String text, StringBuilder out) {
            out.append('"');
            for (char c : text.toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }
    }
}
