/*
 * Tests the post-maternity claim form. It first files a maternity claim for a child born twelve
 * days ago, then opens a new post-maternity form. It checks that the form takes the child's birth
 * date from that earlier claim, in read-only form. The first test checks the grouped cost field,
 * the covered figure and the stored claim, and that the two PNG attachments are kept in the upload
 * named by the claim's ReferenceNumber. The second test fails the upload call once and checks that
 * both files still reach the server. fileMaternityClaim must finish, back on the maternity list
 * with loading closed, before the post-maternity form is opened.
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
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class PostMaternityClaimTest extends MaternityTestCase {
    static final String BUDI = "00101234";
    /**
     * Month abbreviations the form uses in its birth date text, indexed from 0 for the first
     * month.
     */
    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des"};

    @Test
    public void postMaternityClaimTakesTheBirthDateOfTheMaternityClaim() throws Exception {
        MainActivity main = signInForClaims("budi.wibowo");
        // The receipt date is later set 10 days after this birth date, so it falls two days before
        // today.
        LocalDate born = LocalDate.now().minusDays(12);
        fileMaternityClaim(main, born);

        ReimbursementPostMaternityFragment2 form = openNewForm(main, R.id.buttonNavigationPostMaternityReimbursement,
                ReimbursementPostMaternityFragment3.class, ReimbursementPostMaternityFragment2.class);
        waitLoaded(main);
        waitUntil("the child number", () -> form.binding.spinnerChildNumber.getCount() > 0);
        // With a maternity claim on file, the date inputs are hidden and the birth date is shown
        // as text instead.
        assertEquals(View.GONE, form.binding.relativeLayoutChildBirthDate.getVisibility());
        assertEquals(View.VISIBLE, form.binding.textViewChildBirthDate.getVisibility());
        // A day of 5 in the third month renders as "05 Mar" followed by the year, since the day is
        // padded to two digits.
        assertEquals(String.format("%02d %s %d", born.getDayOfMonth(), MONTHS[born.getMonthValue() - 1], born.getYear()),
                form.binding.textViewChildBirthDate.getText().toString());
        assertEquals("Second child", shown(form.binding.spinnerChildNumber));

        enterDate(form.binding.editTextDateYearReceipt, form.binding.spinnerDateMonthReceipt,
                form.binding.spinnerDateDayReceipt, born.plusDays(10));
        type(form.binding.editTextTreatmentCost, "350000");
        assertEquals("350.000", form.binding.editTextTreatmentCost.getText().toString());
        // A digit put in front is grouped too, and taking it away again leaves the amount.
        form.binding.editTextTreatmentCost.getText().insert(0, "1");
        assertEquals("1.350.000", form.binding.editTextTreatmentCost.getText().toString());
        // Deleting the first two characters removes both the digit "1" and its following dot from
        // "1.350.000".
        form.binding.editTextTreatmentCost.getText().delete(0, 2);
        assertEquals("350.000", form.binding.editTextTreatmentCost.getText().toString());
        // 80 percent of 350.000 is 280.000. Unlike the maternity form, this covered field has no
        // "Rp" prefix.
        assertEquals("280.000", form.binding.textViewTreatmentCoveredCost.getText().toString());
        form.binding.editTextNote.setText("Kontrol nifas");
        attachFile(main, form.binding.imageViewAttachment, "nifas.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        attachFile(main, form.binding.imageViewAttachment, "nifas-2.png", new byte[] {(byte) 0x89, 'P'});

        int before = claimCount(BUDI);
        form.binding.buttonSubmit.performClick();
        String message = answerDialog();
        waitForPage(main, ReimbursementPostMaternityFragment3.class);
        assertEquals(before + 1, claimCount(BUDI));
        JsonObject claim = lastClaim(BUDI);
        assertTrue(message, message.contains(claim.get("ReferenceNumber").getAsString()));
        // The post-maternity claim is stored under type code 5, while maternity claims use 4 and
        // pre-maternity claims use 3.
        assertEquals(5, claim.get("Type").getAsInt());
        assertEquals(350000, claim.get("ReceiptCostTotal").getAsDouble(), 0);
        assertEquals(280000, claim.get("CoveredCostTotal").getAsDouble(), 0);
        JsonObject post = claim.getAsJsonObject("modelPostMaternityReimbursement");
        assertEquals(1, post.get("MaternityNumber").getAsInt());
        // Only the leading ISO date is compared, since the stored value may carry more after it.
        assertTrue(post.get("ChildBirthDate").getAsString().startsWith(born.toString()));
        assertTrue(post.get("ReceiptDate").getAsString().startsWith(born.plusDays(10).toString()));
        assertEquals(2, post.getAsJsonArray("listModelPostMaternityReimbursementGallery").size());
        // This claim's upload folder is named by its ReferenceNumber field, not by its Token.
        assertTwoFiles(claim, "ReferenceNumber", new byte[] {(byte) 0x89, 'P', 'N', 'G'}, new byte[] {(byte) 0x89, 'P'});
    }

    @Test
    public void retryAfterAFailedUploadSendsTheDocumentsAgain() throws Exception {
        MainActivity main = signInForClaims("budi.wibowo");
        LocalDate born = LocalDate.now().minusDays(12);
        fileMaternityClaim(main, born);
        ReimbursementPostMaternityFragment2 form = openNewForm(main, R.id.buttonNavigationPostMaternityReimbursement,
                ReimbursementPostMaternityFragment3.class, ReimbursementPostMaternityFragment2.class);
        waitLoaded(main);
        waitUntil("the child number", () -> form.binding.spinnerChildNumber.getCount() > 0);
        enterDate(form.binding.editTextDateYearReceipt, form.binding.spinnerDateMonthReceipt,
                form.binding.spinnerDateDayReceipt, born.plusDays(10));
        type(form.binding.editTextTreatmentCost, "350000");
        attachFile(main, form.binding.imageViewAttachment, "nifas.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        attachFile(main, form.binding.imageViewAttachment, "nifas-2.png", new byte[] {(byte) 0x89, 'P'});

        // The failure is set after the maternity claim is filed, so it hits the post-maternity
        // upload only.
        BackendServer.failNextCall("PostMaternityReimbursement/uploadPostMaternityReimbursement");
        form.binding.buttonSubmit.performClick();
        assertEquals("The server failed.", answerDialog());
        // A second dialog follows the failure notice and must be answered before the list page
        // shows again.
        answerDialog();
        waitForPage(main, ReimbursementPostMaternityFragment3.class);
        assertTwoFiles(lastClaim(BUDI), "ReferenceNumber", new byte[] {(byte) 0x89, 'P', 'N', 'G'}, new byte[] {(byte) 0x89, 'P'});
    }

    /** Files a maternity claim for a child born on this day through the maternity form. */
    static void fileMaternityClaim(MainActivity main, LocalDate born) {
        // Room cost of 500.000 for 2 days with no other cost and one image are enough for the form
        // to accept the claim.
        ReimbursementMaternityFragment form = openNewForm(main, R.id.buttonNavigationMaternityReimbursement,
                MaternityReimbursementFragment.class, ReimbursementMaternityFragment.class);
        waitLoaded(main);
        enterDate(form.binding.birthYearInput, form.binding.spinnerDateMonthBirthday, form.binding.spinnerDateDayBirthday, born);
        type(form.binding.editRoomCost, "500000");
        type(form.binding.editRoomDuration, "2");
        type(form.binding.editOtherCost, "0");
        attachFile(main, form.binding.imageViewAttachment, "rawat.jpg", new byte[] {1, 2});
        form.binding.buttonSubmit.performClick();
        // The message must say the claim was uploaded, so a failed prerequisite claim stops the
        // test here.
        String message = answerDialog();
        assertTrue(message, message.contains("uploaded"));
        waitForPage(main, MaternityReimbursementFragment.class);
        // Waiting for the list's load to end keeps its loading dialog from overlapping the next
        // page opened.
        waitLoaded(main);
    }
}
