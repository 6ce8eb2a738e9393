// The server's state: what the seed file holds (employees with their profile records, branches,
// plafonds, point rewards, claim decrees and their term files) and what the app sent since
// (sessions, claims, uploaded files, step records, reward claims, fingerprint registrations).
// Everything is in memory; every start reads the seed afresh.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** A session unused for this long is gone; its token then gets 401. */
    static final Duration SESSION_IDLE = Duration.ofHours(12);

    final List<Employee> employees = new ArrayList<>();
    final List<JsonObject> branches = new ArrayList<>();
    final List<JsonObject> opticPlafonds = new ArrayList<>();
    final List<JsonObject> roomPlafonds = new ArrayList<>();
    final List<JsonObject> pointRewards = new ArrayList<>();
    final List<JsonObject> decrees = new ArrayList<>();
    final Map<String, String> termTexts = new HashMap<>();
    final List<JsonObject> claims = new ArrayList<>();
    /** Served files by path ("Files/…"); records point at them with URL "../../Files/…". */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    private int nextId = 1000;

    static Store load(Path seedFile) throws IOException {
        Store s = new Store();
        JsonObject seed = Json.parse(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        addAll(s.branches, Json.arr(seed, "Branches"));
        addAll(s.opticPlafonds, Json.arr(seed, "OpticPlafonds"));
        addAll(s.roomPlafonds, Json.arr(seed, "InpatientRoomPlafonds"));
        addAll(s.pointRewards, Json.arr(seed, "PointRewards"));
        addAll(s.decrees, Json.arr(seed, "Decrees"));
        for (JsonObject decree : s.decrees) {
            for (JsonElement term : Json.arr(decree, "listModelReimbursementTermGallery")) {
                JsonObject t = term.getAsJsonObject();
                s.termTexts.put(Json.str(t, "Token"), Json.str(t, "Text"));
                t.remove("Text");
            }
        }
        LocalDate today = LocalDate.now();
        for (JsonElement e : Json.arr(seed, "Employees")) {
            Employee emp = new Employee(e.getAsJsonObject());
            JsonObject branch = s.branch(Json.integer(emp.user, "BranchID"));
            if (branch != null) emp.user.add("modelBranch", branch.deepCopy());
            // Seed steps are dated relative to the start day, so the summaries always have data.
            for (JsonElement st : Json.arr(e.getAsJsonObject(), "Steps")) {
                JsonObject seedStep = st.getAsJsonObject();
                JsonObject step = Json.pick(seedStep, "Step", "Speed", "Distance");
                step.addProperty("ID", s.nextId());
                step.addProperty("UserID", emp.id());
                LocalDate day = today.minusDays(Json.integer(seedStep, "DaysAgo"));
                step.addProperty("Date", Json.format(day.atTime(8, 0).atZone(ZoneId.systemDefault())));
                emp.steps.add(step);
            }
            for (JsonElement g : Json.arr(emp.user, "listModelUserGallery")) {
                String url = Json.str(g.getAsJsonObject(), "URL");
                if (url != null && url.startsWith("../../Files/")) s.files.put(url.substring(6), Documents.avatar(emp.token()));
            }
            s.employees.add(emp);
        }
        return s;
    }

    private static void addAll(List<JsonObject> to, JsonArray from) {
        for (JsonElement e : from) to.add(e.getAsJsonObject());
    }

    int nextId() {
        return nextId++;
    }

    // --- sessions

    Session newSession(String deviceId) {
        Session s = new Session(deviceId);
        sessions.put(s.token, s);
        return s;
    }

    /** The live session for a token, or null when unknown or idle for too long. */
    Session session(String token) {
        Session s = token == null ? null : sessions.get(token.trim());
        if (s == null) return null;
        if (Instant.now().isAfter(s.lastUse.plus(SESSION_IDLE))) {
            sessions.remove(s.token);
            return null;
        }
        s.lastUse = Instant.now();
        return s;
    }

    // --- lookups

    Employee byEmail(String email) {
        for (Employee e : employees) if (email != null && email.trim().equalsIgnoreCase(e.email())) return e;
        return null;
    }

    Employee byToken(String token) {
        for (Employee e : employees) if (token != null && token.equals(e.token())) return e;
        return null;
    }

    Employee byId(Integer id) {
        for (Employee e : employees) if (id != null && id == e.id()) return e;
        return null;
    }

    Employee byNumber(String number) {
        for (Employee e : employees) if (number != null && number.equals(e.number())) return e;
        return null;
    }

    JsonObject branch(Integer id) {
        for (JsonObject b : branches) if (id != null && id.equals(Json.integer(b, "ID"))) return b;
        return null;
    }

    JsonObject claim(String token) {
        for (JsonObject c : claims) if (token != null && token.equals(Json.str(c, "Token"))) return c;
        return null;
    }

    // --- views of an employee

    /** The full UserModel as the app reads it: profile lists, family ages, fingerprint state. */
    JsonObject userView(Employee e) {
        JsonObject u = e.user.deepCopy();
        LocalDate today = LocalDate.now();
        for (JsonElement f : Json.arr(u, "listModelFamily")) {
            LocalDate born = Json.day(f.getAsJsonObject(), "BirthDate");
            if (born != null) f.getAsJsonObject().addProperty("Age", Period.between(born, today).getYears());
        }
        u.addProperty("FingerprintState", e.fingerprintToken != null ? 0 : 1); // Active / Inactive
        return u;
    }

    /** The few UserModel fields shown for a claim's maker, checker or signer. */
    JsonObject userSummary(Employee e) {
        return Json.pick(e.user, "ID", "Token", "FirstName", "MiddleName", "LastName", "FullName",
                "EmployeeNumber", "Email", "Gender", "PositionName");
    }

    /** The UserProfile (modelEmployee) the landing flow needs to open the main screen. */
    JsonObject profile(Employee e) {
        JsonObject p = new JsonObject();
        p.addProperty("ID", e.id());
        p.addProperty("UserID", e.id());
        p.addProperty("Token", e.token());
        JsonArray gallery = Json.arr(e.user, "listModelUserGallery");
        if (gallery.size() > 0) p.addProperty("PhotoURL", Json.str(gallery.get(0).getAsJsonObject(), "URL"));
        JsonObject branch = Json.obj(e.user, "modelBranch");
        if (branch != null) {
            p.addProperty("BranchCode", Json.str(branch, "Code"));
            p.add("modelBranch", branch.deepCopy());
        }
        JsonObject division = Json.obj(e.user, "modelDivision");
        if (division != null) p.add("modelDivision", division.deepCopy());
        return p;
    }
}
