// Reimbursement claims (optic, pre-maternity, maternity, post-maternity): insert, revise, select,
// attachment upload and the maker's list; the optic and inpatient-room plafonds; the earlier
// child birth date for post-maternity; the claim decrees and their term files; the letters (AFN) of paid claims.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class ClaimApi {
    /** ReimbursementFilter type, controller name, sub-model and gallery keys, ClaimDocumentType. */
    enum Kind {
        OPTIC(2, "OpticReimbursement", "modelOpticReimbursement", "listModelOpticReimbursementGallery", 89, "OPT"),
        PRE(3, "PreMaternityReimbursement", "modelPreMaternityReimbursement", "listModelPreMaternityReimbursementGallery", 90, "PRE"),
        MATERNITY(4, "MaternityReimbursement", "modelMaternityReimbursement", "listModelMaternityReimbursementGallery", 91, "MAT"),
        POST(5, "PostMaternityReimbursement", "modelPostMaternityReimbursement", "listModelPostMaternityReimbursementGallery", 92, "PST");

        final int type;
        final String name;
        final String model;
        final String gallery;
        final int documentType;
        final String prefix;

        Kind(int type, String name, String model, String gallery, int documentType, String prefix) {
            this.type = type;
            this.name = name;
            this.model = model;
            this.gallery = gallery;
            this.documentType = documentType;
            this.prefix = prefix;
        }
    }

    // ReimbursementStatus ordinals
    /** ClaimStatus ordinal of a paid-out claim (its letter, the AFN, is ready). */
    static final int PAID = 12;
    static final int ON_PROGRESS = 0, PENDING_FOR_CHECK = 1, PENDING_FOR_SIGN = 2, REJECTED = 3, SIGN = 4, APPROVED = 5;
    static final String NOT_FOUND = "090320";
    /** A post-maternity claim can reuse a maternity claim's birth date up to this many days old. */
    static final int BIRTH_REUSE_DAYS = 60;

    private final Store store;

    ClaimApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        for (Kind k : Kind.values()) {
            routes.put(k.name + "/insert" + k.name, c -> insert(c, k));
            routes.put(k.name + "/update" + k.name + "ByToken", c -> update(c, k));
            routes.put(k.name + "/select" + k.name + "ByToken", c -> Reply.ok(view(own(c, k, Json.str(c.in(), "Token")))));
            routes.put(k.name + "/upload" + k.name, c -> upload(c, k));
        }
        routes.put("ReimbursementGeneral/selectReimbursementGeneralByAttributesForMaker", this::list);
        routes.put("OpticReimbursement/selectPlafondByUserToken", this::opticPlafond);
        routes.put("InpatientRoomPlafond/selectInpatientRoomPlafondByPositionID", this::roomPlafond);
        routes.put("PostMaternityReimbursement/checkMaternityReimbursementChildBirthDateByUserID", this::earlierBirth);
        routes.put("ReimbursementTerm/selectReimbursementTermByAttributes", this::decrees);
        routes.put("ReimbursementTerm/downloadReimbursementTermGalleryByToken", this::termFile);
        routes.put("LetterGeneral/selectLetterGeneralAttachmentByToken", this::letter);
    }

    // --- claims

    private Reply insert(Call c, Kind k) {
        Employee e = c.employee();
        JsonObject in = c.in();
        JsonObject sub = Json.obj(in, k.model);
        check(e, k, in, sub, null);
        int id = store.nextId();
        OffsetDateTime now = OffsetDateTime.now();
        JsonObject claim = Json.pick(in, "ReceiptCostTotal", "CoveredCostTotal", "Note");
        claim.addProperty("ID", id);
        claim.addProperty("Type", k.type);
        claim.addProperty("Token", UUID.randomUUID().toString());
        claim.addProperty("UserToken", e.token());
        claim.addProperty("EmployeeNumber", e.number());
        claim.addProperty("ReferenceNumber", String.format("%s/%d/%02d/%05d", k.prefix, now.getYear(), now.getMonthValue(), id));
        claim.addProperty("Status", PENDING_FOR_CHECK);
        claim.addProperty("State", 0);
        claim.addProperty("CreatedBy", e.id());
        claim.addProperty("CreatedOn", Json.now());
        JsonObject s = claimDetails(sub);
        s.addProperty("ID", store.nextId());
        s.addProperty("ReimbursemenGeneralID", id);
        s.add(k.gallery, new JsonArray());
        claim.add(k.model, s);
        store.claims.add(claim);
        return Reply.ok(view(claim), "Claim saved", "Claim " + Json.str(claim, "ReferenceNumber") + " was saved.");
    }

    /** Revises a claim that no approver has taken up yet (OnProgress or PendingForCheck). */
    private Reply update(Call c, Kind k) {
        Employee e = c.employee();
        JsonObject in = c.in();
        JsonObject claim = own(c, k, Json.str(in, "Token"));
        requireEditable(claim);
        JsonObject sub = Json.obj(in, k.model);
        check(e, k, in, sub, Json.str(claim, "Token"));
        for (String key : new String[] {"ReceiptCostTotal", "CoveredCostTotal", "Note"}) {
            claim.remove(key);
            if (in.has(key)) claim.add(key, in.get(key).deepCopy());
        }
        JsonObject old = claim.getAsJsonObject(k.model);
        JsonObject s = claimDetails(sub);
        for (String key : new String[] {"ID", "ReimbursemenGeneralID", k.gallery}) s.add(key, old.get(key));
        claim.add(k.model, s);
        claim.addProperty("Status", PENDING_FOR_CHECK);
        claim.addProperty("UpdatedBy", e.id());
        claim.addProperty("UpdatedOn", Json.now());
        return Reply.ok(view(claim), "Claim updated", "Claim " + Json.str(claim, "ReferenceNumber") + " was updated.");
    }

    /** Stores the uploaded file as sent and makes the sent gallery the claim's attachment list. */
    private Reply upload(Call c, Kind k) {
        Employee e = c.employee();
        JsonObject in = c.in();
        JsonObject claim = own(c, k, Json.str(in, "Token"));
        requireEditable(claim);
        String token = Json.str(claim, "Token");
        String url = null;
        if (c.file != null) {
            String name = c.fileName == null ? "attachment" : c.fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "Files/Reimbursement/" + token + "/" + name;
            store.files.put(path, c.file);
            url = "../../" + path;
        }
        JsonObject sub = claim.getAsJsonObject(k.model);
        JsonArray old = Json.arr(sub, k.gallery);
        JsonArray sent = Json.arr(Json.obj(in, k.model), k.gallery);
        if (sent.size() == 0 && c.file != null) {
            JsonObject whole = new JsonObject();
            whole.addProperty("Name", c.fileName);
            whole.addProperty("FileName", c.fileName);
            sent.add(whole);
        }
        JsonArray gallery = new JsonArray();
        for (JsonElement el : sent) {
            JsonObject item = el.getAsJsonObject().deepCopy();
            item.remove("Data");
            JsonObject known = null;
            for (JsonElement o : old) if (Objects.equals(Json.str(item, "Token"), Json.str(o.getAsJsonObject(), "Token"))) known = o.getAsJsonObject();
            if (known != null) {
                item.add("ID", known.get("ID"));
                if (known.has("URL")) item.add("URL", known.get("URL"));
            } else {
                item.addProperty("ID", store.nextId());
                item.addProperty("Token", UUID.randomUUID().toString());
                if (url != null) item.addProperty("URL", url);
            }
            item.addProperty(k.name + "ID", Json.integer(sub, "ID"));
            item.addProperty(k.name + "Token", token);
            item.addProperty("Type", k.documentType);
            item.addProperty("State", 0);
            if (!item.has("Order")) item.addProperty("Order", gallery.size() + 1);
            gallery.add(item);
        }
        sub.add(k.gallery, gallery);
        claim.addProperty("UpdatedBy", e.id());
        claim.addProperty("UpdatedOn", Json.now());
        return Reply.ok(view(claim), "Attachments uploaded",
                "The attachments of claim " + Json.str(claim, "ReferenceNumber") + " were uploaded.");
    }

    /** The claim with this token if it is the caller's and of this kind (any kind when null). */
    private JsonObject own(Call c, Kind k, String token) {
        Employee e = c.employee();
        JsonObject claim = store.claim(token);
        if (claim == null || !e.token().equals(Json.str(claim, "UserToken"))
                || (k != null && k.type != Json.integer(claim, "Type"))) {
            throw ApiError.fail(NOT_FOUND, "Claim not found", "No claim of yours has this token.");
        }
        return claim;
    }

    private static void requireEditable(JsonObject claim) {
        int status = Json.integer(claim, "Status");
        if ((status != ON_PROGRESS && status != PENDING_FOR_CHECK) || claim.has("CheckedOn") && status != ON_PROGRESS) {
            throw ApiError.fail("090303", "Claim locked", "Claim " + Json.str(claim, "ReferenceNumber") + " is already being processed.");
        }
    }

    /** The claim details as sent, less the keys the server owns. */
    private static JsonObject claimDetails(JsonObject sub) {
        JsonObject s = sub.deepCopy();
        for (String key : new String[] {"ID", "ReimbursemenGeneralID", "CreatedBy", "CreatedOn", "UpdatedBy", "UpdatedOn", "State"}) s.remove(key);
        for (Kind k : Kind.values()) s.remove(k.gallery);
        return s;
    }

    /** The server's own checks of a claim; the app checks the same things before sending. */
    private void check(Employee e, Kind k, JsonObject in, JsonObject sub, String excludeToken) {
        if (sub == null) throw ApiError.fail("090301", "Claim incomplete", "The claim details are missing.");
        double receipt = Json.num(in, "ReceiptCostTotal"), covered = Json.num(in, "CoveredCostTotal");
        if (receipt <= 0) throw ApiError.fail("090302", "Claim incomplete", "Enter the receipt costs.");
        if (covered < 0 || covered > receipt + 0.5) {
            throw ApiError.fail("090302", "Claim invalid", "The covered total cannot exceed the receipt total.");
        }
        LocalDate receiptDate = Json.day(sub, "ReceiptDate");
        if (receiptDate == null || receiptDate.isAfter(LocalDate.now().plusDays(1))) {
            throw ApiError.fail("090304", "Claim invalid", "The receipt date is missing or in the future.");
        }
        if (k == Kind.OPTIC) {
            String family = Json.str(sub, "FamilyToken");
            if (family != null && e.familyMember(family) == null) {
                throw ApiError.fail("090305", "Claim invalid", "The family member is not registered.");
            }
            double[] left = opticLeft(e, family, excludeToken);
            if (Json.num(sub, "CoveredFrameCost") > left[0] + 0.5 || Json.num(sub, "CoveredLensCost") > left[1] + 0.5) {
                throw ApiError.fail("090306", "Plafond exceeded", String.format(
                        "The covered costs exceed the plafond left this year (frame %.0f, lens %.0f).", left[0], left[1]));
            }
            return;
        }
        if (!e.hasSpouse()) throw ApiError.fail("090307", "Claim invalid", "No spouse is registered for you.");
        Integer child = Json.integer(sub, "MaternityNumber");
        if (child == null || child < 0 || child > 2) {
            throw ApiError.fail("090308", "Claim invalid", "Claims are allowed for the first three children only.");
        }
        if (k == Kind.MATERNITY) {
            double cap = roomCost(e.positionId()) * Math.max(0, Json.num(sub, "InpatientDuration"));
            if (Json.num(sub, "CoveredInpatientRoomCost") > cap + 0.5) {
                throw ApiError.fail("090306", "Plafond exceeded", String.format("The covered room cost exceeds the plafond (%.0f).", cap));
            }
        }
    }

    /** The claim as the app reads it, with its maker and its (assigned or acting) approvers. */
    JsonObject view(JsonObject claim) {
        JsonObject v = claim.deepCopy();
        Employee maker = store.byToken(Json.str(claim, "UserToken"));
        if (maker != null) v.add("modelUserMaker", store.userSummary(maker));
        stageUser(v, "CheckedBy", "modelUserChecker", maker == null ? null : maker.checkerId);
        stageUser(v, "SignedBy", "modelUserSigner", maker == null ? null : maker.signerId);
        stageUser(v, "FirstCheckerBy", "modelUserFirstChecker", null);
        stageUser(v, "SecondCheckerBy", "modelUserSecondChecker", null);
        stageUser(v, "FirstSignerBy", "modelUserFirstSigner", null);
        stageUser(v, "SecondSignerBy", "modelUserSecondSigner", null);
        stageUser(v, "RevisedBy", "modelUserReviewer", null);
        return v;
    }

    private void stageUser(JsonObject v, String byKey, String userKey, Integer assigned) {
        Integer by = Json.integer(v, byKey);
        Employee user = store.byId(by != null ? by : assigned);
        if (user != null) v.add(userKey, store.userSummary(user));
    }

    /** Test hook: an approver's decision (ReimbursementStatus ordinal) with a note. */
    void decide(JsonObject claim, int status, String note) {
        Employee maker = store.byToken(Json.str(claim, "UserToken"));
        Integer checker = maker == null ? null : maker.checkerId, signer = maker == null ? null : maker.signerId;
        String now = Json.now();
        switch (status) {
            case ON_PROGRESS -> stage(claim, "Revised", checker, now, note);
            case REJECTED -> stage(claim, "Rejected", checker, now, note);
            case PENDING_FOR_SIGN -> stage(claim, "Checked", checker, now, note);
            case SIGN, APPROVED -> {
                if (!claim.has("CheckedOn")) stage(claim, "Checked", checker, now, null);
                stage(claim, "Signed", signer, now, note);
                if (status == APPROVED && note != null) claim.addProperty("ApprovedNote", note);
            }
            default -> { }
        }
        claim.addProperty("Status", status);
        claim.addProperty("UpdatedOn", now);
    }

    private static void stage(JsonObject claim, String stage, Integer by, String on, String note) {
        if (by != null) claim.addProperty(stage + "By", by);
        claim.addProperty(stage + "On", on);
        if (note != null) claim.addProperty(stage + "Note", note);
    }

    /** PageQuery of the caller's claims; Search is a ReimbursementModel filter (Type, CreatedOn year). */
    private Reply list(Call c) {
        Employee e = c.employee();
        JsonObject in = c.in();
        JsonObject filter = searchFilter(in);
        Integer type = Json.integer(filter, "Type");
        OffsetDateTime created = Json.time(filter, "CreatedOn");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.claims.size() - 1; i >= 0; i--) {
            JsonObject claim = store.claims.get(i);
            if (!e.token().equals(Json.str(claim, "UserToken"))) continue;
            if (type != null && type != 0 && type != Json.integer(claim, "Type").intValue()) continue;
            OffsetDateTime on = Json.time(claim, "CreatedOn");
            if (created != null && on != null && on.getYear() != created.getYear()) continue;
            rows.add(view(claim));
        }
        return Reply.ok(page(in, rows));
    }

    private static JsonObject searchFilter(JsonObject pageQuery) {
        try {
            JsonElement f = Json.parse(Json.str(pageQuery, "Search"));
            return f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            throw ApiError.fail("090340", "Search invalid", "The search filter is not valid.");
        }
    }

    /** One page of rows as a PageQuery whose Result is the JSON text of the list. */
    private static JsonObject page(JsonObject query, List<JsonObject> rows) {
        int perPage = Math.max(1, Objects.requireNonNullElse(Json.integer(query, "RowPerPage"), 20));
        int pageNo = Math.max(1, Objects.requireNonNullElse(Json.integer(query, "Page"), 1));
        JsonArray result = new JsonArray();
        for (int i = (pageNo - 1) * perPage; i < Math.min(rows.size(), pageNo * perPage); i++) result.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("RowPerPage", perPage);
        out.addProperty("PageTotal", Math.max(1, (rows.size() + perPage - 1) / perPage));
        out.addProperty("Page", pageNo);
        if (query.has("Search")) out.add("Search", query.get("Search"));
        out.addProperty("Result", Json.GSON.toJson(result));
        return out;
    }

    // --- plafonds

    /** Frame and lens plafond of the caller's position, less what this person claimed this year. */
    private Reply opticPlafond(Call c) {
        Employee e = c.employee();
        JsonObject in = c.in();
        String userToken = Json.str(in, "UserToken");
        if (userToken != null && !userToken.equals(e.token())) {
            return Reply.fail(AccountApi.NOT_YOURS, "Not allowed", "You can only see your own plafond.");
        }
        String family = Json.str(Json.obj(in, "modelOpticReimbursement"), "FamilyToken");
        if (family != null && e.familyMember(family) == null) {
            return Reply.fail("090305", "Not found", "The family member is not registered.");
        }
        double[] left = opticLeft(e, family, null);
        JsonObject out = new JsonObject();
        out.addProperty("FramePlafond", left[0]);
        out.addProperty("LensPlafond", left[1]);
        if (family != null) out.addProperty("FamilyToken", family);
        return Reply.ok(out);
    }

    /** {frame, lens} left this year for the worker (familyToken null) or a family member. */
    private double[] opticLeft(Employee e, String familyToken, String excludeToken) {
        JsonObject plafond = null;
        for (JsonObject p : store.opticPlafonds) if (Objects.equals(Json.integer(p, "PositionID"), e.positionId())) plafond = p;
        if (plafond == null) throw ApiError.fail("090310", "No plafond", "There is no optic plafond for your position.");
        double frame = Json.num(plafond, "FramePlafond"), lens = Json.num(plafond, "LensPlafond");
        int year = LocalDate.now().getYear();
        for (JsonObject claim : store.claims) {
            JsonObject sub = Json.obj(claim, Kind.OPTIC.model);
            OffsetDateTime on = Json.time(claim, "CreatedOn");
            if (sub == null || !e.token().equals(Json.str(claim, "UserToken")) || Json.integer(claim, "Status") == REJECTED
                    || Json.str(claim, "Token").equals(excludeToken) || on == null || on.getYear() != year
                    || !Objects.equals(Json.str(sub, "FamilyToken"), familyToken)) continue;
            frame -= Json.num(sub, "CoveredFrameCost");
            lens -= Json.num(sub, "CoveredLensCost");
        }
        return new double[] {Math.max(0, frame), Math.max(0, lens)};
    }

    private JsonObject roomPlafond(Integer positionId) {
        for (JsonObject p : store.roomPlafonds) if (positionId != null && positionId.equals(Json.integer(p, "PositionID"))) return p;
        return null;
    }

    private double roomCost(Integer positionId) {
        JsonObject p = roomPlafond(positionId);
        if (p == null) throw ApiError.fail("090311", "No plafond", "There is no inpatient room plafond for your position.");
        return Json.num(p, "Cost");
    }

    /** CostItem (daily inpatient room cap) of a position; the caller's own when none is given. */
    private Reply roomPlafond(Call c) {
        Employee e = c.employee();
        Integer position = Json.integer(c.in(), "PositionID");
        JsonObject p = roomPlafond(position != null ? position : e.positionId());
        if (p == null) return Reply.fail("090311", "No plafond", "There is no inpatient room plafond for this position.");
        return Reply.ok(p);
    }

    /** MaternityNumber and ChildBirthDate of the caller's latest recent maternity claim, or {}. */
    private Reply earlierBirth(Call c) {
        Employee e = c.employee();
        JsonObject out = new JsonObject();
        for (int i = store.claims.size() - 1; i >= 0; i--) {
            JsonObject claim = store.claims.get(i);
            JsonObject sub = Json.obj(claim, Kind.MATERNITY.model);
            if (sub == null || !e.token().equals(Json.str(claim, "UserToken")) || Json.integer(claim, "Status") == REJECTED) continue;
            LocalDate born = Json.day(sub, "ChildBirthDate");
            if (born != null && !born.isBefore(LocalDate.now().minusDays(BIRTH_REUSE_DAYS))) {
                out = Json.pick(sub, "MaternityNumber", "ChildBirthDate");
                break;
            }
        }
        return Reply.ok(out);
    }

    // --- claim letters (AFN)

    /** Test hook: an approved claim paid out; it gets its letter (modelLetterGeneral, Paid) and the letter's PDF. */
    void pay(JsonObject claim) {
        if (Json.integer(claim, "Status") != APPROVED) throw new IllegalStateException("claim not approved");
        JsonObject letter = new JsonObject();
        letter.addProperty("ID", store.nextId());
        letter.addProperty("Status", PAID);
        letter.addProperty("Token", UUID.randomUUID().toString());
        claim.add("modelLetterGeneral", letter);
        String reference = Json.str(claim, "ReferenceNumber");
        store.files.put(letterPath(claim), Documents.pdf("AFN " + reference,
                List.of("Claim " + reference, String.format("Paid: Rp %,.0f", Json.num(claim, "CoveredCostTotal")))));
    }

    private static String letterPath(JsonObject claim) {
        return "Files/Letter/" + Json.str(Json.obj(claim, "modelLetterGeneral"), "Token") + "/AFN-"
                + Json.str(claim, "ReferenceNumber").replace('/', '-') + ".pdf";
    }

    /** LetterAttachment of one of the caller's claim letters; the request is an Approval holding the letter's Token. */
    private Reply letter(Call c) {
        Employee e = c.employee();
        String token = Json.str(c.in(), "Token");
        for (JsonObject claim : store.claims) {
            JsonObject letter = Json.obj(claim, "modelLetterGeneral");
            if (letter == null || token == null || !token.equals(Json.str(letter, "Token"))
                    || !e.token().equals(Json.str(claim, "UserToken"))) continue;
            String path = letterPath(claim);
            JsonObject out = new JsonObject();
            out.add("ID", letter.get("ID"));
            out.add("Status", letter.get("Status"));
            out.addProperty("Token", token);
            out.add("LetterGeneralID", letter.get("ID"));
            out.addProperty("URL", "../../" + path);
            out.addProperty("FileName", path.substring(path.lastIndexOf('/') + 1));
            out.addProperty("FilePath", path);
            return Reply.ok(out);
        }
        return Reply.fail("090350", "Letter not found", "No letter of yours has this token.");
    }

    // --- decrees and term files

    /** PageQuery of decrees; Search is a ReimbursementDecree filter (Type; none or 0 = all). */
    private Reply decrees(Call c) {
        c.employee();
        JsonObject in = c.in();
        Integer type = Json.integer(searchFilter(in), "Type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.decrees) {
            if (type == null || type == 0 || type.equals(Json.integer(d, "Type"))) rows.add(d.deepCopy());
        }
        return Reply.ok(page(in, rows));
    }

    /** The ReimbursementTerm with Data = Base64 of its PDF. */
    private Reply termFile(Call c) {
        c.employee();
        String token = Json.str(c.in(), "Token");
        for (JsonObject d : store.decrees) {
            for (JsonElement t : Json.arr(d, "listModelReimbursementTermGallery")) {
                JsonObject term = t.getAsJsonObject();
                if (token == null || !token.equals(Json.str(term, "Token"))) continue;
                JsonObject out = term.deepCopy();
                String text = Objects.requireNonNullElse(store.termTexts.get(token), "");
                String title = Json.str(d, "DecreeNumber") + " - " + Json.str(term, "Name");
                out.addProperty("Data", Crypto.base64(Documents.pdf(title, List.of(text.split("\n")))));
                return Reply.ok(out, "Download", "The file is ready.");
            }
        }
        return Reply.fail("090330", "File not found", "No term file has this token.");
    }
}
