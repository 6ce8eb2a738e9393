/*
 * Starts the app from its launcher activity under Robolectric and checks how the start behaves for
 * each kind of device and server reply. The cases are refusal dialogs from the integrity and Play
 * services checks, the handshake that stores a verified token, token renewal on a restart, ended
 * sessions and the version-mismatch dialogs. Each test builds LandingActivity and answers or reads
 * the dialog it raises. It then uses the inherited helpers to follow the activities that start and
 * to read the stored handshake token, which BackendServer is asked to verify. Tests that change
 * the server's required versions rely on the after-method to put them back.
 */
package id.co.quaremex.brinesia.joho.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import playservices.ShadowGoogleApiAvailabilityLight;
import id.co.quaremex.brinesia.joho.R;

/** The start: the device-integrity gate, Play services, the handshake on a first start and on restarts, 401 and 426. */
public class SignInStartTest extends SignInTestCase {

    /**
     * Runs after every test, so a test that raised the required versions leaves the server at the
     * pair the other tests start with.
     */
    @After
    public void serverAsSeeded() {
        BackendServer.requireVersions("1.0", 14);
    }

    @Test
    public void integrityGateRefusesEmulatorsTestKeysAndDebuggableBuilds() {
        // Each step changes one device property and expects its own code in the integrity message.
        // Each property is set back before the next step, so only one check fails at a time.
        ShadowBuild.setHardware("ranchu");
        assertEquals(text(R.string.CONTENT_DEVICEINTEGRITY_FAIL, "010501"), refusedStart());

        ShadowBuild.setHardware("qcom");
        ShadowBuild.setTags("test-keys");
        assertEquals(text(R.string.CONTENT_DEVICEINTEGRITY_FAIL, "011501"), refusedStart());

        ShadowBuild.setTags("release-keys");
        // The flag is set on the app's live ApplicationInfo, so it stays set until it is cleared
        // below, before the final start.
        app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(text(R.string.CONTENT_DEVICEINTEGRITY_FAIL, "011401"), refusedStart());

        app().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        // With all three checks passing, the start reaches sign-in and the server knows the stored
        // token.
        startToSignIn();
        assertTrue("the clean handset's session is verified", BackendServer.verified(storedToken()));
    }

    /** Starts the app on a refused device: the code dialog, and no handshake. */
    private static String refusedStart() {
        Robolectric.buildActivity(LandingActivity.class).setup();
        String message = answerDialog();
        // Reading the started-activity queue after the dialog is answered shows that the splash
        // started nothing.
        assertNull("no activity after the splash", shadowOf(app()).getNextStartedActivity());
        // A null shared key shows that the handshake's key exchange never began.
        assertNull("no key exchange", preferences().getSharedPreferenceKey());
        return message;
    }

    @Test
    public void startWithOldPlayServicesAsksForAnUpdate() {
        // Installing this low version code makes the Play services check stop the start before
        // attestation.
        installPlayServices(12_000_000L);
        Robolectric.buildActivity(LandingActivity.class).setup();
        assertEquals(text(R.string.CONTENT_GOOGLEPLAYSERVICE_UPGRADE), answerDialog());
        assertFalse("no attestation with old Play services", BackendServer.verified(storedToken()));
        assertNull("the splash stays", shadowOf(app()).getNextStartedActivity());

        // Replacing the package with a higher code and restarting lets the same start pass.
        installPlayServices(250_000_000L);
        restart();
        nextIs(SignInActivity.class);
        assertTrue(BackendServer.verified(storedToken()));
    }

    /** Installs Play services in this version, in place of the one there. */
    private static void installPlayServices(long version) {
        PackageInfo playServices = new PackageInfo();
        // The package name comes from the Play services shadow, so the availability check finds
        // this entry.
        playServices.packageName = ShadowGoogleApiAvailabilityLight.PACKAGE;
        playServices.setLongVersionCode(version);
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        shadowOf(app().getPackageManager()).installPackage(playServices);
    }

    @Test
    public void restartWithAStoredTokenRenewsItAndShowsSignIn() {
        startToSignIn();
        String first = storedToken();
        assertTrue(BackendServer.verified(first));

        // The restart clears the in-memory session, so the start renews the stored token. The
        // renewed token verifies and the old one no longer does.
        restart();
        nextIs(SignInActivity.class);
        String renewed = storedToken();
        assertNotEquals(first, renewed);
        assertTrue("the renewed session is verified", BackendServer.verified(renewed));
        assertFalse("the old session is gone", BackendServer.verified(first));
    }

