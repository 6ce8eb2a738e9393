/*
 * Robolectric test of the about page: after sign-in, a tap on the about navigation button opens
 * it, and the test checks the header strings, the version line and the intent each contact link
 * starts. Both tests begin with openAbout. It waits for the about fragment to be the main
 * activity's first item and for the version text to be filled. It then drains every activity the
 * sign-in started, so that the next started activity read by assertMailTo and assertDials is the
 * one the link click produced. Mail links go through a chooser that wraps an ACTION_SEND intent;
 * phone links start ACTION_DIAL directly.
 */
package id.co.quaremex.brinesia.joho.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

import app.reimbursement.AboutFragment;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** The about page (panel code 10): version, environment, and the contact links. */
public class ProfileAboutTest extends ProfileTestCase {

    @Test
    public void aboutShowsTheVersionAndItsLinksOpenTheMailAndDialler() {
        MainActivity main = openAbout();
        assertEquals(main.getString(R.string.LABEL_ABOUT_TITLE), text(main, R.id.textViewHeaderTitle));
        assertEquals(main.getString(R.string.LABEL_ABOUT_DESCRIPTION), text(main, R.id.textViewHeaderSubtitle));
        assertEquals("1.0:14 | Production", text(main, R.id.textViewVersion));

        assertMailTo(main, R.id.textViewHelp, "help@quaremex.example");
        assertMailTo(main, R.id.textViewEmail, "info@quaremex.example");
        assertDials(main, R.id.textViewCallCenter, "tel:1500 000");
        assertDials(main, R.id.textViewTelephone1, "tel:+62 21 000 0001");
        assertDials(main, R.id.textViewTelephone2, "tel:+62 21 000 0002");
    }

    /** A handset where nothing takes the e-mail: the app says so under the link's subject. */
    @Test
    public void mailWithNoAppToTakeItShowsAMessage() {
        MainActivity main = openAbout();
        // checkActivities(true) makes Robolectric's startActivity throw when no activity resolves
        // the intent, which is the handset case this test sets up.
        shadowOf(app()).checkActivities(true);
        main.findViewById(R.id.textViewHelp).performClick();

        AlertDialog dialog = dialog();
        // The dialog title is the help link's mail subject string, read from AppCompat's
        // alertTitle view.
        assertEquals(main.getString(R.string.LABEL_EMAIL_SUBJECTHELP),
                ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        // Once the neutral button closes the dialog, the about page is still up with its version
        // filled.
        assertEquals("1.0:14 | Production", text(main, R.id.textViewVersion));
    }

    private MainActivity openAbout() {
        MainActivity main = signIn("budi.wibowo");
        main.findViewById(R.id.buttonNavigationAbout).performClick();
        waitUntil("the about page", () -> main.items.get(0) instanceof AboutFragment
                && main.findViewById(R.id.textViewVersion) != null && text(main, R.id.textViewVersion).length() > 0);
        // The loop ends only when the started-activity queue is empty; without it, the first link
        // assertion would read an intent left over from sign-in.
        while (shadowOf(app()).getNextStartedActivity() != null) { /* drop what the sign-in started */ }
        return main;
    }

    private static void assertMailTo(MainActivity main, int linkId, String address) {
        main.findViewById(linkId).performClick();
        // Each click must start one activity, the chooser, whose EXTRA_INTENT extra carries the
        // mail intent.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.CONTENT_SHARE_EMAIL), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL must be an array holding just the one address.
        assertArrayEquals(new String[] {address}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    private static void assertDials(MainActivity main, int linkId, String uri) {
        main.findViewById(linkId).performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri equality compares the full string form, so the spacing in the number must match
        // exactly.
        assertEquals(Uri.parse(uri), dial.getData());
    }
}
