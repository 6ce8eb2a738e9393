/*
 * Tests the attendance page on the main screen through the map renderer the tests install, which
 * records the circles, markers and camera of each draw. The page draws a circle for each branch
 * the server returns and a marker at the user's fix. The confirm button shows only inside a branch
 * circle; it leads to a camera request, then a crop, then a photo page that shows the employee's
 * details and keeps the cropped picture under the app's Pictures folder. Fixes are fed through
 * Robolectric's LocationManager shadow, and permission prompts are answered by returning results
 * to the activity. Branch replies arrive asynchronously, so the helpers wait on the recorded map.
 */
package id.co.quaremex.brinesia.joho.attendance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import maps.StandInMapRenderer;

/** The attendance page (panel code 8) and the photo page its confirm button opens. */
public class AttendanceTest extends AppTestCase {

    /**
     * Title of the marker drawn at the user's position. The helpers find the user marker by this
     * title.
     */
    private static final String USER_MARKER = "Your current Location";
    /** The seed's branches of budi.wibowo's work unit, his own (head office) first. */
    private static final LatLng HEAD_OFFICE = new LatLng(-6.21462, 106.81896);
    private static final LatLng KEMANG = new LatLng(-6.26055, 106.81358);
    private static final LatLng BANDUNG = new LatLng(-6.91474, 107.60981);
    /** About 100 m south of the head office. */
    private static final LatLng NEAR_HEAD_OFFICE = new LatLng(-6.2155, 106.8190);
    /** Half way between the two Jakarta offices, some 2.5 km from each. */
    private static final LatLng BETWEEN_OFFICES = new LatLng(-6.2375, 106.8160);