    @Test
    public void restartSignedInOpensTheMainScreenStraightAway() {
        signIn("dewi.lestari");
        String first = storedToken();
        // The employee number bound to the session must carry over to the renewed token, and the
        // main screen opens without passing through sign-in.
        assertEquals("00098765", BackendServer.signedIn(first));

        restart();
        MainActivity main = nextIs(MainActivity.class);
        String renewed = storedToken();
        assertNotEquals(first, renewed);
        assertEquals("00098765", BackendServer.signedIn(renewed));
        assertEquals("Dewi Lestari", ((TextView) main.findViewById(R.id.textViewNavigationName)).getText().toString());
    }

    @Test
    public void sessionTheServerNoLongerKnowsGivesTheRestartDialog() {
        signIn("budi.wibowo");
        // Ending every server session leaves the stored token unknown, so the renewal on restart
        // is refused.
        BackendServer.endSessions();

        restart();
        assertEquals("Your session has ended. Please start again.", answerDialog());
        // Answering the dialog starts again from the launcher, which reaches sign-in with the user
        // token cleared.
        nextIs(LandingActivity.class);
        nextIs(SignInActivity.class);
        assertNull("the user session is cleared", storedUserToken());
    }

    @Test
    public void sessionEndedOnTheMainScreenEndsOnTheSignInScreen() {
        // With notifications already granted, the dashboard raises no prompt of its own before the
        // click.
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = signIn("budi.wibowo");
        BackendServer.endSessions();
        // The step-reward button is used only to make a server call that meets the ended session.
        main.findViewById(R.id.buttonNavigationQUAREMEXStepReward).performClick();
        assertEquals("Your session has ended. Please start again.", answerDialog());
        nextIs(LandingActivity.class);
        nextIs(SignInActivity.class);
    }

    @Test
    public void retryAfterAServerErrorAtTheFirstNonceCheckGoesOnToSignIn() {
        // Only the next validateNonce call fails. After the error dialog is answered, the start
        // goes on and the next call succeeds.
        BackendServer.failNextCall("Handshake/validateNonce");
        Robolectric.buildActivity(LandingActivity.class).setup();
        assertEquals("The server failed.", answerDialog());
        nextIs(SignInActivity.class);
        assertTrue(BackendServer.verified(storedToken()));
    }

    @Test
    public void verifyAppsOffAndTurningItOnRefusedStopsTheStart() {
        // These two global settings are read by the start. With the values set here, it stops at
        // the harmful-application message and opens nothing.
        Settings.Global.putInt(app().getContentResolver(), "package_verifier_enable", 0);
        Settings.Global.putInt(app().getContentResolver(), "package_verifier_user_consent", -1);
        Robolectric.buildActivity(LandingActivity.class).setup();
        assertEquals(text(R.string.CONTENT_HARMFULAPPLICATION_DENIED), answerDialog());
        assertNull("no sign-in screen", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void theHandshakeModelReadsBackWithItsDeviceFieldsAndProjectCode() {
        // The Gson comes from the sign-in activity, so the check uses the app's own serialisation
        // setup.
        com.google.gson.Gson gson = startToSignIn().getGson();
        app.model.ClientRequest handshake = new app.model.ClientRequest();
        handshake.setClientDeviceInfo(app());
        String json = gson.toJson(handshake);
        // The device fields are filled from the app context, and the platform and project fields
        // must appear with these values.
        assertTrue(json, json.contains("\"ClientPlatform\":3") && json.contains("\"ProjectCode\":41"));
        // Serialising, parsing and serialising again must give identical JSON, so no field is lost
        // or renamed on the way back.
        assertEquals(json, gson.toJson(gson.fromJson(json, app.model.ClientRequest.class)));
    }

    @Test
    public void upgradeDialogOn426() {
        // Requiring 15 where the app passes with 14 gives the update message with the store button
        // visible.
        BackendServer.requireVersions("1.0", 15);
        Robolectric.buildActivity(LandingActivity.class).setup();
        AlertDialog dialog = shownDialog();
        assertEquals("Please update the app to continue.", message(dialog));
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(), store.getDataString());

        // A changed first value instead gives the restart message, and the store button is not
        // visible.
        BackendServer.requireVersions("2.0", 14);
        Robolectric.buildActivity(LandingActivity.class).setup();
        dialog = shownDialog();
        assertEquals("The service has changed. The app will start again.", message(dialog));
        assertFalse("no store button", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE);
        // The requirement is put back before the click, so the restart that follows completes the
        // handshake and reaches sign-in.
        BackendServer.requireVersions("1.0", 14);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        nextIs(LandingActivity.class);
        nextIs(SignInActivity.class);
    }

    private static AlertDialog shownDialog() {
        // Waits until the latest dialog is both an AlertDialog and showing, then returns that
        // dialog.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Reads the framework's message view inside the dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
