/*
 * Exercises fingerprint sign-in end to end against the backend server: turning it on and off from
 * the fingerprint page, signing in with it after sign-out, the refusals when the server no longer
 * knows the registration or the handset cannot authenticate, and sign-out itself. Robolectric's
 * biometric shadows stand in for the hardware, and touchSensor completes the system prompt the app
 * opened by handing its callback a result that carries the app's own cipher. The server keeps its
 * fingerprint records across tests, so the setup revokes the one for BUDI before each test.
 */
package id.co.quaremex.brinesia.joho.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;

/** Fingerprint sign-in: its registration on the fingerprint page, sign-in with it, and sign-out. */
public class SignInFingerprintTest extends SignInTestCase {
    /**
     * The employee number of the main test user; the server's fingerprint and session lookups in
     * these tests are keyed by it.
     */
    private static final String BUDI = "00101234";

    /** A handset with an enrolled finger; budi has no fingerprint sign-in yet, as seeded. */
    @Before
    public void enrolledFingerprintNoneRegistered() {
        ShadowBiometricManager sensor = Shadow.extract(app().getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(true);
        // The server is started once for the whole class and keeps registrations between tests, so
        // any registration left by an earlier test is revoked here.
        BackendServer.revokeFingerprint(BUDI);
    }

    @Test
    public void fingerprintIsRegisteredAndRemovedOnTheFingerprintPage() {
        MainActivity main = signIn("budi.wibowo");
        Button state = openFingerprintPage(main);
        assertEquals(text(R.string.BUTTON_ACTIVATEFINGERPRINT), state.getText().toString());

        // The first toggle registers the fingerprint: the label flips, the server issues a token
        // for this employee, and the app stores the credentials in its preferences.
        toggleFingerprint(main, state);
        assertEquals(text(R.string.BUTTON_DEACTIVATEFINGERPRINT), state.getText().toString());
        assertNotNull("the server gave this device a fingerprint token", BackendServer.fingerprintToken(BUDI));
        assertNotNull("the credentials are stored", preferences().getSharedPreferences().getString("UserFingerprintModel", null));

        // The second toggle removes the registration from the server as well as flipping the label
        // back.
        toggleFingerprint(main, state);
        assertEquals(text(R.string.BUTTON_ACTIVATEFINGERPRINT), state.getText().toString());
        assertNull(BackendServer.fingerprintToken(BUDI));
    }

    @Test
    public void fingerprintSignsInWithTheStoredCredentials() {
        MainActivity main = signIn("budi.wibowo");
        toggleFingerprint(main, openFingerprintPage(main));
        main.findViewById(R.id.buttonNavigationDashboard).performClick();
        // The configure button leaves the view hierarchy once the dashboard replaces the
        // fingerprint page, which confirms the page was left before it is opened again.
        waitUntil("the dashboard", () -> main.findViewById(R.id.buttonConfigureFingerprint) == null);
        assertEquals("the page opened again shows the registration",
                text(R.string.BUTTON_DEACTIVATEFINGERPRINT), openFingerprintPage(main).getText().toString());
        // Signing out keeps the registration, so the sign-in screen that follows offers the
        // fingerprint button.
        signOut(main);

        SignInActivity signIn = nextIs(SignInActivity.class);
        View fingerprint = signIn.findViewById(R.id.imageButtonFingerprint);
        // The button may not be visible yet when the sign-in screen starts, so the test waits for
        // it.
        waitUntil("the fingerprint button", () -> fingerprint.getVisibility() == View.VISIBLE);
        fingerprint.performClick();
        touchSensor(signIn);
        nextIs(LandingActivity.class);
        MainActivity again = nextIs(MainActivity.class);
        // The server maps the token the app stored after the fingerprint sign-in to this employee,
        // which shows the sign-in used the stored credentials.
        assertEquals(BUDI, BackendServer.signedIn(storedToken()));

        // Turning fingerprint sign-in off again leaves the server with no token for the employee.
        toggleFingerprint(again, openFingerprintPage(again));
        assertNull(BackendServer.fingerprintToken(BUDI));
    }

    @Test
    public void fingerprintTheServerNoLongerKnowsIsRefused() {
        MainActivity main = signIn("budi.wibowo");
        toggleFingerprint(main, openFingerprintPage(main));
        signOut(main);
        // Revoking after sign-out leaves the app holding credentials that the server no longer
        // accepts.
        BackendServer.revokeFingerprint(BUDI);

        SignInActivity signIn = nextIs(SignInActivity.class);
        View fingerprint = signIn.findViewById(R.id.imageButtonFingerprint);
        waitUntil("the fingerprint button", () -> fingerprint.getVisibility() == View.VISIBLE);
        fingerprint.performClick();
        touchSensor(signIn);
        assertEquals("Sign in with your e-mail and turn fingerprint sign-in on again.", answerDialog());
        // Page 0 of the sign-in pager is the e-mail page; the refusal must not move on to the code
        // page.
        assertEquals("the e-mail page stays", 0, pager(signIn).getCurrentItem());
        assertNull("not signed in", storedUserToken());

        // An e-mail sign-in after the refusal must drop the stored fingerprint credentials.
        typeCode(signIn, requestCode(signIn, "budi.wibowo"));
        nextIs(LandingActivity.class);
        nextIs(MainActivity.class);
        assertNull("the e-mail sign-in drops the old credentials",
                preferences().getSharedPreferences().getString("UserFingerprintModel", null));
    }

    @Test
    public void deviceWithoutAFingerprintSensorOffersNoFingerprintSignIn() {
        MainActivity main = signIn("budi.wibowo");
        toggleFingerprint(main, openFingerprintPage(main));
        signOut(main);
        ShadowBiometricManager sensor = Shadow.extract(app().getSystemService(BiometricManager.class));
        // The sensor is switched off only after sign-out, so the next sign-in screen finds a
        // stored registration on a handset that cannot authenticate.
        sensor.setCanAuthenticate(false);

        SignInActivity signIn = nextIs(SignInActivity.class);
        assertEquals(text(R.string.CONTENT_SERVICE_BIOMETRICFEATURENOTAVAILABLE), answerDialog());
        assertEquals(View.GONE, signIn.findViewById(R.id.imageButtonFingerprint).getVisibility());

        typeCode(signIn, requestCode(signIn, "budi.wibowo"));
        nextIs(LandingActivity.class);
        main = nextIs(MainActivity.class);
        // Without a usable sensor, the main screen shows no fingerprint banner.
        assertEquals("no fingerprint banner", View.GONE, main.findViewById(R.id.bannerLayout).getVisibility());
    }

    @Test
    public void signOutFromThePanelReturnsToSignIn() {
        MainActivity main = signIn("dewi.lestari");
        String token = storedToken();
        // signOut has already passed the landing screen; afterwards the server no longer maps the
        // old token, and the app's user token is gone.
        assertEquals("You have signed out.", signOut(main));
        assertNull("the server let the session go", BackendServer.signedIn(token));
        assertNull("the user session is cleared", storedUserToken());
        nextIs(SignInActivity.class);
    }

    @Test
    public void signOutAfterTheServerEndedTheSessionStillSignsOut() {
        MainActivity main = signIn("dewi.lestari");
        // Once the server has ended every session, the sign-out request itself fails; the app must
        // still clear its token and go through the landing screen back to sign-in.
        BackendServer.endSessions();
        main.findViewById(R.id.buttonSignOut).performClick();
        assertEquals("Your session has ended. Please start again.", answerDialog());
        assertNull("the user session is cleared", storedUserToken());
        nextIs(LandingActivity.class);
        nextIs(SignInActivity.class);
    }

    /** Presses the panel's sign-out button and answers the dialog; returns its message. */
    private static String signOut(MainActivity main) {
        main.findViewById(R.id.buttonSignOut).performClick();
        String message = answerDialog();
        // Every sign-out passes the landing screen first, so callers look for the sign-in screen
        // next.
        nextIs(LandingActivity.class);
        return message;
    }

    /** Opens the fingerprint page from the banner; returns the button that shows the state. */
    private static Button openFingerprintPage(MainActivity main) {
        View banner = main.findViewById(R.id.bannerLayout);
        // The banner may not be visible yet when the main screen opens, so the test waits for it
        // before tapping.
        waitUntil("the fingerprint banner", () -> banner.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.bannerButton).performClick();
        waitUntil("the fingerprint page", () -> main.findViewById(R.id.buttonConfigureFingerprint) != null
                && main.findViewById(R.id.buttonConfigureFingerprint).getVisibility() == View.VISIBLE);
        // The validate button's label, not the configure button's, tells whether fingerprint
        // sign-in is on.
        return main.findViewById(R.id.buttonValidateFingerprint);
    }

    /** Turns fingerprint sign-in on or off with the configure button and a touch of the sensor. */
    private static void toggleFingerprint(MainActivity main, Button state) {
        // The label is saved before the tap so the same wait works in both directions, turning on
        // or turning off.
        String before = state.getText().toString();
        main.findViewById(R.id.buttonConfigureFingerprint).performClick();
        touchSensor(main);
        waitUntil("the new fingerprint state", () -> !state.getText().toString().equals(before));
    }

    /**
     * The sensor's part: the system prompt that the app's BiometricPrompt opened recognises the
     * finger and hands back the cipher the app gave it.
     */
    private static void touchSensor(FragmentActivity activity) {
        Object[] session = new Object[1];
        // ShadowBiometricPrompt keeps the session in a static once the app calls authenticate; the
        // lambda stores it in the array so the value read during the wait can be used afterwards.
        waitUntil("the system's fingerprint prompt", () -> (session[0] = ReflectionHelpers.getStaticField(
                ShadowBiometricPrompt.class, "currentAuthenticateSession")) != null);
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session[0], "callback");
        Executor executor = ReflectionHelpers.getField(session[0], "executor");
        // ViewModelProvider returns the activity's existing BiometricViewModel, the one the
        // androidx prompt filled in, so its crypto object holds the cipher the app set up for this
        // prompt.
        Object model = new ViewModelProvider(activity).get(androidx.biometric.BiometricViewModel.class);
        androidx.biometric.BiometricPrompt.CryptoObject crypto = ReflectionHelpers.callInstanceMethod(model, "getCryptoObject");
        Cipher cipher = crypto.getCipher();
        // The platform result wraps that same cipher in a platform CryptoObject, which the
        // androidx callback passes on to the app.
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, new BiometricPrompt.CryptoObject(cipher)),
                ClassParameter.from(int.class, 2));
        // The session is cleared before the callback runs, so a later touchSensor waits for the
        // next prompt instead of finding this one.
        ReflectionHelpers.setStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession", null);
        // The callback runs on the prompt's own executor, and idling the main looper then runs
        // whatever the app posts there.
        executor.execute(() -> callback.onAuthenticationSucceeded(result));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
