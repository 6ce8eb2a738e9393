package id.co.quaremex.brinesia.joho.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.model.ClientRequest;
import app.model.UserSession;
import app.session.SessionPreferences;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.applications.GeneralApplication;

/** The steps the start and sign-in tests share: the sign-in pages, restarts and stored session. */
abstract class SignInTestCase extends AppTestCase {

    /** A handset has an ANDROID_ID; the host has none until it is given one. */
    @Before
    public void deviceId() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "3f8a61c2d94b7e05");
    }
    static final int[] CODE_BOXES = {R.id.editTextToken1, R.id.editTextToken2, R.id.editTextToken3,
            R.id.editTextToken4, R.id.editTextToken5, R.id.editTextToken6};

    static String email(String localPart) {
        return localPart + "@quaremex.example";
    }

    static String text(int stringId, Object... args) {
        return app().getString(stringId, args);
    }

    /** Starts the app from its launcher activity and waits for the sign-in screen. */
    static SignInActivity startToSignIn() {
        Robolectric.buildActivity(LandingActivity.class).setup();
        return next(SignInActivity.class);
    }

    /** The app's process ends (nothing in memory survives) and the user starts it again. */
    static void restart() {
        ((GeneralApplication) app()).clearSession();
        Robolectric.buildActivity(LandingActivity.class).setup();
    }

    /**
     * Waits for the next of the app's own activities to start, which must be of this class, and
     * brings it up. The system's permission requests are passed over.
     */
    static <T extends Activity> T nextIs(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> {
            started[0] = shadowOf(app()).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null;
        });
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    static ViewPager2 pager(SignInActivity signIn) {
        return signIn.findViewById(R.id.viewPagerSignIn);
    }

    /** Types the e-mail's local part, presses the sign-in button and answers the dialog that follows. */
    static String enterEmail(SignInActivity signIn, String localPart) {
        ((EditText) signIn.findViewById(R.id.editTextEmail)).setText(localPart);
        signIn.findViewById(R.id.buttonEnter).performClick();
        return answerDialog();
    }

    /** Asks for a code for this e-mail and waits for the code page; returns the code the server sent. */
    static String requestCode(SignInActivity signIn, String localPart) {
        String previous = BackendServer.lastEmailCode(email(localPart));
        enterEmail(signIn, localPart);
        String code = BackendServer.lastEmailCode(email(localPart));
        assertNotEquals("a new code", previous, code);
        waitUntil("the code page", () -> pager(signIn).getCurrentItem() == 1
                && signIn.findViewById(R.id.editTextToken1) != null);
        return code;
    }

    /** Types the code into the six boxes; the last box sends it. */
    static void typeCode(SignInActivity signIn, String code) {
        for (int i = 0; i < CODE_BOXES.length; i++) {
            ((EditText) signIn.findViewById(CODE_BOXES[i])).setText(code.substring(i, i + 1));
        }
    }

    static EditText codeBox(SignInActivity signIn, int index) {
        return signIn.findViewById(CODE_BOXES[index]);
    }

    static SessionPreferences preferences() {
        return new SessionPreferences(app());
    }

    /** The handshake token the app stored, or null. */
    static String storedToken() {
        ClientRequest handshake = preferences().getHandshakeModel();
        return handshake == null ? null : handshake.getToken();
    }

    /** The employee token of the stored user session, or null. */
    static String storedUserToken() {
        UserSession session = preferences().getUserSessionModel();
        return session == null ? null : session.getUserToken();
    }
}
