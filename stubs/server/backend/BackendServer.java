// Stand-in for the HR app's backend: ONE HTTPS server on port 443 answering for every host the
// app calls (user.api.example, user.api.service.example, user.api.hr.example,
// user.api.hrportal.example, broadcast.api.example, broadcast.api.service.example), which a hosts
// file points at 127.0.0.1. It speaks WebServiceClient's protocol: the Base64 handshake with an
// RSA-sealed key pair, AES private calls and multipart uploads, MessageResult replies of one line,
// and the HTTP codes the app routes. State comes from one seed file and lives in memory.
//
// Run (from /work/main, after `bash build/tls.sh target/tls`):
//   G=~/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar
//   javac -cp $G -d target/backend-classes $(find stubs/server -name '*.java')
//   java -cp target/backend-classes:$G backend.BackendServer
// System properties: backend.keystore (default target/tls/server.p12, password changeit),
// backend.seed (default stubs/seed.json), backend.codes (default target/backend/email-codes.txt).
// Tests: BackendServer.start() / stop() in-process, and the lookups below.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    static final int PORT = 443;
    /** Bodies above this get 413. */
    static final int MAX_BODY = 32 * 1024 * 1024;
    static final String SERVER_VERSION = "1.0";
    static final int MIN_CLIENT_BUILD = 14;
    /** The version this server runs and the oldest client build it serves (see requireVersions). */
    private static volatile String serverVersion = SERVER_VERSION;
    private static volatile int minClientBuild = MIN_CLIENT_BUILD;
    /** The service whose next call fails with 500 (see failNextCall), or null. */
    private static volatile String failing;
    static final int ANDROID = 3; // PlatformType.Android

    private static BackendServer running;

    private final Store store;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final ClaimApi claims;
    private final HttpsServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);

    private BackendServer(Path keystore, Path seed, Path codes) throws Exception {
        store = Store.load(seed);
        new AccountApi(store, codes).register(routes);
        new ProfileApi(store).register(routes);
        claims = new ClaimApi(store);
        claims.register(routes);
        new StepApi(store).register(routes);

        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        // Plain "TLS" (not the SunJSSE-provider form): the app's client under Robolectric is Conscrypt.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(address(), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
    }

    // --- lifecycle and test API

    /** Starts the server on port 443 with a fresh state read from the seed. */
    /** Where the app's hosts point (stubs/hosts, given as -Djdk.net.hosts.file), else loopback. */
    static InetAddress address() {
        try {
            return InetAddress.getByName("user.api.example");
        } catch (java.net.UnknownHostException e) {
            return InetAddress.getLoopbackAddress();
        }
    }

    public static synchronized void start() throws Exception {
        if (running != null) return;
        System.setProperty("java.awt.headless", "true");
        running = new BackendServer(
                Path.of(System.getProperty("backend.keystore", "target/tls/server.p12")),
                Path.of(System.getProperty("backend.seed", "stubs/seed.json")),
                Path.of(System.getProperty("backend.codes", "target/backend/email-codes.txt")));
        running.server.start();
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.server.stop(0);
        running.executor.shutdownNow();
        running = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        System.out.println("[backend] listening on https://" + address().getHostAddress() + ":" + PORT + " (all app hosts); Ctrl-C stops it");
    }

    private static Store store() {
        if (running == null) throw new IllegalStateException("BackendServer is not running");
        return running.store;
    }

    /** The last sign-in code sent to this e-mail (null if none was sent). */
    public static String lastEmailCode(String email) {
        Store s = store();
        synchronized (s) {
            Employee e = s.byEmail(email);
            return e == null ? null : e.lastEmailCode;
        }
    }

    /** The claims (ReimbursementModel as the app reads them) of an employee, oldest first. */
    public static List<JsonObject> claims(String employeeNumber) {
        Store s = store();
        synchronized (s) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.claims) if (employeeNumber.equals(Json.str(c, "EmployeeNumber"))) out.add(running.claims.view(c));
            return out;
        }
    }

    /** One claim by token, or null. */
    public static JsonObject claim(String claimToken) {
        Store s = store();
        synchronized (s) {
            JsonObject c = s.claim(claimToken);
            return c == null ? null : running.claims.view(c);
        }
    }

    /** Sets a claim's status as an approver would (ReimbursementStatus ordinal: 0 revise, 2 checked, 3 rejected, 5 approved). */
    public static void decideClaim(String claimToken, int status, String note) {
        Store s = store();
        synchronized (s) {
            JsonObject c = s.claim(claimToken);
            if (c == null) throw new IllegalArgumentException("no claim " + claimToken);
            running.claims.decide(c, status, note);
        }
    }

    /** Pays an approved claim out: it gets its claim letter (AFN, ClaimStatus Paid) and the letter's PDF. */
    public static void payClaim(String claimToken) {
        Store s = store();
        synchronized (s) {
            JsonObject c = s.claim(claimToken);
            if (c == null) throw new IllegalArgumentException("no claim " + claimToken);
            running.claims.pay(c);
        }
    }

    /** Adds a child (FamilyStatus 2) of this name, born on this day (yyyy-MM-dd), to an employee's family records, as HR would. */
    public static void addChild(String employeeNumber, String name, String birthDate) {
        Store s = store();
        synchronized (s) {
            Employee e = s.byNumber(employeeNumber);
            if (e == null) throw new IllegalArgumentException("no employee " + employeeNumber);
            int id = s.nextId();
            JsonObject child = new JsonObject();
            child.addProperty("ID", id);
            child.addProperty("Token", "FAM-" + e.id() + "-" + id);
            child.addProperty("UserID", e.id());
            child.addProperty("FamilyName", name);
            child.addProperty("FamilyStatus", 2);
            child.addProperty("BirthDate", birthDate + "T00:00:00+0700");
            if (!e.user.has("listModelFamily")) e.user.add("listModelFamily", new com.google.gson.JsonArray());
            e.user.getAsJsonArray("listModelFamily").add(child);
        }
    }

    /** Files uploaded for a claim, by served path ("Files/Reimbursement/<token>/<name>"), bytes as sent. */
    public static Map<String, byte[]> uploads(String claimToken) {
        Store s = store();
        synchronized (s) {
            Map<String, byte[]> out = new LinkedHashMap<>();
            String prefix = "Files/Reimbursement/" + claimToken + "/";
            s.files.forEach((path, bytes) -> {
                if (path.startsWith(prefix)) out.put(path, bytes.clone());
            });
            return out;
        }
    }

    /** An employee's step records (seeded and sent), oldest first. */
    public static List<JsonObject> steps(String employeeNumber) {
        Store s = store();
        synchronized (s) {
            return copies(employee(s, employeeNumber).steps);
        }
    }

    /** An employee's point-reward claims. */
    public static List<JsonObject> pointClaims(String employeeNumber) {
        Store s = store();
        synchronized (s) {
            return copies(employee(s, employeeNumber).pointClaims);
        }
    }

    /** An employee's point balance (earned from steps minus claimed). */
    public static int points(String employeeNumber) {
        Store s = store();
        synchronized (s) {
            return StepApi.pointBalance(employee(s, employeeNumber));
        }
    }

    /** The FingerprintToken registered for an employee, or null when fingerprint sign-in is off. */
    public static String fingerprintToken(String employeeNumber) {
        Store s = store();
        synchronized (s) {
            return employee(s, employeeNumber).fingerprintToken;
        }
    }

    /** The employee number signed in on a session token, or null. */
    public static String signedIn(String sessionToken) {
        Store s = store();
        synchronized (s) {
            Session session = s.sessions.get(sessionToken);
            return session == null || session.employee == null ? null : session.employee.number();
        }
    }

    /** Whether the server knows this session token and its device passed the attestation check. */
    public static boolean verified(String sessionToken) {
        Store s = store();
        synchronized (s) {
            Session session = s.sessions.get(sessionToken);
            return session != null && session.validated;
        }
    }

    /** Ends an e-mail sign-in lock early, as an administrator would, and forgets the wrong codes. */
    public static void liftLock(String email) {
        Store s = store();
        synchronized (s) {
            Employee e = s.byEmail(email);
            if (e == null) throw new IllegalArgumentException("no employee " + email);
            e.lockedUntil = null;
            e.emailFailures = 0;
        }
    }

    /** Ends an employee's fingerprint sign-in on the server's side, as HR would. */
    public static void revokeFingerprint(String employeeNumber) {
        Store s = store();
        synchronized (s) {
            Employee e = employee(s, employeeNumber);
            e.fingerprintToken = null;
            e.fingerprintDevice = null;
        }
    }

    /** Ends every session, as the idle timeout does: a call under one of their tokens then gets 401. */
    public static void endSessions() {
        Store s = store();
        synchronized (s) {
            s.sessions.clear();
        }
    }

    /**
     * Serves as a server of this version that requires at least this client build: a client that
     * names another server version, or an older build, gets 426. The defaults are SERVER_VERSION
     * and MIN_CLIENT_BUILD.
     */
    public static void requireVersions(String server, int clientBuild) {
        serverVersion = server;
        minClientBuild = clientBuild;
    }

    /** The next call to this service (such as "Handshake/validateNonce") fails with 500, as a server fault would. */
    public static void failNextCall(String path) {
        failing = path;
    }

    private static Employee employee(Store s, String number) {
        Employee e = s.byNumber(number);
        if (e == null) throw new IllegalArgumentException("no employee " + number);
        return e;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // --- transport

    /** How a call was sent; it decides which error bodies are plain Base64 and which AES. */
    private enum Kind { HANDSHAKE, PRIVATE, UPLOAD }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("Files/")) {
                serveFile(ex, path);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, Reply.fail("000404", "Not found", "Unknown address."), Kind.HANDSHAKE, null);
                return;
            }
            byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
            if (body.length > MAX_BODY) {
                send(ex, 413, Reply.fail("000413", "Too large", "The request is too large."), Kind.HANDSHAKE, null);
                return;
            }
            if (path.equals("Handshake/generateToken")) {
                generateToken(ex, body);
            } else {
                privateCall(ex, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] file;
        synchronized (store) {
            file = store.files.get(path);
        }
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String name = path.toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, file.length);
        ex.getResponseBody().write(file);
    }

    /**
     * Body: `"` + Base64(ClientInfo JSON) + `"`, ClientInfo.Data = ClientRequest with RequestKey =
     * the app's RSA public key (X.509, Base64). Reply (plain Base64, header AuthorizedKey = token):
     * MessageResult with Data = Base64(RSA(JSON {RequestKey, ResponseKey, Nonce})).
     */
    private void generateToken(HttpExchange ex, byte[] body) throws IOException {
        JsonObject info;
        String publicKey;
        try {
            info = Json.parse(new String(Crypto.unbase64(new String(body, StandardCharsets.US_ASCII)), StandardCharsets.UTF_8)).getAsJsonObject();
            publicKey = Json.str(Json.parse(Json.str(info, "Data")).getAsJsonObject(), "RequestKey");
        } catch (RuntimeException e) {
            send(ex, 400, Reply.fail("000400", "Bad request", "The handshake request cannot be read."), Kind.HANDSHAKE, null);
            return;
        }
        ApiError refused = checkClient(info);
        if (refused != null) {
            send(ex, refused.status, refused.reply, Kind.HANDSHAKE, null);
            return;
        }
        Session session;
        synchronized (store) {
            session = store.newSession(Json.str(info, "ClientDeviceID"));
        }
        JsonObject keys = new JsonObject();
        keys.addProperty("RequestKey", session.requestKey);
        keys.addProperty("ResponseKey", session.responseKey);
        keys.addProperty("Nonce", session.nonce);
        String sealed;
        try {
            sealed = Crypto.encryptRsa(Json.GSON.toJson(keys), publicKey);
        } catch (Exception e) {
            synchronized (store) {
                store.sessions.remove(session.token);
            }
            send(ex, 400, Reply.fail("000400", "Bad request", "The public key cannot be used."), Kind.HANDSHAKE, null);
            return;
        }
        ex.getResponseHeaders().set("AuthorizedKey", session.token);
        send(ex, 200, new Reply("0", 0, "Handshake", "The session was created.", sealed), Kind.HANDSHAKE, null);
    }

    /** AES call (plain or multipart) under the session named by the AuthorizedKey header. */
    private void privateCall(HttpExchange ex, String path, byte[] body) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Kind kind = contentType != null && contentType.startsWith("multipart/form-data") ? Kind.UPLOAD : Kind.PRIVATE;
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            send(ex, 404, Reply.fail("000404", "Not found", "Unknown service " + path + "."), kind, null);
            return;
        }
        Session session;
        synchronized (store) {
            session = store.session(ex.getRequestHeaders().getFirst("AuthorizedKey"));
        }
        if (session == null) {
            send(ex, 401, Reply.fail("000401", "Session expired", "Your session has ended. Please start again."), kind, null);
            return;
        }
        String encrypted = new String(body, StandardCharsets.UTF_8);
        String fileName = null;
        byte[] file = null;
        JsonObject info;
        try {
            if (kind == Kind.UPLOAD) {
                Map<String, Part> parts = multipart(body, contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
                encrypted = new String(parts.get("stringServiceRequest").data, StandardCharsets.UTF_8);
                Part filePart = parts.get("fileForm");
                if (filePart != null) {
                    fileName = filePart.fileName;
                    file = filePart.data;
                }
            }
            info = Json.parse(Crypto.decryptAes(encrypted, session.requestKey)).getAsJsonObject();
        } catch (Exception e) {
            send(ex, 400, Reply.fail("000400", "Bad request", "The request cannot be decrypted."), kind, null);
            return;
        }
        ApiError refused = checkClient(info);
        if (refused != null) {
            send(ex, refused.status, refused.reply, kind, session);
            return;
        }
        if (!session.validated && !path.startsWith("Handshake/")) {
            send(ex, 401, Reply.fail("000401", "Device not verified", "The device check has not passed. Please start again."), kind, null);
            return;
        }
        if (path.equals(failing)) {
            failing = null;
            send(ex, 500, Reply.fail("000500", "Server error", "The server failed."), kind, session);
            return;
        }
        Reply reply;
        int status = 200;
        try {
            JsonElement data = Json.parse(Json.str(info, "Data"));
            synchronized (store) {
                reply = endpoint.handle(new Call(path, session, data, fileName, file));
            }
        } catch (ApiError e) {
            status = e.status;
            reply = e.reply;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = Reply.fail("000500", "Server error", "The server failed: " + e);
        }
        send(ex, status, reply, kind, session);
    }

    /** 406 for a client other than the Android app, 426 for another server or an older build. */
    private static ApiError checkClient(JsonObject info) {
        Integer platform = Json.integer(info, "ClientPlatform");
        if (platform == null || platform != ANDROID) {
            return ApiError.http(406, "000406", "Not acceptable", "Only the Android app may use this service.");
        }
        if (!serverVersion.equals(Json.str(info, "ServerApplicationVersion"))) {
            return ApiError.http(426, "000054", "Service updated", "The service has changed. The app will start again.");
        }
        String client = Json.str(info, "ClientApplicationVersion");
        int build;
        try {
            build = Integer.parseInt(client.substring(client.indexOf(':') + 1));
        } catch (RuntimeException e) {
            build = -1;
        }
        if (build < minClientBuild) {
            return ApiError.http(426, "000053", "Update required", "Please update the app to continue.");
        }
        return null;
    }

    /**
     * One line: the MessageResult JSON in Base64, AES-encrypted with the session's ResponseKey where
     * WebServiceClient decrypts (200, 406, 500, and 426 on plain private calls), plain elsewhere.
     */
    private static void send(HttpExchange ex, int status, Reply reply, Kind kind, Session session) throws IOException {
        String json = Json.GSON.toJson(reply.toJson());
        boolean plain = kind == Kind.HANDSHAKE || session == null || status == 400 || status == 401
                || status == 404 || status == 413 || (status == 426 && kind == Kind.UPLOAD);
        String line;
        try {
            line = plain ? Crypto.base64(json.getBytes(StandardCharsets.UTF_8)) : Crypto.encryptAes(json, session.responseKey);
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = line.getBytes(StandardCharsets.US_ASCII);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private record Part(String fileName, byte[] data) {}

    /** Splits a multipart/form-data body into its named parts (the epilogue is ignored). */
    private static Map<String, Part> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String fileName = headers.contains("filename=\"") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            parts.put(name, new Part(fileName, data));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
