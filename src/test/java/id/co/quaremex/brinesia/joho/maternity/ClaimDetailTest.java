/*
 * Tests the detail pages of paid pre- and post-maternity claims and of a rejected maternity claim.
 * Each test files a claim through the app's forms and then changes it only on the server with
 * decideClaim and payClaim. It then reloads the list, taps the claim's row and checks the detail's
 * fields. It also checks the intents started by tapping the attachment and the letter icon, and
 * that close returns to the dashboard. The static helpers that file a post claim, open a row and
 * check the attachment and close steps are shared, and ClaimRevisionTest reuses filePostClaim.
 */
package id.co.quaremex.brinesia.joho.maternity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import app.reimbursement.DashboardFragment;
import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.ReimbursementMaternityDetailFragment;
import app.reimbursement.ReimbursementPostMaternityFragment;
import app.reimbursement.ReimbursementPostMaternityFragment2;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityDetailFragment;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class ClaimDetailTest extends MaternityTestCase {

    @Test
    public void paidPreMaternityClaimShowsItsDetailAndOpensItsLetter() {
        MainActivity main = signInForClaims("budi.wibowo");
        // Files a pre-maternity claim of 400000 through the form; the JSON returned carries the
        // Token and ReferenceNumber that later steps look up on the server and in the list.
        JsonObject claim = filePreClaim(main, "400000");
        String token = claim.get("Token").getAsString();
        // The decision and the payment happen on the server only, so the app sees them only after
        // the list is reloaded below.
        BackendServer.decideClaim(token, 5, "Disetujui");
        BackendServer.payClaim(token);
        // The letter token is read from the server's copy after payment, and the letter link
        // checked further down is built from it.
        String letterToken = BackendServer.claim(token).getAsJsonObject("modelLetterGeneral").get("Token").getAsString();

        ReimbursementPreMaternityFragment2 list = (ReimbursementPreMaternityFragment2) page(main);
        // Tapping radioButtonGeneral reloads the list, and waitLoaded holds until that load ends,
        // so openRow searches rows that include the decided claim.
        list.getView().findViewById(R.id.radioButtonGeneral).performClick();
        waitLoaded(main);
        View detail = openRow(main, list.getView(), claim, ReimbursementPreMaternityDetailFragment.class);

        assertEquals("Second child", text(detail, R.id.textViewChildNumber));
        assertEquals("2D ultrasound", text(detail, R.id.textViewTypeUSG));
        assertEquals("Rp 400.000", text(detail, R.id.textViewTreatmentCost));
        // A receipt of 400.000 gives 320.000 covered, four fifths of the cost; the post claim
        // below keeps the same share, 350.000 to 280.000.
        assertEquals("Rp 320.000", text(detail, R.id.textViewTreatmentReimburseCost));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearLayoutInformation).getVisibility());
        // The expected file name swaps each '/' of the reference for '-', so a reference X/Y gives
        // AFN-X-Y.pdf.
        String file = "AFN-" + claim.get("ReferenceNumber").getAsString().replace('/', '-') + ".pdf";
        assertEquals(file, text(detail, R.id.idInformationAttachment));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerViewAttachment)).getAdapter().getItemCount());
        // The second approval row is checked; it carries the note that was passed to decideClaim.
        View signer = rows(detail.findViewById(R.id.recyclerViewApproval)).get(1);
        assertEquals("Division signer", text(signer, R.id.textViewRole));
        assertEquals("Disetujui", text(signer, R.id.textViewNote));

        assertOpensTheUpload(main, detail, token);

        detail.findViewById(R.id.icon_note).performClick();
        // getNextStartedActivity takes the started intent off Robolectric's queue, and
        // assertOpensTheUpload has already taken the attachment's, so this reads the letter's
        // intent.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertNotNull("the letter opened", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The letter opens as an ACTION_VIEW of the file name under the letter token.
        assertEquals("https://broadcast.api.service.example:443/Files/Letter/" + letterToken + "/" + file,
                view.getData().toString());
        assertCloseGoesBack(main, detail);
    }

    @Test
    public void paidPostMaternityClaimShowsItsDetailAndOpensItsLetter() {
        MainActivity main = signInForClaims("budi.wibowo");
        JsonObject claim = filePostClaim(main);
        ReimbursementPostMaternityFragment3 list = (ReimbursementPostMaternityFragment3) page(main);
        String token = claim.get("Token").getAsString();
        // No note is given, as this test checks no approval note.
        BackendServer.decideClaim(token, 5, null);
        BackendServer.payClaim(token);
        String letterToken = BackendServer.claim(token).getAsJsonObject("modelLetterGeneral").get("Token").getAsString();

        list.getView().findViewById(R.id.radioButtonGeneral).performClick();
        waitLoaded(main);
        View detail = openRow(main, list.getView(), claim, ReimbursementPostMaternityFragment.class);
        assertEquals("Rp 350.000", text(detail, R.id.textViewTreatmentCost));
        assertEquals("Rp 280.000", text(detail, R.id.textViewTreatmentReimburseCost));
        String file = "AFN-" + claim.get("ReferenceNumber").getAsString().replace('/', '-') + ".pdf";
        assertEquals(file, text(detail, R.id.idInformationAttachment));

        assertOpensTheUpload(main, detail, token);

        detail.findViewById(R.id.icon_note).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertNotNull("the letter opened", view);
        assertEquals("https://broadcast.api.example:443/Files/Letter/" + letterToken + "/" + file, view.getData().toString());
        assertCloseGoesBack(main, detail);
    }

    @Test
    public void rejectedMaternityClaimShowsItsDetailWithTheRejectionNote() {
        MainActivity main = signInForClaims("budi.wibowo");
        // The maternity claim is filed with a birth five days back, and the claim is then fetched
        // from the server with lastClaim, not taken from the call.
        PostMaternityClaimTest.fileMaternityClaim(main, LocalDate.now().minusDays(5));
        JsonObject claim = lastClaim(EMPLOYEE);
        BackendServer.decideClaim(claim.get("Token").getAsString(), 3, "Kuitansi tidak terbaca");
        MaternityReimbursementFragment list = (MaternityReimbursementFragment) page(main);
        list.getView().findViewById(R.id.radioButtonGeneral).performClick();
        waitLoaded(main);
        View detail = openRow(main, list.getView(), claim, ReimbursementMaternityDetailFragment.class);
        assertEquals("Rp 500.000", text(detail, R.id.textViewInpatientRoomCost));
        assertEquals("Rp 750.000", text(detail, R.id.textViewInpatientRoomPlafond));
        assertEquals("Rp 800.000", text(detail, R.id.textViewTotalCoveredCost));
        // The rejected claim shows no information block, and the rejection note is shown instead.
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayoutInformation).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.textViewRejectedNote).getVisibility());
        assertEquals("Kuitansi tidak terbaca", text(detail, R.id.textViewRejectedNote));
        assertOpensTheUpload(main, detail, claim.get("Token").getAsString());
        assertCloseGoesBack(main, detail);
    }

    /** Files a maternity claim (child born 12 days ago) and a post-maternity claim of 350.000; ends on the post list. */
    static JsonObject filePostClaim(MainActivity main) {
        // The maternity claim is filed first so the post form can take its birth date, twelve days
        // back, instead of asking for one.
        PostMaternityClaimTest.fileMaternityClaim(main, LocalDate.now().minusDays(12));
        ReimbursementPostMaternityFragment2 form = openNewForm(main, R.id.buttonNavigationPostMaternityReimbursement,
                ReimbursementPostMaternityFragment3.class, ReimbursementPostMaternityFragment2.class);
        waitLoaded(main);
        type(form.binding.editTextTreatmentCost, "350000");
        attachFile(main, form.binding.imageViewAttachment, "nifas.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        form.binding.buttonSubmit.performClick();
        // The dialog the submit shows must be answered before the list page appears.
        answerDialog();
        waitForPage(main, ReimbursementPostMaternityFragment3.class);
        waitLoaded(main);
        // The claim comes from the server, so it holds the Token and ReferenceNumber assigned
        // there.
        return lastClaim(EMPLOYEE);
    }

    /** Taps the detail's first attachment: it opens the file the server stored for the claim. */
    static void assertOpensTheUpload(MainActivity main, View detail, String claimToken) {
        rows(detail.findViewById(R.id.recyclerViewAttachment)).get(0).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertNotNull("the attachment opened", view);
        // The server keys a claim's uploads by path; the first key is taken, and it names the
        // single file when one was attached.
        String path = BackendServer.uploads(claimToken).keySet().iterator().next();
        assertEquals("https://user.api.example:443/" + path, view.getData().toString());
    }

    /** Close goes back as the device's back does: the main screen stays, on its dashboard. */
    static void assertCloseGoesBack(MainActivity main, View detail) {
        detail.findViewById(R.id.buttonClose).performClick();
        // Close lands on DashboardFragment, not on the list the detail came from.
        waitForPage(main, DashboardFragment.class);
        // A finishing activity would mean close had ended the main screen instead of going back.
        assertFalse(main.isFinishing());
    }

    /** Taps the list's row of this claim and waits for the page it opens to load. */
    static View openRow(MainActivity main, View list, JsonObject claim, Class<? extends Fragment> page) {
        // The row is found by ReferenceNumber, so other claims in the list do not matter; a
        // missing row fails at the assert, before any tap.
        View row = row(list.findViewById(R.id.recyclerViewReimbursementGeneral), claim.get("ReferenceNumber").getAsString());
        assertNotNull("the claim's row", row);
        row.performClick();
        // The page class passed in must match the fragment the row opens, or the wait fails.
        Fragment opened = waitForPage(main, page);
        waitLoaded(main);
        return opened.getView();
    }
}
