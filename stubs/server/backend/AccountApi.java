// Handshake and sign-in: token refreshes, the attestation nonce check, e-mail code sign-in,
// fingerprint sign-in and its registration, sign-out. (Handshake/generateToken has its own
// transport and lives in BackendServer.)
package backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;

final class AccountApi {
    static final Duration CODE_LIFETIME = Duration.ofMinutes(5);
    static final Duration LOCK_TIME = Duration.ofSeconds(180); // the app counts the same 3 minutes down
    static final int MAX_WRONG_CODES = 3;

    // Service codes the sign-in screens route (SignInResponseHandler / SignInStepAction).
    static final String EMAIL_UNKNOWN = "090136";   // select: stays on the e-mail page
    static final String LOCKED = "090135";          // select and verify: locks both pages for 180 s
    static final String CODE_WRONG = "090110";      // verify: stays on the code page
    static final String CODE_EXPIRED = "090109";    // verify: back to the e-mail page for a new code
    static final String FINGERPRINT_WRONG = "090137";
    static final String NONCE_WRONG = "090150";
    static final String NOT_YOURS = "090211";

    private final Store store;
    private final Path codesFile;

    AccountApi(Store store, Path codesFile) {
        this.store = store;
        this.codesFile = codesFile;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("Handshake/refreshToken", this::refreshToken);
        routes.put("Handshake/refreshTokenForEmployee", this::refreshTokenForEmployee);
        routes.put("Handshake/validateNonce", this::validateNonce);
        routes.put("Employee/selectEmployeeByEmail", this::selectEmployeeByEmail);
        routes.put("Employee/verifyEmployeeByEmail", this::verifyEmployeeByEmail);
        routes.put("Employee/verifyEmployeeByFingerprint", this::verifyEmployeeByFingerprint);
        routes.put("Employee/signOut", this::signOut);
        routes.put("User/updateUserForFingerprint", this::updateUserForFingerprint);
    }

    /** A new session replaces the caller's; the reply still goes out under the old keys. */
    private Reply refreshToken(Call c) {
        store.sessions.remove(c.session.token);
        Session fresh = store.newSession(c.session.deviceId);
        return Reply.ok(fresh.handshake(), "Session renewed", "The session was renewed.");
    }

    /** As refreshToken, keeping the signed-in employee; Data = UserModel + modelHandshake + modelEmployee. */
    private Reply refreshTokenForEmployee(Call c) {
        Employee e = c.employee();
        store.sessions.remove(c.session.token);
        Session fresh = store.newSession(c.session.deviceId);
        fresh.employee = e;
        JsonObject user = store.userView(e);
        user.add("modelHandshake", fresh.handshake());
        user.add("modelEmployee", store.profile(e));
        return Reply.ok(user, "Session renewed", "Welcome back, " + e.firstName() + ".");
    }

    /**
     * Accepts the device when the attestation token in Data.Token carries this session's nonce.
     * Rule: the token is "header.payload.signature" (JWS form; the signature is not checked); the
     * payload is Base64url JSON whose field "nonce" is either the nonce string itself or the
     * Base64 (standard or URL-safe, padding optional) of its UTF-8 bytes. LandingTask2 passes
     * Nonce.getBytes(UTF_8) to attest(), and SafetyNet-style payloads carry Base64 of those bytes.
     */
    private Reply validateNonce(Call c) {
        String jws = Json.str(c.in(), "Token");
        if (jws != null && carriesNonce(jws, c.session.nonce)) {
            c.session.validated = true;
            return Reply.ok(new JsonObject(), "Device verified", "The device check passed.");
        }
        return Reply.fail(NONCE_WRONG, "Device check failed", "The device attestation does not match this session.");
    }

