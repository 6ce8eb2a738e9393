/*
 * Exercises the step count page and StepCounterService through Robolectric. Each test starts in
 * openStepCount, which grants notification and location permissions, signs in, waits for the
 * "TodayStepsCount" preference to equal what BackendServer holds for today, and then opens the
 * count page. The tests then answer the activity-recognition prompt, add a step detector, press
 * Start/Stop and run the started service. They feed it steps at set speeds and check the shown
 * count, notification 10, the shared preferences and the records on the server. setOnline and
 * stepNotification act on application-wide shadows, so their effect lasts for the rest of the
 * test.
 */
package id.co.quaremex.brinesia.joho.steps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.LandingActivity;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import id.co.quaremex.brinesia.joho.services.StepCounterService;
import util.DateFormatter;

public class StepCounterTest extends StepsTestCase {

    /** Signs in, opens step home (which takes today's count from the server) and its Start. */
    private static MainActivity openStepCount(String user, String number) {
        // Granting these up front means the only system prompt left for the tests to answer is
        // activity recognition, which the array checked at 281 relies on.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = signIn(user);
        main.findViewById(R.id.buttonNavigationQUAREMEXStepHome).performClick();
        // This is computed before the wait, so the lambda compares against a fixed value. The int
        // widens to float, which matches exactly for counts below 2^24.
        int today = storedSteps(number, LocalDate.now(), LocalDate.now());
        // The -1f default keeps the wait from passing before the page has written the preference.
        waitUntil("today's count", () -> preferences().getFloat("TodayStepsCount", -1f) == today);
        main.findViewById(R.id.buttonStartStep).performClick();
        waitUntil("the step count page", () -> main.findViewById(R.id.textViewStepCount) != null);
        return main;
    }

    private static Notification stepNotification() {
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(10);
    }

