// Step counter, points and attendance: stores the app's step records and sums them by day,
// week and month; the dashboard's monthly history and point balance; point rewards and their
// claims; the branches shown on the attendance map.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.Map;

final class StepApi {
    /** One point per this many steps, counted per calendar month. */
    static final int STEPS_PER_POINT = 1000;
    static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
        "Agustus", "September", "Oktober", "November", "Desember"};

    private final Store store;

    StepApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("Dashboard/selectDashboardStepSummary", this::dashboard);
        routes.put("EmployeeStepSummaryActivity/selectEmployeeStepSummaryActivityByDate", c -> {
            LocalDate d = requestedDay(c);
            return summary(c, d, d);
        });
        routes.put("EmployeeStepSummaryActivity/selectEmployeeStepSummaryActivityByWeek", c -> {
            LocalDate monday = requestedDay(c).with(DayOfWeek.MONDAY);
            return summary(c, monday, monday.plusDays(6));
        });
        routes.put("EmployeeStepSummaryActivity/selectEmployeeStepSummaryActivityByMonth", c -> {
            YearMonth month = YearMonth.from(requestedDay(c));
            return summary(c, month.atDay(1), month.atEndOfMonth());
        });
        routes.put("EmployeeStepDetailActivity/insertEmployeeStepDetailActivity", this::insertSteps);
        routes.put("EmployeePointReward/selectEmployeePointRewardActive", this::rewards);
        routes.put("EmployeePointClaim/insertEmployeePointClaim", this::claimReward);
        routes.put("Branch/selectBranchByWorkUnitForEmployee", this::branches);
    }

    private static LocalDate requestedDay(Call c) {
        LocalDate d = Json.day(c.in(), "Date");
        return d != null ? d : LocalDate.now();
    }

    private static int stepsBetween(Employee e, LocalDate from, LocalDate to) {
        int sum = 0;
        for (JsonObject s : e.steps) {
            LocalDate d = Json.day(s, "Date");
            if (d != null && !d.isBefore(from) && !d.isAfter(to)) sum += Json.integer(s, "Step");
        }
        return sum;
    }

    /** Points earned over all months minus the points spent on reward claims. */
    static int pointBalance(Employee e) {
        int earned = 0;
        Map<YearMonth, Integer> perMonth = new HashMap<>();
        for (JsonObject s : e.steps) {
            LocalDate d = Json.day(s, "Date");
            if (d != null) perMonth.merge(YearMonth.from(d), Json.integer(s, "Step"), Integer::sum);
        }
        for (int steps : perMonth.values()) earned += steps / STEPS_PER_POINT;
        for (JsonObject claim : e.pointClaims) earned -= Json.integer(claim, "Point");
        return earned;
    }

    /** DashboardStep: point balance, this month's steps and the last 12 months, newest first. */
    private Reply dashboard(Call c) {
        Employee e = c.employee();
        YearMonth now = YearMonth.now();
        JsonArray months = new JsonArray();
        for (int i = 0; i < 12; i++) {
            YearMonth m = now.minusMonths(i);
            int steps = stepsBetween(e, m.atDay(1), m.atEndOfMonth());
            JsonObject detail = new JsonObject();
            detail.addProperty("Year", m.getYear());
            detail.addProperty("Month", m.getMonthValue());
            detail.addProperty("MonthName", MONTHS[m.getMonthValue() - 1]);
            detail.addProperty("Point", steps / STEPS_PER_POINT);
            detail.addProperty("Step", steps);
            months.add(detail);
        }
        JsonObject out = new JsonObject();
        out.addProperty("UserID", e.id());
        Integer division = Json.integer(e.user, "DivisionID");
        if (division != null) out.addProperty("DivisionID", division);
        out.addProperty("Point", pointBalance(e));
        out.addProperty("Step", stepsBetween(e, now.atDay(1), now.atEndOfMonth()));
        out.add("listModelDashboardStepDetail", months);
        return Reply.ok(out);
    }

    /** MonthlyActivity over [from, to]: Step, Distance (metres), Speed (step-weighted km/h), Point. */
    private Reply summary(Call c, LocalDate from, LocalDate to) {
        Employee e = c.employee();
        int steps = 0;
        long distance = 0;
        double speedSteps = 0;
        for (JsonObject s : e.steps) {
            LocalDate d = Json.day(s, "Date");
            if (d == null || d.isBefore(from) || d.isAfter(to)) continue;
            int n = Json.integer(s, "Step");
            steps += n;
            distance += (long) Json.num(s, "Distance");
            speedSteps += Json.num(s, "Speed") * n;
        }
        JsonObject out = new JsonObject();
        out.addProperty("Date", Json.date(from));
        out.addProperty("Month", from.getMonthValue());
        out.addProperty("Year", from.getYear());
        out.addProperty("UserID", e.id());
        out.addProperty("Step", steps);
        out.addProperty("Distance", distance);
        out.addProperty("Speed", steps == 0 ? 0 : Math.round(speedSteps / steps * 100) / 100.0);
        out.addProperty("Point", steps / STEPS_PER_POINT);
        return Reply.ok(out);
    }

    /** Stores a StepRecord (the app sends one per 60 steps). */
    private Reply insertSteps(Call c) {
        Employee e = c.employee();
        JsonObject in = c.in();
        Integer steps = Json.integer(in, "Step");
        if (steps == null || steps <= 0) return Reply.fail("090410", "No steps", "The record has no steps.");
        JsonObject record = Json.pick(in, "Speed", "Distance", "Description");
        record.addProperty("ID", store.nextId());
        record.addProperty("Date", Json.time(in, "Date") != null ? Json.str(in, "Date") : Json.now());
        record.addProperty("UserID", e.id());
        record.addProperty("Step", steps);
        if (!record.has("Distance")) record.addProperty("Distance", Math.round(steps * 0.7));
        e.steps.add(record);
        return Reply.ok(record, "Steps saved", steps + " steps were saved.");
    }

    private static boolean claimed(Employee e, String rewardToken) {
        for (JsonObject claim : e.pointClaims) if (rewardToken.equals(Json.str(claim, "EmployeePointRewardToken"))) return true;
        return false;
    }

    /** Active PointRewards with Claimed = whether this employee has already claimed it. */
    private Reply rewards(Call c) {
        Employee e = c.employee();
        JsonArray out = new JsonArray();
        for (JsonObject r : store.pointRewards) {
            if (Integer.valueOf(1).equals(Json.integer(r, "State"))) continue; // Inactive
            JsonObject item = r.deepCopy();
            item.addProperty("Claimed", claimed(e, Json.str(r, "Token")));
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** Claims a reward once, if the point balance covers it; the reward's own Point is charged. */
    private Reply claimReward(Call c) {
        Employee e = c.employee();
        String token = Json.str(c.in(), "EmployeePointRewardToken");
        JsonObject reward = null;
        for (JsonObject r : store.pointRewards) if (token != null && token.equals(Json.str(r, "Token"))) reward = r;
        if (reward == null || Integer.valueOf(1).equals(Json.integer(reward, "State"))) {
            return Reply.fail("090420", "Reward not found", "This reward is not available.");
        }
        String name = Json.str(reward, "Name");
        if (claimed(e, token)) return Reply.fail("090421", "Already claimed", "You have already claimed " + name + ".");
        int cost = Json.integer(reward, "Point");
        int balance = pointBalance(e);
        if (balance < cost) {
            return Reply.fail("090422", "Not enough points", "You have " + balance + " points; " + name + " needs " + cost + ".");
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("ID", store.nextId());
        claim.addProperty("Token", Crypto.randomKey(24));
        claim.addProperty("UserID", e.id());
        claim.addProperty("EmployeePointRewardToken", token);
        claim.addProperty("EmployeePointRewardName", name);
        claim.addProperty("Point", cost);
        claim.addProperty("Date", Json.now());
        claim.addProperty("Status", 0); // ApprovalAction.Submit
        e.pointClaims.add(claim);
        return Reply.ok(claim, "Reward claimed", "Your claim for " + name + " was received. " + (balance - cost) + " points left.");
    }

    /** All branches, the employee's own first. */
    private Reply branches(Call c) {
        Employee e = c.employee();
        Integer own = Json.integer(e.user, "BranchID");
        JsonArray out = new JsonArray();
        JsonObject first = store.branch(own);
        if (first != null) out.add(first);
        for (JsonObject b : store.branches) if (b != first) out.add(b);
        return Reply.ok(out);
    }
}
