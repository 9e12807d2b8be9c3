package webservice;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's web service, which can't be reached from here: a small HTTP server on
 * 127.0.0.1 that answers the five form-encoded POSTs of ApiInterface with
 * {"status": ..., "message": ..., "data": {...}} and keeps its users, PINs and check-in records in
 * memory. The stores come from stores.json beside this folder. No SMS can go out, so each new PIN
 * is printed on the console. The tests and the README's start command start it in their own run.
 */
public class WebServiceStub {

    private final HttpServer server;
    private final int currentVersionCode;
    private final Map<String, Map<String, String>> stores = new HashMap<>();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, Map<String, String>> records = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public WebServiceStub(int port, int currentVersionCode, Path storesFile) throws IOException {
        this.currentVersionCode = currentVersionCode;
        try (Reader reader = Files.newBufferedReader(storesFile)) {
            List<Map<String, String>> list = new Gson().fromJson(reader, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            for (Map<String, String> store : list) {
                stores.put(store.get("company_id"), store);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> reply;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "sign_up.php":
                reply = signUp(form);
                break;
            case "otp_verification.php":
                reply = verifyPin(form);
                break;
            case "resend_otp.php":
                reply = resendPin(form);
                break;
            case "check_in_check_out.php":
                reply = checkInCheckOut(form);
                break;
            case "check_version.php":
                reply = checkVersion(form);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> signUp(Map<String, String> form) {
        String username = form.get("username");
        String countryCode = form.get("country_code");
        String contactNumber = form.get("contact_number");
        if (isEmpty(username) || isEmpty(countryCode) || isEmpty(contactNumber)) {
            return reply(false, "username, country_code and contact_number are required", null);
        }
        Map<String, String> user = null;
        for (Map<String, String> known : users.values()) {
            if (countryCode.equals(known.get("country_code")) && contactNumber.equals(known.get("contact_number"))) {
                user = known;
            }
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("user_id", String.valueOf(users.size() + 1));
            user.put("country_code", countryCode);
            user.put("contact_number", contactNumber);
            user.put("createdAt", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            users.put(user.get("user_id"), user);
        }
        user.put("username", username);
        newPin(user);
        return reply(true, "A PIN has been sent to " + countryCode + contactNumber, user);
    }

    private Map<String, Object> verifyPin(Map<String, String> form) {
        Map<String, String> user = users.get(form.get("user_id"));
        if (user == null) {
            return reply(false, "Unknown user", null);
        }
        if (!user.get("otp").equals(form.get("otp"))) {
            return reply(false, "The PIN is not valid", null);
        }
        return reply(true, "PIN verified", user);
    }

    private Map<String, Object> resendPin(Map<String, String> form) {
        Map<String, String> user = users.get(form.get("user_id"));
        if (user == null) {
            return reply(false, "Unknown user", null);
        }
        newPin(user);
        return reply(true, "A new PIN has been sent", user);
    }

    /**
     * A check-in time opens a record; a check-out time with a record id closes it.
     */
    private Map<String, Object> checkInCheckOut(Map<String, String> form) {
        String userId = form.get("user_id");
        if (!users.containsKey(userId)) {
            return reply(false, "Unknown user", null);
        }
        if (!isEmpty(form.get("check_in_time"))) {
            Map<String, String> store = stores.get(form.get("company_id"));
            if (store == null) {
                return reply(false, "Unknown store", null);
            }
            Map<String, String> record = new LinkedHashMap<>(store);
            record.put("check_in_check_out_id", String.valueOf(records.size() + 1));
            record.put("user_id", userId);
            record.put("check_in_time", form.get("check_in_time"));
            record.put("check_out_time", "");
            record.put("check_date", form.get("check_date"));
            records.put(record.get("check_in_check_out_id"), record);
            return reply(true, "Checked in at " + store.get("name"), record);
        }
        if (!isEmpty(form.get("check_out_time"))) {
            Map<String, String> record = records.get(form.get("check_in_check_out_id"));
            if (record == null || !userId.equals(record.get("user_id"))) {
                return reply(false, "Unknown check-in", null);
            }
            if (!isEmpty(record.get("check_out_time"))) {
                return reply(false, "Already checked out", null);
            }
            record.put("check_out_time", form.get("check_out_time"));
            return reply(true, "Checked out of " + record.get("name"), record);
        }
        return reply(false, "check_in_time or check_out_time is required", null);
    }

    private Map<String, Object> checkVersion(Map<String, String> form) {
        int versionCode;
        try {
            versionCode = Integer.parseInt(form.get("version_android"));
        } catch (NumberFormatException e) {
            return reply(false, "version_android is required", null);
        }
        return reply(true, versionCode < currentVersionCode ? "update available" : "up to date", null);
    }

    private void newPin(Map<String, String> user) {
        user.put("otp", String.format("%04d", random.nextInt(10000)));
        System.out.println("PIN for " + user.get("country_code") + user.get("contact_number") + ": " + user.get("otp"));
    }

    private static Map<String, Object> reply(boolean status, String message, Map<String, String> data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        reply.put("data", data == null ? new HashMap<String, String>() : data);
        return reply;
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
