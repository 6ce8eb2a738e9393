/*
 * Robolectric tests of the profile summary, the export and the detail tabs when requests cannot
 * succeed: wifi off, a token the server does not know, and no token at all. Each case reads the
 * single alert the screen raises, checks its title and message, then presses positive to retry or
 * neutral to dismiss. Wifi or the token is put back before the retry is pressed, because a retry
 * under the same conditions would fail again. The waits after a retry check both the row count and
 * that the progress dialog has closed, so they pass only once the load has finished.
 */
package id.co.quaremex.brinesia.joho.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** The profile pages when the network is gone, when the token is unknown or missing. */
public class ProfileFailureTest extends ProfileTestCase {

    @Test
    public void summaryAndExportOfflineOfferARetryThatLoads() {
        MainActivity main = signIn("budi.wibowo");
        // Wifi goes off only after sign-in, so sign-in succeeds and only the profile request
        // fails.
        wifi(false);
        main.findViewById(R.id.buttonProfile).performClick();
        AlertDialog lost = dialog();
        assertEquals(main.getString(R.string.TITLE_LOST_CONNECTION), title(lost));
        assertEquals(main.getString(R.string.CONTENT_LOST_CONNECTION), message(lost));
        // Wifi comes back before the retry is pressed; pressed first, the retry would meet the
        // same lost connection.
        wifi(true);
        press(lost, DialogInterface.BUTTON_POSITIVE);
        waitUntil("the summary", () -> text(main, R.id.textViewName).equals("Budi Santoso Wibowo"));

        wifi(false);
        main.findViewById(R.id.buttonExportProfile).performClick();
        AlertDialog export = dialog();
        assertEquals(main.getString(R.string.TITLE_LOST_CONNECTION), title(export));
        press(export, DialogInterface.BUTTON_NEUTRAL);
        // Dismissing the export alert with neutral must also leave the progress dialog closed.
        assertFalse(main.getProgressDialog().isShowing());
    }

    /** A tab that fails offline offers a retry; a swipe reloads it. */
    @Test
    public void tabsOfflineOfferARetryAndASwipeReloads() {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);
        openDetail(main);
        wifi(false);
        RecyclerView education = (RecyclerView) openTab(main, "Education", R.id.recyclerViewEducation);
        AlertDialog lost = dialog();
        assertEquals(main.getString(R.string.TITLE_LOST_CONNECTION), title(lost));
        // The failed load leaves the education adapter with no rows.
        assertEquals(0, education.getAdapter().getItemCount());
        wifi(true);
        press(lost, DialogInterface.BUTTON_POSITIVE);
        waitUntil("the education rows", () -> education.getAdapter().getItemCount() == 2 && !main.getProgressDialog().isShowing());

        // a swipe asks the server again: offline, the retry shows once more, and the rows stay
        wifi(false);
        swipe((SwipeRefreshLayout) page(education).findViewById(R.id.swipeRefreshLayout));
        AlertDialog again = dialog();
        assertEquals(main.getString(R.string.TITLE_LOST_CONNECTION), title(again));
        press(again, DialogInterface.BUTTON_NEUTRAL);
        // The dismissed retry keeps the two rows from the earlier successful load.
        assertEquals(2, education.getAdapter().getItemCount());

        // a tab of its own view model (the certification tab beside it is loaded first: it loads when the
        // pager merely starts it, and its retry would take the only alert's place)
        wifi(true);
        waitForList(main, (RecyclerView) openTab(main, "Certification", R.id.recyclerViewCertification));
        wifi(false);
        // Wifi is off again, so opening the performance tab raises its own lost-connection alert.
        RecyclerView performance = (RecyclerView) openTab(main, "Performance", R.id.recyclerViewEmployeePerformance);
        AlertDialog performanceLost = dialog();
        assertEquals(main.getString(R.string.TITLE_LOST_CONNECTION), title(performanceLost));
        wifi(true);
        press(performanceLost, DialogInterface.BUTTON_POSITIVE);
        waitUntil("the performance rows", () -> performance.getAdapter().getItemCount() == 2 && !main.getProgressDialog().isShowing());
    }

    /** The server knows no employee by the token: the summary and tabs show its message; family shows nothing. */
    @Test
    public void unknownTokenShowsTheServersMessage() {
        MainActivity main = signIn("budi.wibowo");
        // The token is replaced on the session model after sign-in, so the next request carries a
        // token the server rejects.
        main.getUserModel().setToken("no-such-token");
        main.findViewById(R.id.buttonProfile).performClick();
        AlertDialog notFound = dialog();
        // Title and message are the server's own text, not string resources.
        assertEquals("Not found", title(notFound));
        assertEquals("No employee has this token.", message(notFound));
        press(notFound, DialogInterface.BUTTON_NEUTRAL);

        main.findViewById(R.id.buttonDetail).performClick();
        waitUntil("the detail tabs", () -> main.findViewById(R.id.tabLayout) != null);
        // An alert raised when the detail opens is dismissed first, so the tab's alert is the next
        // one read.
        press(dialog(), DialogInterface.BUTTON_NEUTRAL);
        RecyclerView education = (RecyclerView) openTab(main, "Education", R.id.recyclerViewEducation);
        AlertDialog educationNotFound = dialog();
        assertEquals("No employee has this token.", message(educationNotFound));
        press(educationNotFound, DialogInterface.BUTTON_NEUTRAL);
        // After the not-found alert the education list stays empty.
        assertEquals(0, education.getAdapter().getItemCount());

        RecyclerView family = (RecyclerView) openTab(main, "Family", R.id.recyclerViewFamily);
        // Family differs: its load raises no alert and shows the no-data image instead.
        waitForList(main, family);
        assertFalse(dialogShowing());
        assertEquals(View.VISIBLE, page(family).findViewById(R.id.imageViewNoData).getVisibility());
    }

    /** With no token in the session the tab asks nothing of the server and offers a retry. */
    @Test
    public void missingTokenOffersARetry() {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);
        openDetail(main);
        // The real token is kept so that it can be restored before the retry.
        String token = main.getUserModel().getToken();
        main.getUserModel().setToken(null);
        RecyclerView assignments = (RecyclerView) openTab(main, "Assignment", R.id.recyclerViewAssignment);
        AlertDialog missing = dialog();
        // With no token, the title is the tab's own label and the message a resource string, not a
        // server reply.
        assertEquals(main.getString(R.string.LABEL_PROFILE_ASSIGNMENT), title(missing));
        assertEquals(main.getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND), message(missing));
        main.getUserModel().setToken(token);
        press(missing, DialogInterface.BUTTON_POSITIVE);
        // One assignment row appears once the token is back and the retry has run.
        waitUntil("the assignment rows", () -> assignments.getAdapter().getItemCount() == 1 && !main.getProgressDialog().isShowing());
    }

    /**
     * Reads the title text of an AppCompat alert through its alertTitle view id.
     */
    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