    static boolean carriesNonce(String jws, String nonce) {
        String[] parts = jws.split("\\.");
        if (parts.length < 2) return false;
        try {
            JsonObject payload = Json.parse(new String(Crypto.unbase64(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            String sent = Json.str(payload, "nonce");
            if (sent == null) return false;
            if (sent.equals(nonce)) return true;
            return new String(Crypto.unbase64(sent), StandardCharsets.UTF_8).equals(nonce);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Sends a fresh 6-digit code (console, codes file, lastEmailCode) to a registered e-mail. */
    private Reply selectEmployeeByEmail(Call c) {
        String email = Json.str(c.in(), "Email");
        Employee e = store.byEmail(email);
        if (e == null) {
            return Reply.fail(EMAIL_UNKNOWN, "E-mail not registered", "No employee is registered with " + email + ".");
        }
        Reply locked = lockedReply(e);
        if (locked != null) return locked;
        e.emailCode = Crypto.sixDigits();
        e.lastEmailCode = e.emailCode;
        e.emailCodeExpires = Instant.now().plus(CODE_LIFETIME);
        e.emailFailures = 0;
        publish(e.email(), e.emailCode);
        JsonObject data = new JsonObject();
        data.addProperty("Email", e.email());
        return Reply.ok(data, "Code sent", "A 6-digit code was sent to " + e.email() + ". It is valid for 5 minutes.");
    }

    private Reply verifyEmployeeByEmail(Call c) {
        JsonObject in = c.in();
        Employee e = store.byEmail(Json.str(in, "Email"));
        if (e == null) return Reply.fail(CODE_EXPIRED, "No code", "Enter your e-mail address to get a code.");
        Reply locked = lockedReply(e);
        if (locked != null) return locked;
        if (e.emailCode == null || Instant.now().isAfter(e.emailCodeExpires)) {
            e.emailCode = null;
            return Reply.fail(CODE_EXPIRED, "Code expired", "The code has expired. Ask for a new one.");
        }
        if (!e.emailCode.equals(Json.str(in, "EmailToken"))) {
            if (++e.emailFailures >= MAX_WRONG_CODES) {
                e.emailCode = null;
                e.emailFailures = 0;
                e.lockedUntil = Instant.now().plus(LOCK_TIME);
                return lockedReply(e);
            }
            int left = MAX_WRONG_CODES - e.emailFailures;
            return Reply.fail(CODE_WRONG, "Wrong code", "The code is not correct. " + left + " attempt(s) left.");
        }
        e.emailCode = null;
        e.emailFailures = 0;
        return signIn(c, e);
    }

    private Reply lockedReply(Employee e) {
        if (e.lockedUntil == null || Instant.now().isAfter(e.lockedUntil)) return null;
        long seconds = Duration.between(Instant.now(), e.lockedUntil).getSeconds() + 1;
        return Reply.fail(LOCKED, "Sign-in locked", "Too many wrong codes. Try again in " + seconds + " seconds.");
    }

    /** Signs in with the FingerprintToken that updateUserForFingerprint gave this device. */
    private Reply verifyEmployeeByFingerprint(Call c) {
        JsonObject in = c.in();
        Employee e = store.byToken(Json.str(in, "Token"));
        boolean match = e != null && e.fingerprintToken != null
                && e.fingerprintToken.equals(Json.str(in, "FingerprintToken"))
                && e.fingerprintDevice.equals(Json.str(in, "DeviceID"));
        if (!match) {
            return Reply.fail(FINGERPRINT_WRONG, "Fingerprint not recognised",
                    "Sign in with your e-mail and turn fingerprint sign-in on again.");
        }
        return signIn(c, e);
    }

    private Reply signIn(Call c, Employee e) {
        c.session.employee = e;
        return Reply.ok(store.userView(e), "Signed in", "Welcome, " + e.firstName() + ".");
    }

    private Reply signOut(Call c) {
        c.session.employee = null;
        return Reply.ok(new JsonObject(), "Signed out", "You have signed out.");
    }

    /** FingerprintState 0 (Active) registers this device with a new FingerprintToken; 1 removes it. */
    private Reply updateUserForFingerprint(Call c) {
        Employee e = c.employee();
        JsonObject in = c.in();
        String token = Json.str(in, "Token");
        if (token != null && !token.equals(e.token())) {
            return Reply.fail(NOT_YOURS, "Not allowed", "You can only change your own fingerprint sign-in.");
        }
        String device = Json.str(in, "DeviceID");
        boolean activate = Integer.valueOf(0).equals(Json.integer(in, "FingerprintState"));
        if (activate && device == null) {
            return Reply.fail("090138", "Device unknown", "The device ID is missing.");
        }
        e.fingerprintDevice = activate ? device : null;
        e.fingerprintToken = activate ? Crypto.randomKey(32) : null;
        JsonObject out = new JsonObject();
        out.addProperty("ID", e.id());
        out.addProperty("Token", e.token());
        if (device != null) out.addProperty("DeviceID", device);
        out.addProperty("FingerprintState", activate ? 0 : 1);
        if (activate) out.addProperty("FingerprintToken", e.fingerprintToken);
        return Reply.ok(out, "Fingerprint sign-in", activate ? "Fingerprint sign-in is on." : "Fingerprint sign-in is off.");
    }

    /** Where the person running the server reads the code: the console and the codes file. */
    private void publish(String email, String code) {
        String line = Json.now() + " " + email + " " + code;
        System.out.println("[backend] e-mail sign-in code for " + email + ": " + code);
        try {
            if (codesFile.getParent() != null) Files.createDirectories(codesFile.getParent());
            Files.writeString(codesFile, line + System.lineSeparator(), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
