/*
 * Each test files a claim of one of the three maternity kinds and has the server send it back with
 * a note. It then reopens the claim from its list, checks the loaded values, changes one value and
 * resends it. openForRevision and resubmit carry the shared steps. The first reloads the list page
 * on screen and taps the claim's row. The second submits, answers the dialog, waits for the list
 * and checks that the employee's claim count did not grow. The server's copy is then read to check
 * the new status and totals under the same token.
 */
package id.co.quaremex.brinesia.joho.maternity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.ReimbursementMaternityFragment;
import app.reimbursement.ReimbursementPostMaternityFragment2;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityFragment;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** Claims sent back by the checker open in their own form, filled, and are resent under the same token. */
public class ClaimRevisionTest extends MaternityTestCase {

    @Test
    public void preMaternityClaimSentBackForRevisionIsResentWithAnotherCost() {
        MainActivity main = signInForClaims("budi.wibowo");
        JsonObject claim = filePreClaim(main, "400000");
        String token = claim.get("Token").getAsString();
        // The note given with this decision is the one the form must show in its revise note
        // field.
        BackendServer.decideClaim(token, 0, "Lengkapi kuitansi");
        ReimbursementPreMaternityFragment form = openForRevision(main, claim, ReimbursementPreMaternityFragment.class);
        // The form fills from the server after it opens; waiting on the cost field keeps the
        // checks from reading an empty form.
        waitUntil("the claim in the form", () -> form.binding.treatmentCostText.length() > 0);
        assertEquals("Lengkapi kuitansi", ((android.widget.TextView) form.getView().findViewById(R.id.textViewReviseNote)).getText().toString());
        // Loaded amounts show dot thousands separators, so 400000 reads as 400.000.
        assertEquals("400.000", form.binding.treatmentCostText.getText().toString());

        // The field is emptied so that it holds only 450000 after typing.
        form.binding.treatmentCostText.setText("");
        type(form.binding.treatmentCostText, "450000");
        String message = resubmit(main, form.binding.buttonSubmit, claim, ReimbursementPreMaternityFragment2.class);
        assertTrue(message, message.contains(claim.get("ReferenceNumber").getAsString()));
        JsonObject revised = BackendServer.claim(token);
        // The resent claim moves to Status 1 under the same token.
        assertEquals(1, revised.get("Status").getAsInt());
        assertEquals(450000, revised.get("ReceiptCostTotal").getAsDouble(), 0);
        // The covered total follows the new cost: 450000 gives 360000, four fifths, as 400000 gave
        // 320000 before.
        assertEquals(360000, revised.get("CoveredCostTotal").getAsDouble(), 0);
    }

    @Test
    public void maternityClaimSentBackForRevisionIsResentWithMoreDays() {
        MainActivity main = signInForClaims("budi.wibowo");
        PostMaternityClaimTest.fileMaternityClaim(main, LocalDate.now().minusDays(5));
        JsonObject claim = lastClaim(EMPLOYEE);
        String token = claim.get("Token").getAsString();
        BackendServer.decideClaim(token, 0, "Rawat inap 3 hari");
        ReimbursementMaternityFragment form = openForRevision(main, claim, ReimbursementMaternityFragment.class);
        waitUntil("the claim in the form", () -> form.binding.editRoomCost.length() > 0);
        assertEquals("Rawat inap 3 hari", form.binding.revisedNoteText.getText().toString());
        assertEquals("500.000", form.binding.editRoomCost.getText().toString());
        // The claim was filed with a two-day stay; the test raises it to three and expects the
        // server's InpatientDuration to follow.
        assertEquals("2", form.binding.editRoomDuration.getText().toString());

        form.binding.editRoomDuration.setText("");
        type(form.binding.editRoomDuration, "3");
        String message = resubmit(main, form.binding.buttonSubmit, claim, MaternityReimbursementFragment.class);
        assertTrue(message, message.contains(claim.get("ReferenceNumber").getAsString()));
        JsonObject revised = BackendServer.claim(token);
        assertEquals(1, revised.get("Status").getAsInt());
        assertEquals(3, revised.getAsJsonObject("modelMaternityReimbursement").get("InpatientDuration").getAsInt());
        assertEquals(1200000, revised.get("CoveredCostTotal").getAsDouble(), 0);
    }

    @Test
    public void postMaternityClaimSentBackForRevisionIsResentWithAnotherCost() {
        MainActivity main = signInForClaims("budi.wibowo");
        JsonObject claim = ClaimDetailTest.filePostClaim(main);
        String token = claim.get("Token").getAsString();
        // The post claim was filed at 350000, as the loaded field confirms below.
        BackendServer.decideClaim(token, 0, "Kuitansi asli");
        ReimbursementPostMaternityFragment2 form = openForRevision(main, claim, ReimbursementPostMaternityFragment2.class);
        waitUntil("the claim in the form", () -> form.binding.editTextTreatmentCost.length() > 0);
        assertEquals("350.000", form.binding.editTextTreatmentCost.getText().toString());

        form.binding.editTextTreatmentCost.setText("");
        type(form.binding.editTextTreatmentCost, "300000");
        String message = resubmit(main, form.binding.buttonSubmit, claim, ReimbursementPostMaternityFragment3.class);
        assertTrue(message, message.contains(claim.get("ReferenceNumber").getAsString()));
        JsonObject revised = BackendServer.claim(token);
        assertEquals(1, revised.get("Status").getAsInt());
        assertEquals(300000, revised.get("ReceiptCostTotal").getAsDouble(), 0);
        // The new cost of 300000 gives 240000 covered, the same four fifths.
        assertEquals(240000, revised.get("CoveredCostTotal").getAsDouble(), 0);
    }

    /** From the list page shown now: reloads its open claims and taps the claim's row. */
    static <T extends androidx.fragment.app.Fragment> T openForRevision(MainActivity main, JsonObject claim, Class<T> form) {
        // page(main) is whatever page the last step left on screen, so the caller must be on the
        // claim's list page.
        View list = page(main).getView();
        list.findViewById(R.id.radioButtonOptic).performClick();
        waitLoaded(main);
        // row gives null when no row carries the reference, so a claim absent from the list fails
        // here at performClick.
        row(list.findViewById(R.id.recyclerViewReimbursementGeneral), claim.get("ReferenceNumber").getAsString()).performClick();
        T opened = waitForPage(main, form);
        waitLoaded(main);
        return opened;
    }

    /** Submits the revised form and answers its dialog; checks no new claim was made and the list is back. */
    static String resubmit(MainActivity main, View submit, JsonObject claim, Class<? extends androidx.fragment.app.Fragment> list) {
        // The count is taken before the tap, so a resend that made a new claim instead of updating
        // this one fails the check below.
        int before = claimCount(EMPLOYEE);
        submit.performClick();
        // The dialog's text is returned, and callers check that it names the claim's reference.
        String message = answerDialog();
        waitForPage(main, list);
        waitLoaded(main);
        assertEquals(before, claimCount(EMPLOYEE));
        return message;
    }
}