    @Test
    public void confirmShowsWithin500mOfABranch() {
        // settle runs twice, once after the first draw and again after standAt's refresh, so the
        // circle count is read only once the refresh's replies are in.
        MainActivity main = openAttendance();
        settle();
        standAt(main, NEAR_HEAD_OFFICE);
        settle();

        StandInMapRenderer.RenderedMap map = StandInMapRenderer.lastMap();
        Set<LatLng> centres = new HashSet<>();
        for (CircleOptions circle : map.circles) {
            centres.add(circle.getCenter());
            // Every branch circle has a radius of 500 m, the reach within which confirm shows.
            assertEquals(500.0, circle.getRadius(), 0);
        }
        assertEquals(Set.of(HEAD_OFFICE, KEMANG, BANDUNG), centres);
        // Refresh cleared the map and its one reply is drawn once: one circle a branch.
        assertEquals(3, map.circles.size());
        // The head office marker carries the seeded name as its title and the address as its
        // snippet.
        MarkerOptions office = map.marker("Kantor Pusat Sudirman");
        assertEquals(HEAD_OFFICE, office.getPosition());
        assertEquals("Jl. Jend. Sudirman Kav. 44-46", office.getSnippet());
        MarkerOptions user = map.marker(USER_MARKER);
        // Only the prefix of the user's snippet is fixed, because the distance figure depends on
        // the computed distance.
        assertTrue(user.getSnippet(), user.getSnippet().startsWith("Distance is "));
        // The camera centres on the user's fix at zoom 15.
        assertEquals(NEAR_HEAD_OFFICE, map.camera.target);
        assertEquals(15f, map.camera.zoom, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonAttendanceConfirmLocation).getVisibility());
    }

    @Test
    public void confirmStaysHiddenOutsideEveryBranchRadius() {
        MainActivity main = openAttendance();
        // This point is about 2.5 km from both Jakarta offices and much further from the third
        // branch, so it lies in no 500 m circle.
        standAt(main, BETWEEN_OFFICES);

        assertEquals(View.GONE, main.findViewById(R.id.buttonAttendanceConfirmLocation).getVisibility());
    }

    @Test
    public void confirmOpensThePhotoPageWhichShowsTheCroppedPicture() throws IOException {
        MainActivity main = openAttendance();
        standAt(main, NEAR_HEAD_OFFICE);
        // takePhoto presses confirm and answers the camera request, which makes the page start the
        // crop activity.
        Uri photo = takePhoto(main);

        // The crop request is picked out among the activities started for a result by its class
        // name.
        IntentForResult crop = nextStartedForResult(main, i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(CropImageActivity.class.getName()));
        File cropped = new File(app().getCacheDir(), "cropped.jpg");
        // A four-byte file is written as the crop output, so the kept copy can be compared with it
        // byte for byte.
        Files.write(cropped.toPath(), new byte[] {9, 8, 7, 6});
        // The crop result carries both the original and the cropped URI, as the crop library
        // returns them.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, cropResult(photo, Uri.fromFile(cropped)));
        // The name view fills only after the crop result is handled, so the waits and checks that
        // follow depend on it.
        waitUntil("the photo's details", () -> text(main, R.id.textName).length() > 0);

        assertEquals("Budi Santoso Wibowo", text(main, R.id.textName));
        assertEquals("Senior Software Engineer", text(main, R.id.textPosition));
        // The date is formatted in the device locale and checked by prefix, so the view may add
        // more text after the date.
        String today = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date());
        assertTrue(text(main, R.id.textDate), text(main, R.id.textDate).startsWith(today));
        // The cropped picture is kept as Pictures/<folder>/<name>.jpg.
        List<Path> copies = picturesIn(main, 2);
        // Exactly one regular file sits two levels below Pictures, and it holds the crop output's
        // bytes.
        assertEquals(1, copies.size());
        assertTrue(copies.get(0).toString(), copies.get(0).toString().endsWith(".jpg"));
        assertArrayEquals(new byte[] {9, 8, 7, 6}, Files.readAllBytes(copies.get(0)));

        // No check-in service exists: submit only says so.
        main.findViewById(R.id.buttonSubmit).performClick();
        // The toast text is compared exactly as the app shows it.
        assertEquals("Nunggu service mas anjay", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cropWithoutPictureSaysTheDataFailedAndKeepsNothing() throws IOException {
        MainActivity main = openAttendance();
        standAt(main, NEAR_HEAD_OFFICE);
        Uri photo = takePhoto(main);

        IntentForResult crop = nextStartedForResult(main, i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(CropImageActivity.class.getName()));
        // A null cropped URI makes the page report a data problem, fill in no details and keep no
        // file.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, cropResult(photo, null));

        assertEquals(app().getString(R.string.CONTENT_TRANSMITIONDATA_PROBLEM), answerDialog());
        assertEquals("", text(main, R.id.textName));
        assertTrue(picturesIn(main, 2).isEmpty());
    }

    @Test
    public void gpsOffAsksToOpenTheLocationSettingsBeforeLoadingBranches() {
        MainActivity main = signIn("budi.wibowo");
        grantLocation();
        // GPS is switched off on the LocationManager shadow before the page opens, so the page
        // asks for it to be enabled.
        shadowOf(app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        main.findViewById(R.id.buttonNavigationAbsen).performClick();
        // Idling runs the click's work, so both the spinner and the message are up.
        shadowOf(Looper.getMainLooper()).idle();

        // The page's loading spinner opens over the message; back takes it away.
        ShadowDialog.getLatestDialog().onBackPressed();
        // Of all the dialogs shown, the first AlertDialog still showing is the GPS message.
        AlertDialog message = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().orElseThrow();
        assertEquals(app().getString(R.string.CONTENT_INFORMATION_ENABLE_GPS),
                ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        // The positive button must start the location settings screen, and no branches are loaded.
        message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the location settings", () -> {
            Intent started = shadowOf(app()).getNextStartedActivity();
            return started != null && Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(started.getAction());
        });
        assertTrue(StandInMapRenderer.lastMap().markers.isEmpty());
    }

    @Test
    public void deniedLocationKeepsThePositionAwayAndRefreshExplainsWhy() {
        MainActivity main = signIn("budi.wibowo");
        // The dashboard's notification prompt comes first.
        answerPrompt(main, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
        main.findViewById(R.id.buttonNavigationAbsen).performClick();
        // Location is denied at the page's own prompt. The branches still load, and the user
        // marker is drawn.
        answerPrompt(main, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        waitUntil("the branches on the map", () -> StandInMapRenderer.lastMap().marker(USER_MARKER) != null);

        SharedPreferences preferences = main.getFunctionSharedPreferences().getSharedPreferences();
        // Each flag is read with the opposite default, so a missing key fails the check just as a
        // wrong value would.
        assertEquals(false, preferences.getBoolean("LocationPermission", true));
        assertEquals(true, preferences.getBoolean("RememberLocationDialog", false));
        // A fix is given, yet refresh only explains the permission instead of using the fix.
        giveFix(NEAR_HEAD_OFFICE);
        main.findViewById(R.id.buttonAttendanceRefresh).performClick();
        assertEquals(app().getString(R.string.CONTENT_PERMISSION_LOCATIONWITHREMEMBERDIALOG), answerDialog());
        // Its OK asks the system again.
        answerPrompt(main, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        waitUntil("the map redrawn", () -> StandInMapRenderer.lastMap().marker(USER_MARKER) != null);
        // With location still denied, the user marker sits at 0,0 rather than at the fix, so
        // confirm stays hidden.
        assertEquals(new LatLng(0, 0), StandInMapRenderer.lastMap().marker(USER_MARKER).getPosition());
        assertEquals(View.GONE, main.findViewById(R.id.buttonAttendanceConfirmLocation).getVisibility());
    }

    /** Allowing location at the page's prompt keeps the branches drawn on the map. */
    @Test
    public void allowingLocationKeepsTheBranchesOnTheMap() {
        MainActivity main = signIn("budi.wibowo");
        answerPrompt(main, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
        main.findViewById(R.id.buttonNavigationAbsen).performClick();
        // The branch circles are drawn while the location prompt is still open.
        waitUntil("the branches on the map", () -> StandInMapRenderer.lastMap() != null
                && !StandInMapRenderer.lastMap().circles.isEmpty());
        // The grant is made on the shadow before the prompt is answered, so later permission
        // checks agree with the answer.
        grantLocation();
        answerPrompt(main, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        // The page's progress dialog closes once its location set-up is done.
        waitUntil("the location set up", () -> !main.progressDialog.isShowing());
        assertFalse(StandInMapRenderer.lastMap().circles.isEmpty());
        // More than one marker means the branch markers stayed on the map beside the user's.
        assertTrue(StandInMapRenderer.lastMap().markers.size() > 1);
    }

    /** Signs budi.wibowo in, allows location and opens the attendance page until its map is drawn. */
    private static MainActivity openAttendance() {
        MainActivity main = signIn("budi.wibowo");
        // Location is granted before the page opens, so no location prompt interrupts the draw.
        grantLocation();
        main.findViewById(R.id.buttonNavigationAbsen).performClick();
        // Waits for the user marker, which this flow adds to the recorded map after the branches.
        waitUntil("the branches on the map", () -> StandInMapRenderer.lastMap() != null
                && StandInMapRenderer.lastMap().marker(USER_MARKER) != null);
        return main;
    }

    private static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The handset's GPS reports this position. */
    private static void giveFix(LatLng position) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(position.latitude);
        fix.setLongitude(position.longitude);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix goes to the LocationManager shadow, from which the page takes the
        // user's position on refresh.
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Waits until the branch replies are all in: the map's circles stay the same for a second. */
    private static void settle() {
        // changed[0] holds the time of the last change in circle count and changed[1] that count.
        // The count starts at -1, so the first read always counts as a change. For example, counts
        // of 1, 2 and 3, then 3 held for over 1000 ms, end the wait.
        long[] changed = {System.currentTimeMillis(), -1};
        waitUntil("the map to settle", () -> {
            int circles = StandInMapRenderer.lastMap().circles.size();
            if (circles != changed[1]) {
                changed[0] = System.currentTimeMillis();
                changed[1] = circles;
            }
            // A second without a change counts as settled. Replies that come later than that are
            // not waited for.
            return System.currentTimeMillis() - changed[0] > 1000;
        });
    }

    /** The user's fix arrives and the user presses refresh, which redraws the map from it. */
    private static void standAt(MainActivity main, LatLng position) {
        giveFix(position);
        // Refresh redraws the map from the newest fix.
        main.findViewById(R.id.buttonAttendanceRefresh).performClick();
        // Waits for the user marker at exactly this position, so a map still drawn from an earlier
        // fix is not taken.
        waitUntil("the map redrawn at the user's position", () -> {
            MarkerOptions user = StandInMapRenderer.lastMap().marker(USER_MARKER);
            return user != null && user.getPosition().equals(position);
        });
    }

    /** Confirms the location and acts as the camera app: it writes a picture where the app asks. */
    private static Uri takePhoto(MainActivity main) throws IOException {
        // With camera and storage already granted, confirm goes straight to the capture request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A capture activity is registered with a default-category filter, so the capture intent
        // resolves to an app.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, capture);
        main.findViewById(R.id.buttonAttendanceConfirmLocation).performClick();

        IntentForResult request = nextStartedForResult(main, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        // The capture intent's EXTRA_OUTPUT is the URI the app asks the camera to write to.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider's external_files root is the app's external files folder.
        assertEquals("id.co.quaremex.brinesia.joho.fileproviders", output.getAuthority());
        // Stripping the external_files prefix maps the URI back to the file the app created, and
        // that file must already exist.
        File file = new File(main.getExternalFilesDir(null), output.getPath().substring("/external_files/".length()));
        assertTrue(file.toString(), file.exists());
        // Three bytes are written as the photo, and RESULT_OK is returned with no data, because
        // the picture is already at EXTRA_OUTPUT.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        return output;
    }

    private static Intent cropResult(Uri original, Uri cropped) {
        // Builds a crop result with the given URIs. The remaining fields are filled with fixed
        // small values.
        return new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(original, cropped,
                null, new float[8], new Rect(0, 0, 2, 2), 0, new Rect(0, 0, 2, 2), 1));
    }

    private static IntentForResult nextStartedForResult(MainActivity main, Predicate<Intent> which) {
        // A one-element array lets the polling lambda hand its match back out.
        IntentForResult[] found = new IntentForResult[1];
        waitUntil("an activity started for its result", () -> {
            // Each poll takes the next queued intent and drops it unless it matches, so unrelated
            // requests are skipped rather than kept.
            IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            if (next != null && which.test(next.intent)) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the system's prompt for this permission and answers it for all it asks. */
    private static void answerPrompt(MainActivity main, String permission, int answer) {
        // The prompt is found by the permission's presence among the requested names, since one
        // request may name several.
        IntentForResult prompt = nextStartedForResult(main, i -> PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())
                && Arrays.asList(i.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)).contains(permission));
        String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Every requested name gets the same answer, because a prompt may ask for fine and coarse
        // location together.
        int[] results = new int[names.length];
        Arrays.fill(results, answer);
        shadowOf(main).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The files this many folders deep in the app's Pictures folder. */
    private static List<Path> picturesIn(MainActivity main, int depth) throws IOException {
        Path pictures = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toPath();
        // try-with-resources closes the directory stream that Files.walk opens.
        try (Stream<Path> files = Files.walk(pictures)) {
            // relativize gives the parts below Pictures. For example, folder/name.jpg has 2, so
            // depth 2 keeps only files one folder down.
            return files.filter(p -> Files.isRegularFile(p) && pictures.relativize(p).getNameCount() == depth)
                    .collect(Collectors.toList());
        }
    }
}
