/*
 * Drives the maternity claim form end to end as budi.wibowo. It opens a new form from the claim
 * list, fills it and checks the cost figures the form works out, attaches two PDF files and
 * submits. It then reads the claim back from BackendServer and compares its stored fields and
 * uploaded files. The second test makes the server fail the upload call once and checks that both
 * files still reach the server once the dialogs are answered. Each step waits for the page, dialog
 * or spinner it needs before touching it, so the steps must run in this order.
 */
package id.co.quaremex.brinesia.joho.maternity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

import app.reimbursement.MaternityReimbursementFragment;
import backend.BackendServer;
import app.reimbursement.ReimbursementMaternityFragment;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class MaternityClaimTest extends MaternityTestCase {
    /**
     * Employee number whose claims the server is asked for; it has the same value as EMPLOYEE in
     * the shared base class.
     */
    static final String BUDI = "00101234";

    @Test
    public void submitsAMaternityClaimWithTheRoomCappedAtThePositionsPlafond() throws Exception {
        MainActivity main = signInForClaims("budi.wibowo");
        ReimbursementMaternityFragment form = openNewForm(main, R.id.buttonNavigationMaternityReimbursement,
                MaternityReimbursementFragment.class, ReimbursementMaternityFragment.class);
        waitLoaded(main);
        // The child spinner fills after the form loads, so reading it earlier would find no item
        // to show.
        waitUntil("the child number", () -> form.binding.spinnerChildNumber.getCount() > 0);
        // The employee has one child on record, so the new claim is for the second child.
        assertEquals("Second child", shown(form.binding.spinnerChildNumber));
        assertEquals("Rp 750.000", form.binding.textRoomPlafond.getText().toString());

        select(form.binding.spinnerChildGender, 1);
        select(form.binding.spinnerMaternityType, 1);
        // The daily room cost of 900.000 is above the 750.000 plafond. The covered room amount is
        // worked out from the plafond, not from the typed cost.
        type(form.binding.editRoomCost, "900000");
        type(form.binding.editRoomDuration, "3");
        type(form.binding.editOtherCost, "500000");
        // Typed digit by digit, the field groups thousands with dots as it goes.
        assertEquals("900.000", form.binding.editRoomCost.getText().toString());
        assertEquals("Rp 2.700.000", form.binding.textRoomTotal.getText().toString());
        // 750.000 plafond times 3 days is 2.250.000, and 80 percent of that is 1.800.000, so the
        // full 2.700.000 room total is not covered.
        assertEquals("Rp 1.800.000", form.binding.textRoomCovered.getText().toString());
        // The other cost of 500.000 is covered at 80 percent, which is 400.000.
        assertEquals("Rp 400.000", form.binding.textOtherCovered.getText().toString());
        assertEquals("Rp 3.200.000", form.binding.textTotalClaim.getText().toString());
        // The totals add the parts: 2.700.000 + 500.000 = 3.200.000 claimed, and 1.800.000 +
        // 400.000 = 2.200.000 covered.
        assertEquals("Rp 2.200.000", form.binding.textTotalCovered.getText().toString());
        form.binding.editTextNote.setText("Rawat inap tiga hari");
        // The two files differ by one trailing byte, so the upload check can tell them apart and
        // confirm their order.
        attachFile(main, form.binding.imageViewAttachment, "kwitansi.pdf", new byte[] {'%', 'P', 'D', 'F'});
        attachFile(main, form.binding.imageViewAttachment, "resume.pdf", new byte[] {'%', 'P', 'D', 'F', '2'});
        assertEquals(2, form.binding.recyclerViewAttachment.getAdapter().getItemCount());

        // The count is taken before submitting so the test can prove that exactly one claim was
        // added.
        int before = claimCount(BUDI);
        form.binding.buttonSubmit.performClick();
        String message = answerDialog();
        // A successful submit returns the screen to the maternity claim list.
        waitForPage(main, MaternityReimbursementFragment.class);
        assertEquals(before + 1, claimCount(BUDI));
        JsonObject claim = lastClaim(BUDI);
        // The success message must name the reference number the server gave the stored claim.
        assertTrue(message, message.contains(claim.get("ReferenceNumber").getAsString()));
        assertEquals(4, claim.get("Type").getAsInt());
        assertEquals(3200000, claim.get("ReceiptCostTotal").getAsDouble(), 0);
        assertEquals(2200000, claim.get("CoveredCostTotal").getAsDouble(), 0);
        JsonObject mat = claim.getAsJsonObject("modelMaternityReimbursement");
        // The stored child number is 1 even though the spinner labels it "Second child".
        assertEquals(1, mat.get("MaternityNumber").getAsInt());
        assertEquals(1, mat.get("ChildGender").getAsInt());
        assertEquals(1, mat.get("MaternityType").getAsInt());
        assertEquals(750000, mat.get("InpatientRoomPlafond").getAsDouble(), 0);
        assertEquals(900000, mat.get("InpatientRoomCost").getAsDouble(), 0);
        assertEquals(3, mat.get("InpatientDuration").getAsInt());
        // The stored covered amounts match the figures the form showed before submitting.
        assertEquals(1800000, mat.get("CoveredInpatientRoomCost").getAsDouble(), 0);
        assertEquals(400000, mat.get("CoveredTreatmentCost").getAsDouble(), 0);
        assertEquals(2, mat.getAsJsonArray("listModelMaternityReimbursementGallery").size());
        // The upload folder is found through the claim's Token field.
        assertTwoFiles(claim, "Token", new byte[] {'%', 'P', 'D', 'F'}, new byte[] {'%', 'P', 'D', 'F', '2'});
    }

    @Test
    public void retryAfterAFailedUploadSendsTheDocumentsAgain() throws Exception {
        MainActivity main = signInForClaims("budi.wibowo");
        ReimbursementMaternityFragment form = openNewForm(main, R.id.buttonNavigationMaternityReimbursement,
                MaternityReimbursementFragment.class, ReimbursementMaternityFragment.class);
        waitLoaded(main);
        waitUntil("the child number", () -> form.binding.spinnerChildNumber.getCount() > 0);
        type(form.binding.editRoomCost, "900000");
        type(form.binding.editRoomDuration, "3");
        type(form.binding.editOtherCost, "500000");
        attachFile(main, form.binding.imageViewAttachment, "kwitansi.pdf", new byte[] {'%', 'P', 'D', 'F'});
        attachFile(main, form.binding.imageViewAttachment, "resume.pdf", new byte[] {'%', 'P', 'D', 'F', '2'});

        // Only the next upload call fails; the claim-creating call before it goes through.
        BackendServer.failNextCall("MaternityReimbursement/uploadMaternityReimbursement");
        form.binding.buttonSubmit.performClick();
        assertEquals("The server failed.", answerDialog());
        // A second dialog follows the failure notice and must be answered before the list page
        // comes back.
        answerDialog();
        waitForPage(main, MaternityReimbursementFragment.class);
        // The last claim's upload holds both files, so the documents are sent again after the
        // failed attempt.
        assertTwoFiles(lastClaim(BUDI), "Token", new byte[] {'%', 'P', 'D', 'F'}, new byte[] {'%', 'P', 'D', 'F', '2'});
    }
}
