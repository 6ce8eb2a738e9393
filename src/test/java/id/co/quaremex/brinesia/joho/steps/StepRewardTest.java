/*
 * Robolectric tests of the step rewards page. Each signs a user in, opens the page from its
 * navigation button, and waits for BackendServer's points and three reward rows. It then claims a
 * reward from that row's button. The dialog text, the claims BackendServer stored and the reloaded
 * page are checked against the points read before the claim, and the app must neither start an
 * activity nor finish the main one.
 */
package id.co.quaremex.brinesia.joho.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class StepRewardTest extends StepsTestCase {

    /**
     * The expected text is read from BackendServer before waiting, so the wait ends only when the
     * page shows that exact balance. The second wait needs all three rows laid out.
     */
    private static RecyclerView openRewards(MainActivity main, String number) {
        main.findViewById(R.id.buttonNavigationQUAREMEXStepReward).performClick();
        String points = String.valueOf(BackendServer.points(number));
        // The point view may not exist until the page is shown, hence the null check before
        // reading its text.
        waitUntil("the points", () -> main.findViewById(R.id.textViewPoint) != null
                && text(main, R.id.textViewPoint).equals(points));
        RecyclerView rewards = main.findViewById(R.id.recyclerViewQuaremexStepReward);
        waitUntil("the rewards", () -> rewards.getChildCount() == 3);
        return rewards;
    }

    /**
     * Only laid-out children are scanned, matched by their name text; an unknown name fails the
     * test rather than returning null.
     */
    private static View row(RecyclerView rewards, String name) {
        for (int i = 0; i < rewards.getChildCount(); i++) {
            if (text(rewards.getChildAt(i), R.id.textViewRewardName).equals(name)) {
                return rewards.getChildAt(i);
            }
        }
        throw new AssertionError("no reward " + name);
    }

    /** OK on the claim's message leaves the user on the rewards page: nothing restarts the app. */
    private static void assertStaysSignedIn(MainActivity main) {
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /** J7: points and the rewards; claiming one stores it, tells the user and reloads both. */
    @Test
    public void claimsARewardAndReloads() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = signIn("budi.wibowo");
        int points = BackendServer.points(BUDI);
        RecyclerView rewards = openRewards(main, BUDI);
        View tumbler = row(rewards, "Botol Minum Joho");
        assertEquals("50 Point", text(tumbler, R.id.textViewRewardPoint));
        assertTrue(tumbler.findViewById(R.id.buttonClaimReward).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.imageViewNoData).getVisibility());

        tumbler.findViewById(R.id.buttonClaimReward).performClick();
        // The remainder is derived from the balance read before the claim: with 120 points the
        // dialog must end "70 points left."
        assertEquals("Your claim for Botol Minum Joho was received. " + (points - 50) + " points left.", answerDialog());
        assertStaysSignedIn(main);
        // The newest claim is last in the list and must carry the reward's token and its 50-point
        // cost.
        List<JsonObject> claims = BackendServer.pointClaims(BUDI);
        assertEquals("RWD-TUMBLER", claims.get(claims.size() - 1).get("EmployeePointRewardToken").getAsString());
        assertEquals(50, claims.get(claims.size() - 1).get("Point").getAsInt());

        // The reload is asynchronous, so both checks poll: the balance drops by exactly 50, the
        // claimed row's button turns disabled, and another reward stays claimable.
        waitUntil("the points reloaded", () -> text(main, R.id.textViewPoint).equals(String.valueOf(points - 50)));
        waitUntil("the claimed reward reloaded", () -> !row(rewards, "Botol Minum Joho")
                .findViewById(R.id.buttonClaimReward).isEnabled());
        assertTrue(row(rewards, "Voucher Belanja Rp100.000").findViewById(R.id.buttonClaimReward).isEnabled());
    }

    /** A claim the points don't cover is refused with the server's message and nothing is stored. */
    @Test
    public void claimBeyondThePointsIsRefused() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = signIn("dewi.lestari");
        int points = BackendServer.points(DEWI);
        RecyclerView rewards = openRewards(main, DEWI);
        row(rewards, "Jam Tangan Olahraga").findViewById(R.id.buttonClaimReward).performClick();
        // The refusal quotes the unchanged balance against the 300-point cost; afterwards nothing
        // is stored, the balance text is unchanged and the progress dialog is closed.
        assertEquals("You have " + points + " points; Jam Tangan Olahraga needs 300.", answerDialog());
        assertStaysSignedIn(main);
        assertTrue(BackendServer.pointClaims(DEWI).isEmpty());
        assertEquals(String.valueOf(points), text(main, R.id.textViewPoint));
        assertFalse(main.getProgressDialog().isShowing());
    }
}
