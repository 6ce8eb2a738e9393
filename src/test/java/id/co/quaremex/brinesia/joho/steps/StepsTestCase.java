package id.co.quaremex.brinesia.joho.steps;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import backend.BackendServer;
import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import id.co.quaremex.brinesia.joho.services.StepCounterService;

/**
 * The step pages' shared steps: the host's answers to permission prompts, its step detector and
 * positions, and running the step counter service the app starts. A tall screen lets the pages'
 * lists lay out every row.
 */
@Config(qualifiers = "h2000dp")
abstract class StepsTestCase extends AppTestCase {
    static final String BUDI = "00101234";
    static final String DEWI = "00098765";

    static SharedPreferences preferences() {
        return app().getSharedPreferences("JohoAuthorization", 0);
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** The permissions of the app's prompt the user hasn't answered yet, or null. */
    static String[] pendingPrompt(MainActivity main) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        return request == null || request == answered ? null : request.requestedPermissions;
    }

    /** The user answers the app's last permission prompt. */
    static String[] answerPermissions(MainActivity main, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        if (request == null || request == answered) {
            throw new AssertionError("the app asked for no permission");
        }
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return request.requestedPermissions;
    }

    /** What the server holds for an employee on the days from..to: steps, metres and the steps' speed sum. */
    static double[] stored(String employee, LocalDate from, LocalDate to) {
        double[] sums = new double[3];
        for (JsonObject record : BackendServer.steps(employee)) {
            LocalDate day = OffsetDateTime.parse(record.get("Date").getAsString(), SERVER_TIME).toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to)) {
                int steps = record.get("Step").getAsInt();
                sums[0] += steps;
                sums[1] += record.get("Distance").getAsInt();
                sums[2] += record.get("Speed").getAsDouble() * steps;
            }
        }
        return sums;
    }

    static int storedSteps(String employee, LocalDate from, LocalDate to) {
        return (int) stored(employee, from, to)[0];
    }

    static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    static Sensor addStepDetector() {
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(app().getSystemService(SensorManager.class)).addSensor(detector);
        return detector;
    }

    /** The user walks this many steps: the step detector reports one step each. */
    static void walk(Sensor detector, int steps) {
        SensorManager sensors = app().getSystemService(SensorManager.class);
        for (int i = 0; i < steps; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(detector).setValues(new float[] {1f}).setTimestamp(System.nanoTime()).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's GPS reports a position moving at this speed (m/s). */
    static void moveAt(float metresPerSecond) {
        // A second on, as the app asks for a position each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(-6.2146);
        location.setLongitude(106.8189);
        location.setSpeed(metresPerSecond);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host runs the service the app started, and lists it among the running services. */
    static ServiceController<StepCounterService> runStartedService() {
        Intent intent = shadowOf(app()).getNextStartedService();
        if (intent == null || !StepCounterService.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the app started no step counter service: " + intent);
        }
        ServiceController<StepCounterService> service =
                Robolectric.buildService(StepCounterService.class, intent).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), StepCounterService.class);
        shadowOf(app().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        return service;
    }

    /** The host ends the service the app stopped. */
    static void endStoppedService(ServiceController<StepCounterService> service) {
        shadowOf(app().getSystemService(ActivityManager.class)).setServices(Collections.emptyList());
        service.destroy();
    }
}
