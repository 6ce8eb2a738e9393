// One employee: the UserModel record from the seed (with its profile lists) plus the records kept
// beside it (performance, punishments, rewards, steps, point claims) and sign-in state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class Employee {
    final JsonObject user;
    final JsonArray performance;
    final JsonArray punishments;
    final JsonArray rewards;
    final Integer checkerId;
    final Integer signerId;
    final List<JsonObject> steps = new ArrayList<>();
    final List<JsonObject> pointClaims = new ArrayList<>();

    // fingerprint sign-in registered by User/updateUserForFingerprint
    String fingerprintDevice;
    String fingerprintToken;

    // e-mail sign-in
    String emailCode;
    Instant emailCodeExpires;
    String lastEmailCode;
    int emailFailures;
    Instant lockedUntil;

    Employee(JsonObject seed) {
        user = seed.getAsJsonObject("User");
        performance = Json.arr(seed, "Performance");
        punishments = Json.arr(seed, "Punishments");
        rewards = Json.arr(seed, "Rewards");
        checkerId = Json.integer(seed, "CheckerID");
        signerId = Json.integer(seed, "SignerID");
    }

    int id() {
        return Json.integer(user, "ID");
    }

    String token() {
        return Json.str(user, "Token");
    }

    String email() {
        return Json.str(user, "Email");
    }

    String number() {
        return Json.str(user, "EmployeeNumber");
    }

    String firstName() {
        return Json.str(user, "FirstName");
    }

    Integer positionId() {
        return Json.integer(user, "PositionID");
    }

    /** The family member with this token, or null. */
    JsonObject familyMember(String token) {
        for (var e : Json.arr(user, "listModelFamily")) {
            if (token != null && token.equals(Json.str(e.getAsJsonObject(), "Token"))) return e.getAsJsonObject();
        }
        return null;
    }

    boolean hasSpouse() {
        for (var e : Json.arr(user, "listModelFamily")) {
            Integer status = Json.integer(e.getAsJsonObject(), "FamilyStatus");
            if (status != null && (status == 0 || status == 1)) return true; // Wife, Husband
        }
        return false;
    }
}
