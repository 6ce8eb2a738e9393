/*
 * Robolectric tests that drive the optic reimbursement screens of MainActivity end to end, against
 * the fake BackendServer, and then check the stored claim JSON, the uploaded files and what the
 * views show. Each test signs in, opens the optic list, and fills or reopens a form through the
 * shared steps at the bottom. Those steps fake the outside apps: a camera and a cropper through
 * Robolectric's started-activity queue, and a gallery that returns FileProvider uris. Most steps
 * end by waiting for the progress dialog to close, so the next call sees settled views. Claims
 * stay in the fake server between the steps of one test, so a later step can depend on earlier
 * submissions.
 */
package id.co.quaremex.brinesia.joho.optic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import app.model.KeyValue;
import app.reimbursement.ReimbursementOpticFragment;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** Optic claims (panel code 1): the list, a new claim with a photo, the upload, the detail, revision. */
public class OpticClaimTest extends AppTestCase {

    /**
     * Bytes the fake cropper hands back in takePhoto; they differ from the bytes written as the
     * camera's photo, so finding them in an upload proves the crop was sent rather than the raw
     * picture.
     */
    static final byte[] CROPPED = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9};

    /**
     * Runs before every test so the attachment chooser can ask for these permissions and start an
     * image capture without a real device.
     */
    @Before
    public void cameraAndPermissions() {
        // Granting up front means no permission prompt steps into the started-activity queue that
        // takePhoto and pickFromGallery read.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The activity must exist in the package manager before the next call adds a filter to it;
        // addIntentFilterForActivity throws NameNotFoundException for an unknown component.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents resolve only to filters with CATEGORY_DEFAULT, so without it the
        // capture intent would find no camera.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, capture);
        } catch (Exception e) {
            // Any setup failure fails the test instead of letting it run with no camera.
            throw new AssertionError(e);
        }
    }

    @Test
    public void newOpticClaimWithPhotoIsStoredAndItsZipUploaded() throws Exception {
        MainActivity main = signIn("budi.wibowo");
        openOpticList(main);
        openNewForm(main);
        // The plafond labels show the amounts left for this member, formatted with dot grouping
        // and an Rp prefix.
        assertEquals("Rp 1.000.000", text(main, R.id.textViewPlafondFrame));
        assertEquals("Rp 750.000", text(main, R.id.textViewPlafondLens));

        ((EditText) main.findViewById(R.id.frameCostInput)).setText("1200000");
        ((EditText) main.findViewById(R.id.lensCostInput)).setText("500000");
        ((EditText) main.findViewById(R.id.treatmentCostInput)).setText("100000");
        ((EditText) main.findViewById(R.id.editTextNote)).setText("Kacamata baru");
        // Each covered figure is traced from the inputs: frame 1,200,000 is cut to its 1,000,000
        // plafond, lens 500,000 stays under 750,000, and treatment 100,000 is expected to show as
        // 80,000.
        assertEquals("Rp 1.000.000", text(main, R.id.frameLimitLabel));
        assertEquals("Rp 500.000", text(main, R.id.lensLimitLabel));
        assertEquals("Rp 80.000", text(main, R.id.treatmentReimburseLabel));
        // Three pictures on one day, two of them picked together: each gets its own file.
        takePhoto(main);
        // The two gallery files come back in one ClipData, so this also checks that a multi-pick
        // adds one attachment per item.
        pickFromGallery(main, "resep.jpg", "nota.jpg");
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recyclerViewAttachment)).getAdapter().getItemCount());

        main.findViewById(R.id.actionButton).performClick();
        // Answers the result dialog and keeps its text, which must name the new claim's reference
        // number.
        String message = answerDialog();

        List<JsonObject> claims = BackendServer.claims("00101234");
        // The newest stored claim of the signed-in employee is taken to be the one just sent.
        JsonObject claim = claims.get(claims.size() - 1);
        assertTrue(message, message.contains(claim.get("ReferenceNumber").getAsString()));
        // Receipt total is 1,200,000 + 500,000 + 100,000 = 1,800,000; covered total is 1,000,000 +
        // 500,000 + 80,000 = 1,580,000.
        assertEquals(1800000, claim.get("ReceiptCostTotal").getAsDouble(), 0.1);
        assertEquals(1580000, claim.get("CoveredCostTotal").getAsDouble(), 0.1);
        JsonObject optic = claim.getAsJsonObject("modelOpticReimbursement");
        assertEquals(1000000, optic.get("CoveredFrameCost").getAsDouble(), 0.1);
        assertEquals(80000, optic.get("CoveredTreatmentCost").getAsDouble(), 0.1);
        assertEquals(3, optic.getAsJsonArray("listModelOpticReimbursementGallery").size());

        // Files are listed in attachment order: the camera picture first, then the gallery picks
        // in the order they were picked.
        File[] files = uploadedFiles(claim.get("Token").getAsString(), claim.get("Token").getAsString());
        assertEquals(3, files.length);
        // The camera picture is stored under a name built from its position and extension, and
        // that same name is in the stored gallery list checked below.
        assertEquals("Attachment1jpg.jpg", files[0].getName());
        assertArrayEquals(CROPPED, Files.readAllBytes(files[0].toPath()));
        // Gallery files were written with their own names as content, so comparing content to the
        // name proves which file landed where.
        assertEquals("resep.jpg", new String(Files.readAllBytes(files[1].toPath())));
        assertEquals("nota.jpg", new String(Files.readAllBytes(files[2].toPath())));
        assertEquals("Attachment1jpg.jpg", optic.getAsJsonArray("listModelOpticReimbursementGallery")
                .get(0).getAsJsonObject().get("FileName").getAsString());

        // Back on the list, the new claim is the open one shown.
        waitUntil("the list again", () -> main.findViewById(R.id.recyclerViewReimbursementGeneral) != null
                && !main.progressDialog.isShowing());
        // The list shows the new claim's reference and its covered total of 1,580,000.
        assertEquals(claim.get("ReferenceNumber").getAsString(), text(main, R.id.textViewReimbursementReferenceNumber));
        assertEquals("Rp 1.580.000", text(main, R.id.textViewReimbursementCoveredCostTotal));
        // Once uploaded, the form's folder of copies, the claim's folder and its zip are gone
        // (the camera's own picture stays where the camera wrote it).
        File pictures = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Only directories and zip files are counted, so the camera's own picture may still be in
        // the folder.
        assertEquals(List.of(), Arrays.stream(pictures.listFiles())
                .filter(f -> f.isDirectory() || f.getName().endsWith(".zip")).collect(Collectors.toList()));
    }


    @Test
    public void retryAfterAFailedUploadSendsThePicturesAgain() throws Exception {
        // Same flow as a new claim, but with the first upload of attachments forced to fail.
        MainActivity main = signIn("budi.wibowo");
        openOpticList(main);
        openNewForm(main);
        ((EditText) main.findViewById(R.id.lensCostInput)).setText("100000");
        takePhoto(main);
        pickFromGallery(main, "resep.jpg");
        // Only the upload call fails, so the claim itself is stored and only its files are missing
        // at first.
        BackendServer.failNextCall("OpticReimbursement/uploadOpticReimbursement");
        main.findViewById(R.id.actionButton).performClick();
        // The failure dialog comes first; once it is answered, the next dialog must report the
        // upload, and both pictures must be on the server.
        assertEquals("The server failed.", answerDialog());
        String message = answerDialog();
        assertTrue(message, message.contains("uploaded"));
        JsonObject claim = BackendServer.claims("00101234").get(BackendServer.claims("00101234").size() - 1);
        File[] files = uploadedFiles(claim.get("Token").getAsString(), claim.get("Token").getAsString());
        assertEquals(2, files.length);
        // The retried upload still holds the cropped bytes, not the raw photo, and the gallery
        // file after it.
        assertArrayEquals(CROPPED, Files.readAllBytes(files[0].toPath()));
        assertEquals("resep.jpg", new String(Files.readAllBytes(files[1].toPath())));
    }

    @Test
    public void listShowsOpenOrClosedClaimsOfTheChosenYearAndNoDataWhenThereIsNone() throws Exception {
        // A user whose list starts empty, so row counts start at zero and the no-data image is
        // shown.
        MainActivity main = signIn("dewi.lestari");
        openOpticList(main);
        assertEquals(0, rows(main).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageViewNoData).getVisibility());

        // Spinner position 0, so chooseMember makes no selection and the claim is the employee's
        // own.
        JsonObject claim = submitNewClaim(main, 0, "300000", "200000");
        assertEquals(1, rows(main).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.imageViewNoData).getVisibility());
        assertEquals(claim.get("ReferenceNumber").getAsString(), text(main, R.id.textViewReimbursementReferenceNumber));

        // An approved claim leaves the radioButtonOptic view and shows up under radioButtonGeneral
        // with the approved status label.
        BackendServer.decideClaim(claim.get("Token").getAsString(), APPROVED, null);
        main.findViewById(R.id.radioButtonOptic).performClick();
        waitForList(main);
        assertEquals(0, rows(main).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageViewNoData).getVisibility());
        main.findViewById(R.id.radioButtonGeneral).performClick();
        waitForList(main);
        assertEquals(1, rows(main).getAdapter().getItemCount());
        assertEquals(app().getString(R.string.LABEL_REIMBURSEMENT_STATUS_APPROVED), text(main, R.id.textViewReimbursementStatus));

        // The year filter, chosen in the year picker: none of last year's, this year's again.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Choosing a year only fills editTextDate; the list reloads only when buttonSearch is
        // pressed.
        pickYear(main, thisYear - 1);
        assertEquals(String.valueOf(thisYear - 1), text(main, R.id.editTextDate));
        main.findViewById(R.id.buttonSearch).performClick();
        waitForList(main);
        // The claim was made this year, so last year's filter finds no row and this year's filter
        // finds it again.
        assertEquals(0, rows(main).getAdapter().getItemCount());
        pickYear(main, thisYear);
        main.findViewById(R.id.buttonSearch).performClick();
        waitForList(main);
        assertEquals(1, rows(main).getAdapter().getItemCount());
    }

    @Test
    public void claimSentBackForRevisionOpensInTheFormAndIsSentAgain() throws Exception {
        MainActivity main = signIn("budi.wibowo");
        openOpticList(main);
        // Position 1 makes the claim for a family member, whose FamilyToken must survive the
        // revision.
        JsonObject claim = submitNewClaim(main, 1, "400000", "300000");
        String token = claim.get("Token").getAsString();
        openSentBack(main, claim, "Mohon lampirkan resep dokter");
        // Waiting on the user name as well as the cost field makes sure the loaded claim, not an
        // empty form, is on screen.
        waitUntil("the claim in the form", () -> main.findViewById(R.id.lensCostInput) != null
                && text(main, R.id.textViewUserName).length() > 0 && !main.progressDialog.isShowing());
        assertEquals("Siti Rahayu", text(main, R.id.textViewUserName));
        assertEquals("Mohon lampirkan resep dokter", text(main, R.id.textViewReviseNote));
        assertEquals(View.VISIBLE, main.findViewById(R.id.textViewReviseNote).getVisibility());
        // The cost field shows the stored amount with dot grouping and no currency prefix.
        assertEquals("400.000", text(main, R.id.frameCostInput));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerViewAttachment)).getAdapter().getItemCount());
        // The hidden picker's own first selection, as the host delivers it once the family list is in.
        ReimbursementOpticFragment form = (ReimbursementOpticFragment) main.getSupportFragmentManager().getFragments().get(0);
        Spinner members = main.findViewById(R.id.spinnerFamilyMember);
        // The listener is called only after the spinner has items, since position 0 must refer to
        // a real entry.
        waitUntil("the family list", () -> members.getCount() > 0);
        Object before = form.opticViewModel.milestonesData.getValue();
        // The selection at position 0 is delivered by hand, and the test then waits for a new
        // plafond object, compared by reference, before editing.
        members.getOnItemSelectedListener().onItemSelected(members, null, 0, 0);
        waitUntil("the plafond", () -> form.opticViewModel.milestonesData.getValue() != before && !main.progressDialog.isShowing());

        ((EditText) main.findViewById(R.id.lensCostInput)).setText("350000");
        main.findViewById(R.id.actionButton).performClick();
        String message = answerDialog();
        assertTrue(message, message.contains("updated"));
        JsonObject saved = BackendServer.claim(token);
        // The resubmitted claim is back in status 1, and the member it was made for is kept even
        // though position 0 was delivered to the picker.
        assertEquals(1, saved.get("Status").getAsInt());
        assertEquals(350000, saved.getAsJsonObject("modelOpticReimbursement").get("ReceiptLensCost").getAsDouble(), 0.1);
        assertEquals(750000, saved.get("ReceiptCostTotal").getAsDouble(), 0.1);
        String member = claim.getAsJsonObject("modelOpticReimbursement").get("FamilyToken").getAsString();
        assertEquals(member, saved.getAsJsonObject("modelOpticReimbursement").get("FamilyToken").getAsString());
        waitForList(main);
    }

    /** The employee's own claim keeps its picker: both family replies leave it as one list, so a pick stores that member. */
    @Test
    public void employeesOwnClaimSentBackForRevisionTakesTheMemberPickedInIt() throws Exception {
        // Same revision flow, for a claim made for the employee at position 0, sent back with no
        // note.
        MainActivity main = signIn("budi.wibowo");
        openOpticList(main);
        JsonObject claim = submitNewClaim(main, 0, "300000", "100000");
        String token = claim.get("Token").getAsString();
        openSentBack(main, claim, null);
        waitUntil("the claim in the form", () -> main.findViewById(R.id.lensCostInput) != null
                && text(main, R.id.frameCostInput).length() > 0 && !main.progressDialog.isShowing());
        ReimbursementOpticFragment form = (ReimbursementOpticFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Both user view-model values must be set before the spinner is read, so its list of
        // members is complete and will not be rebuilt under the pick.
        waitUntil("both family replies", () -> form._viewModelUser.avatarData.getValue() != null
                && form._viewModelUser.statsData.getValue() != null);
        Spinner members = main.findViewById(R.id.spinnerFamilyMember);
        assertEquals(View.VISIBLE, members.getVisibility());
        int spouse = 0;
        while (!"Siti Rahayu".equals(((KeyValue) members.getItemAtPosition(spouse)).getValue())) spouse++;
        // The spouse's position is found by the KeyValue's value rather than fixed, since the list
        // order comes from the family replies.
        chooseMember(main, spouse);

        main.findViewById(R.id.actionButton).performClick();
        assertTrue(answerDialog().contains("updated"));
        // After the pick the stored claim carries that member's FamilyToken instead of none.
        assertEquals("FAM-101-1", BackendServer.claim(token).getAsJsonObject("modelOpticReimbursement").get("FamilyToken").getAsString());
        waitForList(main);
    }

    @Test
    public void approvedClaimOpensInTheDetailWithItsAttachmentAndApprovals() throws Exception {
        MainActivity main = signIn("budi.wibowo");
        openOpticList(main);
        openNewForm(main);
        // Position 2 puts the claim on a family member; the detail view later shows that member's
        // name.
        chooseMember(main, 2);
        ((EditText) main.findViewById(R.id.frameCostInput)).setText("250000");
        // A pdf and a jpg picked together give two attachments.
        pickFromGallery(main, "kuitansi.pdf", "resep.jpg");
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerViewAttachment)).getAdapter().getItemCount());
        // The claim is approved with an approver note, then looked up through the closed-claims
        // view.
        JsonObject claim = submit(main);
        BackendServer.decideClaim(claim.get("Token").getAsString(), APPROVED, "Disetujui");
        main.findViewById(R.id.radioButtonGeneral).performClick();
        waitForList(main);

        openRow(main, claim.get("ReferenceNumber").getAsString());
        // The detail is ready once the approvals list exists and loading has stopped.
        waitUntil("the detail", () -> main.findViewById(R.id.recyclerViewApproval) != null && !main.progressDialog.isShowing());
        assertEquals("Rizky Aditya Wibowo", text(main, R.id.textViewUserName));
        assertEquals("Rp 250.000", text(main, R.id.textViewTotalCoveredCost));
        // An approved claim shows its payment information block.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayoutInformation).getVisibility());
        RecyclerView attachments = main.findViewById(R.id.recyclerViewAttachment);
        assertEquals(2, attachments.getChildCount());
        // Stored file names are built from each attachment's position and extension, as with the
        // camera picture in the first test.
        assertEquals("Attachment1pdf.pdf", ((TextView) attachments.getChildAt(0).findViewById(R.id.fileName)).getText().toString());
        assertEquals("Attachment2jpg.jpg", ((TextView) attachments.getChildAt(1).findViewById(R.id.fileName)).getText().toString());
        RecyclerView approvals = main.findViewById(R.id.recyclerViewApproval);
        // Two approval rows; the second holds the approver who decided and the note given in
        // decideClaim.
        assertEquals(2, approvals.getChildCount());
        assertEquals("Dewi Lestari", ((TextView) approvals.getChildAt(1).findViewById(R.id.textViewName)).getText().toString());
        assertEquals("Disetujui", ((TextView) approvals.getChildAt(1).findViewById(R.id.textViewNote)).getText().toString());

        // Closing the detail goes back to the list, where the approvals view no longer exists.
        main.findViewById(R.id.buttonClose).performClick();
        waitForList(main);
        assertNull(main.findViewById(R.id.recyclerViewApproval));
    }

    /** A child under 12 is refused and the form goes back to the employee, whose claim it then is. */
    @Test
    public void aRefusedChildIsNotOnTheClaim() throws Exception {
        // A child aged eight is added to this employee's family before sign-in, so the family list
        // holds it when the form opens.
        BackendServer.addChild("00098765", "Putri Lestari", LocalDate.now().minusYears(8).toString());
        MainActivity main = signIn("dewi.lestari");
        openOpticList(main);
        openNewForm(main);
        Spinner members = main.findViewById(R.id.spinnerFamilyMember);
        // The test takes the last position to be the child just added; choosing it shows the
        // under-age dialog.
        members.setSelection(members.getCount() - 1);
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_OPTIC_CHILDUNDERAGE), answerDialog());
        // After the refusal the spinner is expected back at position 0 with loading done.
        waitUntil("the employee again", () -> members.getSelectedItemPosition() == 0 && !main.progressDialog.isShowing());
        ((EditText) main.findViewById(R.id.frameCostInput)).setText("200000");
        takePhoto(main);
        JsonObject claim = submit(main);
        // The stored claim has no FamilyToken at all, as for an employee's own claim.
        assertFalse(claim.getAsJsonObject("modelOpticReimbursement").has("FamilyToken"));
    }

    @Test
    public void formChecksTheReceiptDateTheCostsAndTheAttachment() throws Exception {
        // Each step fixes one field and expects the next check's message, so the checks are met in
        // this order: costs, receipt year empty, too old, in the future, then attachments.
        MainActivity main = signIn("dewi.lestari");
        openOpticList(main);
        openNewForm(main);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        main.findViewById(R.id.actionButton).performClick();
        // Both frame and lens empty is refused before anything else is checked.
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_FRAME_AND_LENS_EMPTY), answerDialog());

        ((EditText) main.findViewById(R.id.frameCostInput)).setText("500000");
        ((EditText) main.findViewById(R.id.editTextDateYearReceipt)).setText("");
        main.findViewById(R.id.actionButton).performClick();
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_EMPTY), answerDialog());

        ((EditText) main.findViewById(R.id.editTextDateYearReceipt)).setText(String.valueOf(thisYear - 1));
        main.findViewById(R.id.actionButton).performClick();
        // Last year is refused with the day-limit message, next year with the not-after-today
        // message.
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_DAYS), answerDialog());

        ((EditText) main.findViewById(R.id.editTextDateYearReceipt)).setText(String.valueOf(thisYear + 1));
        main.findViewById(R.id.actionButton).performClick();
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_RECEIPTDATE_LIMIT_TODAY), answerDialog());

        ((EditText) main.findViewById(R.id.editTextDateYearReceipt)).setText(String.valueOf(thisYear));
        main.findViewById(R.id.actionButton).performClick();
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY), answerDialog());

        // A photo taken and then removed is no attachment either.
        takePhoto(main);
        RecyclerView attachments = main.findViewById(R.id.recyclerViewAttachment);
        // The row has to be laid out before its remove button can be found and clicked.
        waitUntil("the attachment's row", () -> attachments.getChildCount() == 1);
        attachments.getChildAt(0).findViewById(R.id.removeButton).performClick();
        // After removal the adapter holds nothing, so the form again reports no file.
        assertEquals(0, attachments.getAdapter().getItemCount());
        main.findViewById(R.id.actionButton).performClick();
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_FILE_EMPTY), answerDialog());
        // No open claim with a frame cost of 500,000 was stored by any of the refused presses.
        assertTrue(BackendServer.claims("00098765").stream().noneMatch(c -> c.get("Status").getAsInt() == 1
                && c.getAsJsonObject("modelOpticReimbursement").get("ReceiptFrameCost").getAsDouble() == 500000));

        // Cancel leaves the form for the list.
        main.findViewById(R.id.buttonCancel).performClick();
        waitForList(main);
        // The action button belongs to the form only, so its absence shows the list is back.
        assertNull(main.findViewById(R.id.actionButton));
    }

    @Test
    public void thePlafondLeftIsWhatTheYearsOpenClaimsLeaveAndACostWithNoPlafondLeftIsRefused() throws Exception {
        MainActivity main = signIn("budi.wibowo");
        openOpticList(main);
        openNewForm(main);
        chooseMember(main, 2);
        // Non-digits are stripped from the label, so "Rp 1.000.000" becomes "1000000", and the
        // claim spends exactly the frame plafond left.
        String frameLeft = text(main, R.id.textViewPlafondFrame), lensLeft = text(main, R.id.textViewPlafondLens);
        ((EditText) main.findViewById(R.id.frameCostInput)).setText(frameLeft.replaceAll("\\D", ""));
        takePhoto(main);
        JsonObject claim = submit(main);
        // The finally block rejects the claim even when an assertion inside fails, so the plafond
        // is given back either way.
        try {
            openNewForm(main);
            chooseMember(main, 2);
            // The second form shows no frame plafond left, while the lens plafond is untouched.
            assertEquals("Rp 0", text(main, R.id.textViewPlafondFrame));
            assertEquals(lensLeft, text(main, R.id.textViewPlafondLens));

            ((EditText) main.findViewById(R.id.frameCostInput)).setText("100000");
            ((EditText) main.findViewById(R.id.lensCostInput)).setText("100000");
            // With no plafond left the frame limit label shows Rp 0 even for a 100,000 frame.
            assertEquals("Rp 0", text(main, R.id.frameLimitLabel));
            takePhoto(main);
            main.findViewById(R.id.actionButton).performClick();
            // The frame is refused even though the lens still has plafond left, and the fake
            // server is not asked to store it.
            assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_FRAME_PLAFOND_NOT_AVAILABLE), answerDialog());
        } finally {
            // A rejected claim no longer counts against the plafond (the other tests find it whole).
            BackendServer.decideClaim(claim.get("Token").getAsString(), REJECTED, "Kuitansi tidak terbaca");
        }
        openOpticList(main);
        openNewForm(main);
        chooseMember(main, 2);
        // Once the claim is rejected, the frame plafond is back to what the first form showed.
        assertEquals(frameLeft, text(main, R.id.textViewPlafondFrame));

        // The rejected claim is a closed one; its detail gives the approver's note and no payment information.
        openOpticList(main);
        // The rejected claim is listed in the closed view opened by radioButtonGeneral.
        main.findViewById(R.id.radioButtonGeneral).performClick();
        waitForList(main);
        openRow(main, claim.get("ReferenceNumber").getAsString());
        waitUntil("the detail", () -> main.findViewById(R.id.recyclerViewApproval) != null && !main.progressDialog.isShowing());
        // A rejected claim shows the approver's note and hides the payment information block.
        assertEquals(View.VISIBLE, main.findViewById(R.id.textViewRejectedNote).getVisibility());
        assertEquals("Kuitansi tidak terbaca", text(main, R.id.textViewRejectedNote));
        assertEquals(View.GONE, main.findViewById(R.id.linearLayoutInformation).getVisibility());
    }

    @Test
    public void withNoPlafondForThePositionTheFormSaysSoAndRefusesTheClaim() throws Exception {
        // openNewForm is not used here, since it waits for a plafond text that this position never
        // gets.
        MainActivity main = signIn("sari.wulandari");
        openOpticList(main);
        main.findViewById(R.id.buttonReset).performClick();
        assertEquals("There is no optic plafond for your position.", answerDialog());
        // The plafond label stays empty after the no-plafond dialog.
        assertEquals("", text(main, R.id.textViewPlafondFrame));

        ((EditText) main.findViewById(R.id.frameCostInput)).setText("300000");
        takePhoto(main);
        main.findViewById(R.id.actionButton).performClick();
        // Submitting is refused with the plafond message, and the server holds no claim for this
        // employee.
        assertEquals(app().getString(R.string.CONTENT_REIMBURSEMENT_PLAFOND_NOT_AVAILABLE), answerDialog());
        assertEquals(0, BackendServer.claims("00112233").size());
    }

    // --- shared steps

    static final int REVISE = 0, REJECTED = 3, APPROVED = 5;

    /**
     * The list's RecyclerView, or null while another screen is shown.
     */
    static RecyclerView rows(MainActivity main) {
        return main.findViewById(R.id.recyclerViewReimbursementGeneral);
    }

    /**
     * The list view can exist before its data arrives, so the progress dialog must also be closed
     * before rows are read.
     */
    static void waitForList(MainActivity main) {
        waitUntil("the optic list", () -> main.findViewById(R.id.recyclerViewReimbursementGeneral) != null
                && !main.progressDialog.isShowing());
    }

    /**
     * A non-empty plafond label marks the new form as loaded; a user with no plafond never meets
     * this wait.
     */
    static void openNewForm(MainActivity main) {
        main.findViewById(R.id.buttonReset).performClick();
        waitUntil("the plafond", () -> main.findViewById(R.id.textViewPlafondFrame) != null
                && text(main, R.id.textViewPlafondFrame).length() > 0);
    }

    /** Taps the list's year, turns the picker to this year and presses OK. */
    static void pickYear(MainActivity main, int year) {
        // The latest dialog before the tap is kept so the wait can tell a newly opened picker from
        // an old one.
        Object before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.editTextDate).performClick();
        // The year picker is a framework AlertDialog, unlike the androidx one that the attachment
        // chooser uses.
        waitUntil("the year picker", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.picker_year)).setValue(year);
        // Pressing OK is what copies the picker's value into the list's year field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the picker to close", () -> !picker.isShowing());
    }

    /** Sends the claim back for revision with this note and taps its row in the open list. */
    static void openSentBack(MainActivity main, JsonObject claim, String note) {
        // The claim is sent back first, then found under the open-claims view and tapped.
        BackendServer.decideClaim(claim.get("Token").getAsString(), REVISE, note);
        main.findViewById(R.id.radioButtonOptic).performClick();
        waitForList(main);
        openRow(main, claim.get("ReferenceNumber").getAsString());
    }

    /** Taps the list row of this reference number. */
    static void openRow(MainActivity main, String referenceNumber) {
        // Only rows attached as children are searched, so the wanted row has to be laid out on
        // screen; if it is not, an AssertionError is thrown.
        RecyclerView list = rows(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (referenceNumber.equals(((TextView) row.findViewById(R.id.textViewReimbursementReferenceNumber)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + referenceNumber);
    }

    /** A new claim for the family member at this spinner position, with one photo; back on the list. */
    static JsonObject submitNewClaim(MainActivity main, int member, String frame, String lens) throws IOException {
        // Opens a fresh form, sets member and costs, adds one camera photo and submits; the caller
        // gets the stored claim JSON.
        openNewForm(main);
        chooseMember(main, member);
        ((EditText) main.findViewById(R.id.frameCostInput)).setText(frame);
        ((EditText) main.findViewById(R.id.lensCostInput)).setText(lens);
        takePhoto(main);
        return submit(main);
    }

    /** Chooses the family member at this spinner position and waits for the member's plafond. */
    static void chooseMember(MainActivity main, int member) {
        // Position 0 is where the form starts, so setting it again would bring no new plafond, and
        // the wait below would never end.
        if (member == 0) return;
        ReimbursementOpticFragment form = (ReimbursementOpticFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The plafond value before the change is kept to be compared by reference, so even an
        // equal value counts once a new object arrives.
        Object before = form.opticViewModel.milestonesData.getValue();
        ((Spinner) main.findViewById(R.id.spinnerFamilyMember)).setSelection(member);
        waitUntil("the member's plafond", () -> form.opticViewModel.milestonesData.getValue() != before
                && !main.progressDialog.isShowing());
    }

    /** Submits the form; the stored claim, once its attachments are uploaded and the list is back. */
    static JsonObject submit(MainActivity main) {
        // The result message must say the attachments were uploaded, and the list must be back
        // before the claim is looked up.
        main.findViewById(R.id.actionButton).performClick();
        String message = answerDialog();
        assertTrue(message, message.contains("uploaded"));
        waitForList(main);
        // The reference is the word after "claim" and before "were"; for "Files of claim OPT-7
        // were uploaded" it yields "OPT-7". If nothing matches, no stored claim is found and
        // orElseThrow throws.
        String reference = message.replaceAll(".*claim (\\S+) were.*", "$1");
        return BackendServer.claims(main.userModel.getEmployeeNumber()).stream()
                .filter(c -> reference.equals(c.get("ReferenceNumber").getAsString())).findFirst().orElseThrow();
    }

    /**
     * The reimbursement menu must be opened before its optic entry can be clicked.
     */
    static void openOpticList(MainActivity main) {
        main.findViewById(R.id.buttonNavigationReimbursement).performClick();
        main.findViewById(R.id.buttonNavigationOpticReimbursement).performClick();
        waitForList(main);
    }

    /** Taps the attachment icon, picks Gallery and hands back these files, picked together. */
    static void pickFromGallery(MainActivity main, String... names) throws IOException {
        // Opens the attachment chooser; item 1 of its list is taken as the gallery.
        main.findViewById(R.id.imageViewAttachment).performClick();
        waitUntil("the attachment chooser", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(1), 1, 1);
        ShadowActivity shadow = shadowOf(main);
        // A one-element array lets the lambda keep the intent it polls out.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // Each poll takes one started intent off the queue, so any other started activity is
        // dropped until a GET_CONTENT intent turns up.
        waitUntil("the gallery", () -> (pick[0] = shadow.getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(pick[0].intent.getAction()));
        ClipData picked = null;
        for (String name : names) {
            // Each file holds its own name as bytes, which later lets an upload be matched to its
            // source.
            File file = new File(main.getExternalFilesDir("Shared"), name);
            Files.write(file.toPath(), name.getBytes());
            // The authority must match the app's declared FileProvider, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(main, "id.co.quaremex.brinesia.joho.fileproviders", file);
            // The provider's own streams need java.io opened to Robolectric; the host hands the same file.
            shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            // The first uri creates the ClipData and the rest are added to it, so all files come
            // back in one result as a multi-pick; every caller passes at least one name.
            if (picked == null) picked = ClipData.newRawUri(name, uri);
            else picked.addItem(new ClipData.Item(uri));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // The result is matched to the gallery intent, as the activity would receive it.
        shadow.receiveResult(pick[0].intent, Activity.RESULT_OK, result);
    }

    /** Taps the attachment icon, picks Camera, hands back a photo and then its crop. */
    static void takePhoto(MainActivity main) throws IOException {
        // Same chooser as pickFromGallery; item 0 is taken as the camera.
        main.findViewById(R.id.imageViewAttachment).performClick();
        waitUntil("the attachment chooser", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(0), 0, 0);
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult[] capture = new ShadowActivity.IntentForResult[1];
        waitUntil("the camera", () -> (capture[0] = shadow.getNextStartedActivityForResult()) != null);
        // The uri the app asked the camera to write to; the test writes the photo there itself.
        Uri output = capture[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider's external_files root is the app's external files folder.
        File photo = new File(main.getExternalFilesDir(null), output.getPath().replaceFirst("^/external_files/", ""));
        try (OutputStream stream = new FileOutputStream(photo)) {
            // Photo bytes differ from CROPPED, so the uploads can show which of the two was sent.
            stream.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // The camera result carries no data, since the photo is already at the requested output
        // uri.
        shadow.receiveResult(capture[0].intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        waitUntil("the cropper", () -> (crop[0] = shadow.getNextStartedActivityForResult()) != null);
        // The crop result is a temporary file outside the app's folders.
        File cropped = File.createTempFile("cropped", ".jpg");
        try (OutputStream stream = new FileOutputStream(cropped)) {
            stream.write(CROPPED);
        }
        // The result holds the camera's uri as the original and the temp file as the crop's
        // content uri.
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(
                output, Uri.fromFile(cropped), null, new float[0], null, 0, null, 1));
        shadow.receiveResult(crop[0].intent, Activity.RESULT_OK, result);
    }
}