    /**
     * Fresh capabilities carry no transport unless Wi-Fi is added. Offline is therefore an active
     * network with no transport type at all, not a missing network.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** J3 + J4: the page starts the service, which counts steps in the speed gate, shows them and sends every 60. */
    @Test
    public void countsStepsWhileWalkingAndSendsEverySixty() {
        MainActivity main = openStepCount("budi.wibowo", BUDI);
        // Answering true grants the permission. The returned array shows which permissions the
        // page asked for.
        assertArrayEquals(new String[] {Manifest.permission.ACTIVITY_RECOGNITION}, answerPermissions(main, true));
        Sensor detector = addStepDetector();
        // Records are counted before any walking, so the later waits look for exactly one and then
        // two new records.
        int records = BackendServer.steps(BUDI).size();
        int today = storedSteps(BUDI, LocalDate.now(), LocalDate.now());
        assertEquals(String.valueOf(today), text(main, R.id.textViewStepCount));

        main.findViewById(R.id.buttonStartStopStep).performClick();
        assertEquals("Stop", text(main, R.id.buttonStartStopStep));
        // The controller is kept so the test can end the service itself after Stop.
        ServiceController<StepCounterService> service = runStartedService();
        Notification notification = stepNotification();
        assertEquals("Step counter", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Close", notification.actions[0].title.toString());

        // Standing still, the detector's steps fall outside the speed gate.
        moveAt(0f);
        // At 0 m/s these five detector events must leave the count unchanged.
        walk(detector, 5);
        assertEquals(String.valueOf(today), text(main, R.id.textViewStepCount));

        // Speed is in m/s, and 1.5 × 3.6 = 5.4 km/h, inside the 1 to 13 km/h gate.
        moveAt(1.5f); // 5.4 km/h
        walk(detector, 60);
        assertEquals(String.valueOf(today + 60), text(main, R.id.textViewStepCount));
        assertEquals("5.4 Km/H", text(main, R.id.textViewSpeed));
        assertEquals(today + 60, ((ProgressBar) main.findViewById(R.id.progressBarStepCount)).getProgress());
        assertEquals(today + 60 + " steps", stepNotification().extras.getString(Notification.EXTRA_TEXT));
        // One server record is expected per 60 counted steps.
        waitUntil("the first 60 steps on the server", () -> BackendServer.steps(BUDI).size() == records + 1);
        JsonObject sent = last(BackendServer.steps(BUDI));
        assertEquals(60, sent.get("Step").getAsInt());
        // The distance follows the 0.7 m per step used at 322: 60 × 0.7 = 42.
        assertEquals(42, sent.get("Distance").getAsInt());
        assertEquals(5.4, sent.get("Speed").getAsDouble(), 0.001);

        // Offline, the next 60 are banked; back online they go with the following 60.
        setOnline(false);
        walk(detector, 60);
        // The 60 steps that could not be sent are held in SaveStepsCount.
        assertEquals(60f, preferences().getFloat("SaveStepsCount", 0f), 0f);
        setOnline(true);
        // The banked 60 plus these 60 go in one record of 120, so the record count rises by one,
        // not two.
        walk(detector, 60);
        waitUntil("the banked steps on the server", () -> BackendServer.steps(BUDI).size() == records + 2);
        assertEquals(120, last(BackendServer.steps(BUDI)).get("Step").getAsInt());
        assertEquals(5.4, last(BackendServer.steps(BUDI)).get("Speed").getAsDouble(), 0.001);
        // The -1f default keeps this wait from passing on a missing key. Only a written 0 ends it.
        waitUntil("the bank emptied", () -> preferences().getFloat("SaveStepsCount", -1f) == 0f);
        // 60 + 60 + 60 = 180. The five standing-still events added nothing.
        assertEquals(String.valueOf(today + 180), text(main, R.id.textViewStepCount));
        // Kilometres are steps × 0.7 / 1000. For example, a today of 0 gives 180 × 0.7 / 1000 =
        // 0.126, shown as "0.1 Km".
        assertEquals(String.format("%.1f Km", (today + 180) * 0.7 / 1000), text(main, R.id.textViewDistanceValue));

        main.findViewById(R.id.buttonStartStopStep).performClick();
        assertEquals("Start", text(main, R.id.buttonStartStopStep));
        // getNextStoppedService consumes the recorded stop request. The shadow only records it, so
        // the service's teardown is run on the next line.
        Intent stopped = shadowOf(app()).getNextStoppedService();
        assertEquals(StepCounterService.class.getName(), stopped.getComponent().getClassName());
        endStoppedService(service);
        assertNull(stepNotification());
        assertFalse(shadowOf(app().getSystemService(SensorManager.class)).hasListener(service.get()));
    }

    /** The service's rules: only walking pace (1 to 13 km/h) counts, and a new day starts the count again. */
    @Test
    public void onlyWalkingPaceCountsAndANewDayStartsAgain() {
        MainActivity main = openStepCount("dewi.lestari", DEWI);
        answerPermissions(main, true);
        Sensor detector = addStepDetector();
        int today = storedSteps(DEWI, LocalDate.now(), LocalDate.now());
        main.findViewById(R.id.buttonStartStopStep).performClick();
        runStartedService();

        // 4 m/s × 3.6 = 14.4 km/h, above the 13 km/h limit, so these steps are dropped.
        moveAt(4f); // 14.4 km/h: riding, not walking
        walk(detector, 5);
        assertEquals(String.valueOf(today), text(main, R.id.textViewStepCount));
        // 1 m/s × 3.6 = 3.6 km/h, inside the gate, so all five count.
        moveAt(1f); // 3.6 km/h
        walk(detector, 5);
        assertEquals(String.valueOf(today + 5), text(main, R.id.textViewStepCount));

        // Midnight passed since the count's day.
        preferences().edit().putString("DayStepsCount", DateFormatter.format(new Date(System.currentTimeMillis() - 86_400_000L))).apply();
        // The stored day is now yesterday, so these two steps start a fresh count of 2 instead of
        // adding to today + 5. The stored day is then rewritten to today.
        walk(detector, 2);
        assertEquals("2", text(main, R.id.textViewStepCount));
        assertEquals("2 steps", stepNotification().extras.getString(Notification.EXTRA_TEXT));
        assertEquals(DateFormatter.format(new Date()), preferences().getString("DayStepsCount", null));
    }

    /** J5: the notification opens the app on the step count page after the handshake; its Close stops the service. */
    @Test
    public void notificationOpensTheStepCountPageAndCloseStops() {
        MainActivity main = openStepCount("dewi.lestari", DEWI);
        answerPermissions(main, true);
        addStepDetector();
        main.findViewById(R.id.buttonStartStopStep).performClick();
        ServiceController<StepCounterService> service = runStartedService();
        Notification notification = stepNotification();

        // Finishing the activity makes the notification's intent start a new LandingActivity
        // rather than reuse the old screen.
        main.finish();
        // getSavedIntent reads the intent inside the PendingIntent without firing it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(LandingActivity.class, open).setup();
        MainActivity reopened = next(MainActivity.class);
        waitUntil("the step count page", () -> reopened.findViewById(R.id.textViewStepCount) != null);
        // There is no dashboard name view, so the app opened straight on the step count page.
        assertNull(reopened.findViewById(R.id.textViewUserName));
        // "Stop" shows because the service from before was not stopped.
        assertEquals("Stop", text(reopened, R.id.buttonStartStopStep));

        Intent close = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        // The Close action's intent is delivered to the running service as a further start
        // command, with flags 0 and startId 2.
        service.withIntent(close).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(stepNotification());
    }

    /** J3's checks: a denied permission is reminded and leads back to step home; a handset without a step detector is told. */
    @Test
    public void deniedPermissionAndMissingSensor() {
        MainActivity main = openStepCount("dewi.lestari", DEWI);
        // This denial is stored as a false preference. The default true makes the check meaningful
        // only if the value was written.
        answerPermissions(main, false);
        assertFalse(preferences().getBoolean("ActivityRecognitionPermission", true));

        main.findViewById(R.id.buttonBackStepCount).performClick();
        waitUntil("the step home page", () -> main.findViewById(R.id.buttonStartStep) != null);
        main.findViewById(R.id.buttonStartStep).performClick();
        waitUntil("the step count page", () -> main.findViewById(R.id.textViewStepCount) != null);
        // On the second visit no system prompt is raised. A reminder dialog takes its place, and
        // answering it returns to step home.
        assertNull(pendingPrompt(main));
        assertEquals(main.getString(R.string.CONTENT_PERMISSION_PHYSICALACTIVITYWITHREMEMBERDIALOG), answerDialog());
        waitUntil("step home again", () -> main.findViewById(R.id.buttonStartStep) != null);

        main.findViewById(R.id.buttonStartStep).performClick();
        waitUntil("the step count page", () -> main.findViewById(R.id.buttonStartStopStep) != null);
        // No step detector was added in this test, so starting the service meets a handset without
        // one.
        main.findViewById(R.id.buttonStartStopStep).performClick();
        runStartedService();
        assertEquals("No Step Counter Sensor !", ShadowToast.getTextOfLatestToast());
    }

    /**
     * This expects a non-empty list, since get(-1) would throw. Callers use it only after waiting
     * for at least one new record.
     */
    private static JsonObject last(List<JsonObject> records) {
        return records.get(records.size() - 1);
    }
}
