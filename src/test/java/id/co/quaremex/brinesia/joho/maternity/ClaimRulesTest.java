/*
 * Checks the rules each maternity form applies on submit. For the pre-maternity form these are the
 * receipt date window and the required cost and document. For the maternity form they are the room
 * plafond, the cost sums and the birth-to-receipt limits, plus the refusal for a position with no
 * room plafond. For the post-maternity form they are the receipt windows. Each test counts the
 * claims before the refused submits and checks the count is unchanged, then makes one valid submit
 * and checks it grew by one. Every date entered is an offset from TODAY, which is read once for
 * the class.
 */
package id.co.quaremex.brinesia.joho.maternity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.ReimbursementMaternityFragment;
import app.reimbursement.ReimbursementPostMaternityFragment2;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityFragment;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class ClaimRulesTest extends MaternityTestCase {
    static final LocalDate TODAY = LocalDate.now();

    @Test
    public void preMaternityReceiptMustBeAtMostNinetyDaysOldAndNotAheadAndTheCostAndADocumentGiven() {
        MainActivity main = signInForClaims("budi.wibowo");
        ReimbursementPreMaternityFragment form = openNewForm(main, R.id.buttonNavigationPreMaternityReimbursement,
                ReimbursementPreMaternityFragment2.class, ReimbursementPreMaternityFragment.class);
        // The child spinner filling up shows the form has loaded, so typing cannot be overwritten
        // by the load.
        waitUntil("the child number", () -> form.binding.childSpinner.getCount() > 0);
        int before = claimCount(EMPLOYEE);

        type(form.binding.treatmentCostText, "400000");
        // A receipt 91 days back is refused, while 90 days back is accepted below, so the 90-day
        // limit includes its last day.
        enterDate(form.binding.yearInput, form.binding.monthSpinner, form.binding.daySpinner, TODAY.minusDays(91));
        assertEquals("The receipt date is more than 90 days ago.", submit(form.binding.buttonSubmit));
        enterDate(form.binding.yearInput, form.binding.monthSpinner, form.binding.daySpinner, TODAY.plusDays(1));
        assertEquals("The receipt date is after today.", submit(form.binding.buttonSubmit));
        enterDate(form.binding.yearInput, form.binding.monthSpinner, form.binding.daySpinner, TODAY.minusDays(90));
        // The cost is emptied to reach the cost check, while the valid date stays in place.
        form.binding.treatmentCostText.setText("");
        assertEquals("Fill in the cost.", submit(form.binding.buttonSubmit));
        type(form.binding.treatmentCostText, "400000");
        // With the date and cost valid, the missing document is the last refusal, and none of the
        // four refusals made a claim.
        assertEquals("Add at least one supporting document.", submit(form.binding.buttonSubmit));
        assertEquals(before, claimCount(EMPLOYEE));

        attachFile(main, form.binding.imageViewAttachment, "usg.jpg", new byte[] {1, 2, 3});
        submit(form.binding.buttonSubmit);
        assertEquals(before + 1, claimCount(EMPLOYEE));
        // The stored ReceiptDate is compared on its first ten characters, the yyyy-MM-dd part,
        // with the date that was entered.
        assertEquals(TODAY.minusDays(90).toString(), lastClaim(EMPLOYEE).getAsJsonObject("modelPreMaternityReimbursement")
                .get("ReceiptDate").getAsString().substring(0, 10));
    }

    @Test
    public void maternityRoomIsCoveredUpToThePlafondAndTheReceiptWithinThirtyDaysOfTheBirth() {
        MainActivity main = signInForClaims("budi.wibowo");
        ReimbursementMaternityFragment form = openNewForm(main, R.id.buttonNavigationMaternityReimbursement,
                MaternityReimbursementFragment.class, ReimbursementMaternityFragment.class);
        waitLoaded(main);
        // The plafond shows for the signed-in position before any cost is typed.
        assertEquals("Rp 750.000", form.binding.textRoomPlafond.getText().toString());
        type(form.binding.editRoomCost, "900000");
        type(form.binding.editRoomDuration, "2");
        type(form.binding.editOtherCost, "100000");
        // The room total is cost times days: 900.000 × 2 = 1.800.000.
        assertEquals("Rp 1.800.000", form.binding.textRoomTotal.getText().toString());
        // Coverage caps each day at the plafond: 750.000 × 2 = 1.200.000.
        assertEquals("Rp 1.200.000", form.binding.textRoomCovered.getText().toString());
        // Adding four fifths of the 100.000 other cost, which is 80.000, gives 1.280.000.
        assertEquals("Rp 1.280.000", form.binding.textTotalCovered.getText().toString());
        attachFile(main, form.binding.imageViewAttachment, "rawat.jpg", new byte[] {1, 2});
        int before = claimCount(EMPLOYEE);

        // A birth 31 days back draws the 30-day refusal.
        enterDate(form.binding.birthYearInput, form.binding.spinnerDateMonthBirthday, form.binding.spinnerDateDayBirthday, TODAY.minusDays(31));
        assertEquals("The receipt must be dated within 30 days of the birth.", submit(form.binding.buttonSubmit));
        enterDate(form.binding.birthYearInput, form.binding.spinnerDateMonthBirthday, form.binding.spinnerDateDayBirthday, TODAY.minusDays(3));
        // With the birth 3 days back, a receipt 4 days back is one day before it and draws the
        // next refusal.
        enterDate(form.binding.receiptYearInput, form.binding.spinnerDateMonthReceipt, form.binding.spinnerDateDayReceipt, TODAY.minusDays(4));
        assertEquals("The receipt date cannot be before the child's birth date.", submit(form.binding.buttonSubmit));
        assertEquals(before, claimCount(EMPLOYEE));

        // A receipt dated today, three days after the birth, passes both checks.
        enterDate(form.binding.receiptYearInput, form.binding.spinnerDateMonthReceipt, form.binding.spinnerDateDayReceipt, TODAY);
        submit(form.binding.buttonSubmit);
        assertEquals(before + 1, claimCount(EMPLOYEE));
        JsonObject claim = lastClaim(EMPLOYEE);
        JsonObject maternity = claim.getAsJsonObject("modelMaternityReimbursement");
        assertEquals(750000, maternity.get("InpatientRoomPlafond").getAsDouble(), 0);
        assertEquals(1200000, maternity.get("CoveredInpatientRoomCost").getAsDouble(), 0);
        assertEquals(80000, maternity.get("CoveredTreatmentCost").getAsDouble(), 0);
        // The receipt total is the sum of both costs entered: 1.800.000 + 100.000.
        assertEquals(1900000, claim.get("ReceiptCostTotal").getAsDouble(), 0);
        assertEquals(1280000, claim.get("CoveredCostTotal").getAsDouble(), 0);
    }

    @Test
    public void maternityClaimOfAPositionWithoutRoomPlafondIsRefused() {
        MainActivity main = signInForClaims("sari.wulandari");
        main.findViewById(R.id.buttonNavigationMaternityReimbursement).performClick();
        answerDialog(); // the marital status is not updated yet
        MaternityReimbursementFragment list = waitForPage(main, MaternityReimbursementFragment.class);
        waitLoaded(main);
        // buttonReset on the list opens a new, empty maternity form.
        list.getView().findViewById(R.id.buttonReset).performClick();
        ReimbursementMaternityFragment form = waitForPage(main, ReimbursementMaternityFragment.class);
        // The form warns of the missing plafond as it opens, and the warning is answered before
        // any field is typed.
        assertEquals("There is no inpatient room plafond for this position.", answerDialog());
        enterDate(form.binding.birthYearInput, form.binding.spinnerDateMonthBirthday, form.binding.spinnerDateDayBirthday, TODAY.minusDays(3));
        type(form.binding.editRoomCost, "500000");
        type(form.binding.editRoomDuration, "2");
        type(form.binding.editOtherCost, "100000");
        // Without a plafond, none of the room cost is covered.
        assertEquals("Rp 0", form.binding.textRoomCovered.getText().toString());
        attachFile(main, form.binding.imageViewAttachment, "rawat.jpg", new byte[] {1, 2});
        // This user's claims are counted under this key, not under EMPLOYEE.
        int before = claimCount("00112233");
        // The warning at opening does not block the form, so the refusal comes on submit, with a
        // second message.
        assertEquals("There is no inpatient room plafond for your position.", submit(form.binding.buttonSubmit));
        assertEquals(before, claimCount("00112233"));
    }

    @Test
    public void postMaternityReceiptMustBeAtMostThirtyDaysOldAndWithinThirtyDaysAfterTheBirth() {
        MainActivity main = signInForClaims("budi.wibowo");
        // The server keeps its claims for the whole class: no maternity claim of another test may lend its birth date.
        for (JsonObject claim : backend.BackendServer.claims(EMPLOYEE)) {
            if (claim.get("Type").getAsInt() == 4) backend.BackendServer.decideClaim(claim.get("Token").getAsString(), 3, null);
        }
        ReimbursementPostMaternityFragment2 form = openNewForm(main, R.id.buttonNavigationPostMaternityReimbursement,
                ReimbursementPostMaternityFragment3.class, ReimbursementPostMaternityFragment2.class);
        // The form loads before its birth date field is checked, because that field's visibility
        // depends on the claims the server holds.
        waitLoaded(main);
        // No maternity claim yet: the birth date is asked for.
        assertEquals(android.view.View.VISIBLE, form.binding.relativeLayoutChildBirthDate.getVisibility());
        type(form.binding.editTextTreatmentCost, "350000");
        attachFile(main, form.binding.imageViewAttachment, "nifas.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        int before = claimCount(EMPLOYEE);

        // With the birth 40 days back and the receipt 31 days back, the receipt's age is refused
        // first.
        enterDate(form.binding.editTextDateYearBirthday, form.binding.spinnerDateMonthBirthday, form.binding.spinnerDateDayBirthday, TODAY.minusDays(40));
        enterDate(form.binding.editTextDateYearReceipt, form.binding.spinnerDateMonthReceipt, form.binding.spinnerDateDayReceipt, TODAY.minusDays(31));
        assertEquals("The receipt must not be older than 30 days.", submit(form.binding.buttonSubmit));
        // A receipt dated today is fresh but falls 40 days after the birth, past the 30-day
        // window.
        enterDate(form.binding.editTextDateYearReceipt, form.binding.spinnerDateMonthReceipt, form.binding.spinnerDateDayReceipt, TODAY);
        assertEquals("The receipt must be dated within 30 days after the child's birth.", submit(form.binding.buttonSubmit));
        assertEquals(before, claimCount(EMPLOYEE));

        // Moving the birth to 30 days back puts today's receipt exactly 30 days after it, which
        // passes, so both 30-day limits include day 30.
        enterDate(form.binding.editTextDateYearBirthday, form.binding.spinnerDateMonthBirthday, form.binding.spinnerDateDayBirthday, TODAY.minusDays(30));
        submit(form.binding.buttonSubmit);
        assertEquals(before + 1, claimCount(EMPLOYEE));
    }
}
