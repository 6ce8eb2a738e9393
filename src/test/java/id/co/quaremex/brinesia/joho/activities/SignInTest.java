/*
 * Walks the e-mail code sign-in from the sign-in screen to the main screen. It covers entering an
 * address, requesting a code that BackendServer records, typing that code into the six boxes, and
 * the dialogs and lock that bad input causes. Codes are read back from BackendServer, and wrong
 * codes are derived from the real one. The lock test locks one account, so the after-method lifts
 * that lock after every test.
 */
package id.co.quaremex.brinesia.joho.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;

import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;

import static org.robolectric.Shadows.shadowOf;

/** Sign-in with the code the server sends to the employee's e-mail. */
public class SignInTest extends SignInTestCase {

    @After
    public void unlock() {
        // Lifted after each test so the lock left by the three-wrong-codes test does not reach
        // later tests using the same address.
        BackendServer.liftLock(email("dewi.lestari"));
    }

    @Test
    public void emailCodeSignsInToTheMainScreen() {
        MainActivity main = signIn("budi.wibowo");
        assertEquals("Budi Santoso Wibowo", ((TextView) main.findViewById(R.id.textViewNavigationName)).getText().toString());
        // The server binds the stored token to this employee's number, and the stored session
        // holds this user token.
        assertEquals("the session is bound to Budi", "00101234", BackendServer.signedIn(storedToken()));
        assertEquals("0d5f6a8e-2b41-4c7e-9a3d-5e1f7b2c0101", storedUserToken());
    }

    @Test
    public void emailPageChecksTheAddressAndTheServerKnowsIt() {
        SignInActivity signIn = startToSignIn();
        // Empty and malformed input get local messages. Only the local part is typed, and the
        // unknown-address message shows the domain added to it.
        assertEquals(text(R.string.CONTENT_USER_EMAIL_EMPTY), enterEmail(signIn, ""));
        assertEquals(text(R.string.CONTENT_USER_EMAIL_FORMATINCORRECT), enterEmail(signIn, "dewi lestari"));

        assertEquals("No employee is registered with nobody@quaremex.example.", enterEmail(signIn, "nobody"));
        // Page 0 of the pager is the e-mail page and page 1 is the code page.
        assertEquals("stays on the e-mail page", 0, pager(signIn).getCurrentItem());
    }

    @Test
    public void wrongCodeKeepsTheCodePageAndTheCodeIsCheckedFirst() {
        SignInActivity signIn = startToSignIn();
        String code = requestCode(signIn, "dewi.lestari");

        // A code with a non-digit is rejected on format, and the count that follows shows it used
        // no attempt: the first wrong code still leaves 2 of 3.
        typeCode(signIn, "12a456");
        assertEquals(text(R.string.CONTENT_USER_EMAILTOKEN_FORMATINCORRECT), answerDialog());

        typeCode(signIn, wrong(code));
        assertEquals("The code is not correct. 2 attempt(s) left.", answerDialog());
        assertEquals("stays on the code page", 1, pager(signIn).getCurrentItem());
        // After a wrong code the boxes are emptied, checked here on the first box.
        assertEquals("the boxes are cleared", "", codeBox(signIn, 0).getText().toString());

        // The right code, typed after the failures, signs in through the launcher to the main
        // screen.
        typeCode(signIn, code);
        nextIs(LandingActivity.class);
        nextIs(MainActivity.class);
        assertEquals("00098765", BackendServer.signedIn(storedToken()));
    }

    @Test
    public void retryAfterAServerErrorOnTheCodeSendsItAgainAndSignsIn() {
        SignInActivity signIn = startToSignIn();
        String code = requestCode(signIn, "budi.wibowo");
        // The failure is armed after the code is requested, so only the verification call fails,
        // once. The retry after the dialog verifies the same code.
        BackendServer.failNextCall("Employee/verifyEmployeeByEmail");
        typeCode(signIn, code);
        assertEquals("The server failed.", answerDialog());
        nextIs(LandingActivity.class);
        nextIs(MainActivity.class);
        assertEquals("00101234", BackendServer.signedIn(storedToken()));
    }

    @Test
    public void threeWrongCodesLockSignInForThreeMinutes() {
        SignInActivity signIn = startToSignIn();
        String code = requestCode(signIn, "dewi.lestari");
        // The first two wrong codes each give an attempts-left dialog, and the third gives the
        // lock message.
        typeCode(signIn, wrong(code));
        answerDialog();
        typeCode(signIn, wrong(code));
        answerDialog();
        typeCode(signIn, wrong(code));
        assertTrue(answerDialog().startsWith("Too many wrong codes."));

        Button resend = signIn.findViewById(R.id.buttonResend);
        Button enter = (Button) signIn.emailFragment().binding.preferences;
        // One second into the three-minute lock, the resend label reads 2:5x. After 60 s more it
        // reads 1:5x, and 120 s more passes the three minutes, which re-enables the buttons and
        // boxes and restores the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(resend.isEnabled());
        assertFalse(enter.isEnabled());
        assertFalse(codeBox(signIn, 0).isEnabled());
        // The pattern allows any second within the minute, because the tick can fall either side
        // of the idle.
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("2:5\\d"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("1:5\\d"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(resend.isEnabled());
        assertTrue(enter.isEnabled());
        assertTrue(codeBox(signIn, 5).isEnabled());
        assertEquals(text(R.string.BUTTON_RESEND), resend.getText().toString());
    }

    @Test
    public void backReturnsToTheEmailPageAndResendSendsANewCode() {
        SignInActivity signIn = startToSignIn();
        requestCode(signIn, "budi.wibowo");
        // Back returns the pager to the e-mail page, and a fresh request there must give a new
        // code.
        signIn.findViewById(R.id.buttonBack).performClick();
        waitUntil("the e-mail page", () -> pager(signIn).getCurrentItem() == 0);

        String sent = requestCode(signIn, "budi.wibowo");
        // Resend keeps the code page and sends another code. Only this newest code is then typed.
        signIn.findViewById(R.id.buttonResend).performClick();
        answerDialog();
        String resent = BackendServer.lastEmailCode(email("budi.wibowo"));
        assertNotEquals(sent, resent);
        assertEquals("stays on the code page", 1, pager(signIn).getCurrentItem());

        typeCode(signIn, resent);
        nextIs(LandingActivity.class);
        nextIs(MainActivity.class);
    }

    private static String wrong(String code) {
        // Any six digits other than the real code make a wrong code: 000000 is used, or 111111
        // when the real code is 000000.
        return code.equals("000000") ? "111111" : "000000";
    }
}
