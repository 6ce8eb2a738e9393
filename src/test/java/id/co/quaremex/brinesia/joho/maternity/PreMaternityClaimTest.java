/*
 * Tests the pre-maternity claim form as budi.wibowo. The first test fills the form, checks the
 * grouped cost and covered amount, attaches two JPEG files and submits. It then reads the claim
 * back from BackendServer to compare its note, type, amounts, USG type and uploaded files. The
 * second test fails the upload call once and checks that both scans still reach the server after
 * the dialogs are answered.
 */
package id.co.quaremex.brinesia.joho.maternity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.reimbursement.ReimbursementPreMaternityFragment;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class PreMaternityClaimTest extends MaternityTestCase {
    static final String BUDI = "00101234";

    @Test
    public void submitsAPreMaternityClaimWithItsScans() throws Exception {
        MainActivity main = signInForClaims("budi.wibowo");
        ReimbursementPreMaternityFragment form = openNewForm(main, R.id.buttonNavigationPreMaternityReimbursement,
                ReimbursementPreMaternityFragment2.class, ReimbursementPreMaternityFragment.class);
        // The child spinner fills only after the form's data arrives, so the test waits for it
        // before reading it.
        waitUntil("the child number", () -> form.binding.childSpinner.getCount() > 0);
        assertEquals("Second child", shown(form.binding.childSpinner));

        // Position 1 of the USG type spinner is stored as USGType 1.
        select(form.binding.usgTypeSpinner, 1);
        type(form.binding.treatmentCostText, "1250000");
        assertEquals("1.250.000", form.binding.treatmentCostText.getText().toString());
        // 80 percent of 1.250.000 is 1.000.000.
        assertEquals("Rp 1.000.000", form.binding.textCovered.getText().toString());
        form.binding.noteText.setText("USG bulan ketiga");
        attachFile(main, form.binding.imageViewAttachment, "usg.jpg", new byte[] {1, 2, 3, 4});
        attachFile(main, form.binding.imageViewAttachment, "usg-2.jpg", new byte[] {5, 6});
        // Both picks land in the attachment list, so the second pick adds a file and does not
        // replace the first.
        assertEquals(2, form.binding.recyclerViewAttachment.getAdapter().getItemCount());

        int before = claimCount(BUDI);
        form.binding.buttonSubmit.performClick();
        String message = answerDialog();
        waitForPage(main, ReimbursementPreMaternityFragment2.class);
        // Exactly one claim is added by the submit.
        assertEquals(before + 1, claimCount(BUDI));
        JsonObject claim = lastClaim(BUDI);
        assertTrue(message, message.contains(claim.get("ReferenceNumber").getAsString()));
        assertEquals(3, claim.get("Type").getAsInt());
        assertEquals(1250000, claim.get("ReceiptCostTotal").getAsDouble(), 0);
        assertEquals(1000000, claim.get("CoveredCostTotal").getAsDouble(), 0);
        assertEquals("USG bulan ketiga", claim.get("Note").getAsString());
        JsonObject pre = claim.getAsJsonObject("modelPreMaternityReimbursement");
        assertEquals(1, pre.get("MaternityNumber").getAsInt());
        assertEquals(1, pre.get("USGType").getAsInt());
        assertEquals(2, pre.getAsJsonArray("listModelPreMaternityReimbursementGallery").size());
        // The upload is found through the claim's Token field and must hold the two scans in the
        // order they were picked.
        assertTwoFiles(claim, "Token", new byte[] {1, 2, 3, 4}, new byte[] {5, 6});
    }

    @Test
    public void retryAfterAFailedUploadSendsTheScansAgain() throws Exception {
        MainActivity main = signInForClaims("budi.wibowo");
        ReimbursementPreMaternityFragment form = openNewForm(main, R.id.buttonNavigationPreMaternityReimbursement,
                ReimbursementPreMaternityFragment2.class, ReimbursementPreMaternityFragment.class);
        waitUntil("the child number", () -> form.binding.childSpinner.getCount() > 0);
        type(form.binding.treatmentCostText, "1250000");
        attachFile(main, form.binding.imageViewAttachment, "usg.jpg", new byte[] {1, 2, 3, 4});
        attachFile(main, form.binding.imageViewAttachment, "usg-2.jpg", new byte[] {5, 6});

        // The first upload attempt fails; the claim itself is still created before it.
        BackendServer.failNextCall("PreMaternityReimbursement/uploadPreMaternityReimbursement");
        form.binding.buttonSubmit.performClick();
        assertEquals("The server failed.", answerDialog());
        answerDialog();
        waitForPage(main, ReimbursementPreMaternityFragment2.class);
        // Both scans reach the server after the failure and the answered dialogs.
        assertTwoFiles(lastClaim(BUDI), "Token", new byte[] {1, 2, 3, 4}, new byte[] {5, 6});
    }
}
