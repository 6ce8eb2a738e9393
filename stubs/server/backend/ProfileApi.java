// The signed-in employee's own records: the profile (UserModel), its PDF export, family,
// education, assignments, certifications, work experience, position history, job description,
// performance, punishments and rewards.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProfileApi {
    private final Store store;

    ProfileApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("User/selectUserByTokenForEmployee", c -> Reply.ok(store.userView(target(c))));
        routes.put("User/downloadUserByTokenForEmployee", this::downloadProfile);
        routes.put("Family/selectFamilyByToken", this::familyMember);
        list(routes, "Family/selectFamilyByUserToken", "listModelFamily");
        list(routes, "Education/selectEducationByUserToken", "listModelEducation");
        list(routes, "EmployeeAssignment/selectEmployeeAssignmentByUserToken", "listModelEmployeeAssignment");
        list(routes, "EmployeeCertification/selectEmployeeCertificationByUserToken", "listModelEmployeeCertification");
        list(routes, "WorkExperience/selectWorkExperienceByUserToken", "listModelWorkExperience");
        list(routes, "PositionHistory/selectPositionHistoryByUserToken", "listModelPositionHistory");
        list(routes, "JobDescription/selectJobDescriptionByUserToken", "listModelJobDescription");
        routes.put("EmployeePerformance/selectEmployeePerformanceForEmployee", c -> Reply.ok(c.employee().performance));
        routes.put("EmployeePunishment/selectEmployeePunishmentForEmployee", c -> Reply.ok(c.employee().punishments));
        routes.put("EmployeeReward/selectEmployeeRewardForEmployee", c -> Reply.ok(c.employee().rewards));
    }

    /** A UserModel holding one of the employee's lists ("[]" when it has none). */
    private void list(Map<String, Endpoint> routes, String path, String key) {
        routes.put(path, c -> {
            JsonObject user = store.userView(target(c));
            JsonObject out = Json.pick(user, "ID", "Token");
            out.add(key, Json.arr(user, key));
            return Reply.ok(out);
        });
    }

    /** The employee named by Data.Token; only the signed-in employee's own token is allowed. */
    private Employee target(Call c) {
        Employee me = c.employee();
        String token = Json.str(c.in(), "Token");
        if (token == null || token.equals(me.token())) return me;
        if (store.byToken(token) == null) throw ApiError.fail("090210", "Not found", "No employee has this token.");
        throw ApiError.fail(AccountApi.NOT_YOURS, "Not allowed", "You can only see your own data.");
    }

    /** One of the employee's family members by its Token (the optic claim's FamilyToken). */
    private Reply familyMember(Call c) {
        Employee me = c.employee();
        JsonObject member = me.familyMember(Json.str(c.in(), "Token"));
        if (member == null) return Reply.fail("090212", "Not found", "No family member has this token.");
        String token = Json.str(member, "Token");
        for (JsonElement f : Json.arr(store.userView(me), "listModelFamily")) {
            if (token.equals(Json.str(f.getAsJsonObject(), "Token"))) return Reply.ok(f);
        }
        return Reply.ok(member);
    }

    /** UserModel{Token, FileName, Data = Base64 PDF} of the profile. */
    private Reply downloadProfile(Call c) {
        Employee e = target(c);
        JsonObject u = store.userView(e);
        List<String> lines = new ArrayList<>();
        lines.add("Employee number: " + Json.str(u, "EmployeeNumber"));
        lines.add("E-mail: " + Json.str(u, "Email"));
        lines.add("Position: " + Json.str(Json.obj(u, "modelPosition"), "Name"));
        lines.add("Division: " + Json.str(Json.obj(u, "modelDivision"), "Name"));
        lines.add("Branch: " + Json.str(Json.obj(u, "modelBranch"), "Name"));
        lines.add("Join date: " + day(u, "JoinDate"));
        lines.add("Born: " + Json.str(u, "BirthPlace") + ", " + day(u, "BirthDate"));
        lines.add("Address: " + Json.str(u, "Address"));
        lines.add("Mobile phone: " + Json.str(u, "MobilePhone"));
        lines.add("");
        lines.add("Family:");
        for (JsonElement f : Json.arr(u, "listModelFamily")) {
            JsonObject m = f.getAsJsonObject();
            lines.add("  " + Json.str(m, "FamilyName") + " (" + relation(Json.integer(m, "FamilyStatus")) + "), born " + day(m, "BirthDate"));
        }
        lines.add("");
        lines.add("Education:");
        for (JsonElement ed : Json.arr(u, "listModelEducation")) {
            JsonObject m = ed.getAsJsonObject();
            lines.add("  " + Json.str(m, "InstitutionName") + ", " + Json.str(m, "FieldOfStudy") + " (" + day(m, "GraduationDate") + ")");
        }
        String name = String.join(" ", names(u));
        JsonObject out = new JsonObject();
        out.addProperty("Token", e.token());
        out.addProperty("FileName", "Profile_" + e.number());
        out.addProperty("Data", Crypto.base64(Documents.pdf("Employee profile: " + name, lines)));
        return Reply.ok(out, "Profile", "The profile PDF is ready.");
    }

    private static List<String> names(JsonObject u) {
        List<String> out = new ArrayList<>();
        for (String k : new String[] {"FirstName", "MiddleName", "LastName"}) if (Json.str(u, k) != null) out.add(Json.str(u, k));
        return out;
    }

    private static String day(JsonObject o, String key) {
        return Json.day(o, key) == null ? "-" : Json.day(o, key).toString();
    }

    private static String relation(Integer status) {
        String[] names = {"Wife", "Husband", "Child", "Father", "Mother", "Younger sibling", "Older sibling"};
        return status == null || status < 0 || status >= names.length ? "-" : names[status];
    }
}
