/*
 * Checks the step home page: the points, month figures and 12-month history it loads from
 * BackendServer, and the reset it makes when the stored day is stale. It also checks the GPS and
 * location prompts. Each test sets permissions, and sometimes preferences or the GPS provider,
 * before openStepHome. That way the page's first load sees them, and later visits go out to the
 * dashboard and back to run the checks again.
 */
package id.co.quaremex.brinesia.joho.steps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;

import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import id.co.quaremex.brinesia.joho.services.StepCounterService;
import util.DateFormatter;

public class StepHomeTest extends StepsTestCase {

    private static void openStepHome(MainActivity main) {
        main.findViewById(R.id.buttonNavigationQUAREMEXStepHome).performClick();
        waitUntil("the step home page", () -> main.findViewById(R.id.pointText) != null);
    }

    /**
     * J2: points, the month's steps and progress and the monthly history come from the server; a
     * new day zeroes the counts, today's count is taken from the server and the counter restarted.
     */
    @Test
    public void showsTheMonthFromTheServerAndResetsANewDay() {
        // Activity recognition is granted but location is not, which is why a location prompt is
        // still pending at the end.
        shadowOf(app()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity main = signIn("budi.wibowo");
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        // A day two days back and non-zero counters are seeded so the page must treat them as
        // stale. All four counters are checked as reset later.
        preferences().edit().putString("DayStepsCount", DateFormatter.format(twoDaysAgo.getTime()))
                .putFloat("TodayStepsCount", 50000f).putFloat("SaveStepsCount", 120f)
                .putFloat("BufferStepsCount", 30f).putFloat("SaveSpeed", 600f).apply();

        openStepHome(main);
        String points = String.valueOf(BackendServer.points(BUDI));
        waitUntil("the points", () -> text(main, R.id.pointText).equals(points));
        YearMonth month = YearMonth.now();
        int monthSteps = storedSteps(BUDI, month.atDay(1), month.atEndOfMonth());
        assertEquals(String.valueOf(monthSteps), text(main, R.id.monthStepsText));
        assertEquals(monthSteps, ((ProgressBar) main.findViewById(R.id.progressBar)).getProgress());
        // The remaining count is 90000 minus the month's steps. For example, 12000 steps gives
        // "78000".
        assertEquals(main.getString(R.string.LABEL_BRINSTEP_ACTIVITYMONTH_DESCRIPTION, String.valueOf(90000 - monthSteps)),
                text(main, R.id.descriptionText));

        RecyclerView history = main.findViewById(R.id.historyList);
        // Waiting for more than one laid-out row makes sure child 1 exists for the last-month
        // check.
        waitUntil("the history rows", () -> history.getChildCount() > 1);
        assertEquals(12, history.getAdapter().getItemCount());
        // Child 0 is the top row, which the test takes as the current month.
        View thisMonth = history.getChildAt(0);
        String monthName = text(thisMonth, R.id.textViewMonthName);
        // The short label is the first three letters of the month name.
        assertEquals(monthName.substring(0, 3), text(thisMonth, R.id.textViewHistoryMonth));
        assertEquals(String.valueOf(monthSteps), text(thisMonth, R.id.textViewStepsMonthly));
        // Integer division gives one point per full 1000 steps, so 12345 steps shows "12 Point".
        assertEquals(monthSteps / 1000 + " Point", text(thisMonth, R.id.textViewPointMonthly));
        YearMonth last = month.minusMonths(1);
        int lastSteps = storedSteps(BUDI, last.atDay(1), last.atEndOfMonth());
        assertEquals(String.valueOf(lastSteps), text(history.getChildAt(1), R.id.textViewStepsMonthly));

        // The stale day's counts were zeroed, then today's count rose to what the server holds for today.
        int today = storedSteps(BUDI, LocalDate.now(), LocalDate.now());
        // The -1f default keeps the wait from passing before today's count is written after the
        // reset.
        waitUntil("today's count", () -> preferences().getFloat("TodayStepsCount", -1f) == today);
        assertEquals(DateFormatter.format(new Date()), preferences().getString("DayStepsCount", null));
        assertEquals(0f, preferences().getFloat("SaveStepsCount", -1f), 0f);
        assertEquals(0f, preferences().getFloat("BufferStepsCount", -1f), 0f);
        assertEquals(0f, preferences().getFloat("SaveSpeed", -1f), 0f);
        // The stop is read before the start. Each getNext call consumes one recorded intent, so
        // this checks the service was stopped and then started again.
        assertEquals(StepCounterService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals(StepCounterService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        // GPS is on, so the page asks for the location.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                pendingPrompt(main));
    }

    /** GPS off: the page asks to turn it on and opens the settings; a denied location is reminded next time. */
    @Test
    public void gpsOffAndDeniedLocationArePrompted() {
        // Location is not granted here, so the page's location checks are reached once GPS is on.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = signIn("dewi.lestari");
        LocationManager location = app().getSystemService(LocationManager.class);
        // GPS is turned off before the first visit, so the page shows the enable-GPS dialog
        // instead of a permission prompt.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        openStepHome(main);
        assertEquals(main.getString(R.string.CONTENT_INFORMATION_ENABLE_GPS), answerDialog());
        // Answering the dialog leads to the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.findViewById(R.id.buttonNavigationDashboard).performClick();
        // Leaving and reopening step home makes the page check GPS again, now on, and ask for
        // location.
        openStepHome(main);
        // Answering false denies both location permissions and records LocationPermission as
        // false.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                answerPermissions(main, false));
        assertFalse(preferences().getBoolean("LocationPermission", true));

        main.findViewById(R.id.buttonNavigationDashboard).performClick();
        openStepHome(main);
        // On the third visit the stored denial brings a reminder dialog, and no system prompt is
        // raised.
        assertEquals(main.getString(R.string.CONTENT_PERMISSION_LOCATIONWITHREMEMBERDIALOG), answerDialog());
        assertNull(pendingPrompt(main));
    }
}
