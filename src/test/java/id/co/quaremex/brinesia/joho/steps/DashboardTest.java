package id.co.quaremex.brinesia.joho.steps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class DashboardTest extends StepsTestCase {

    /** J1: the start page welcomes the user and asks for notifications, then reminds after a denial. */
    @Test
    public void startPageWelcomesAndAsksForNotifications() {
        MainActivity main = signIn("budi.wibowo");
        assertEquals("Welcome, Budi Santoso Wibowo", text(main, R.id.textViewUserName));
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, answerPermissions(main, false));
        assertFalse(preferences().getBoolean("NotificationPermission", true));

        // Back from another page comes to the dashboard, which now reminds instead of prompting.
        main.findViewById(R.id.buttonNavigationQUAREMEXStepReward).performClick();
        waitUntil("the rewards page", () -> main.findViewById(R.id.textViewPoint) != null);
        main.onBackPressed();
        waitUntil("the dashboard", () -> main.findViewById(R.id.textViewUserName) != null);
        assertNull(pendingPrompt(main));
        assertEquals(main.getString(R.string.CONTENT_PERMISSION_POSTNOTIFICATIONREMEMBERDIALOG), answerDialog());

        // Once allowed in the settings, the dashboard asks nothing.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main.findViewById(R.id.buttonNavigationQUAREMEXStepReward).performClick();
        waitUntil("the rewards page", () -> main.findViewById(R.id.textViewPoint) != null);
        main.findViewById(R.id.buttonNavigationDashboard).performClick();
        waitUntil("the dashboard", () -> main.findViewById(R.id.textViewUserName) != null);
        assertNull(pendingPrompt(main));
        assertNull(shownAlert());
    }
}
