/*
 * Files a pre-maternity claim and follows its row through the claim list. The row is first shown
 * among the open claims with its covered amount and status. It is absent after a search for 2020,
 * with the no-data image shown. Once the server decides it, the row appears under
 * radioButtonGeneral with full progress, and it is absent under radioButtonOptic. The year is set
 * through a picker dialog, whose choice reaches the date field only after the main looper runs.
 */
package id.co.quaremex.brinesia.joho.maternity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.reimbursement.ReimbursementPreMaternityFragment2;
import backend.BackendServer;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class ClaimListTest extends MaternityTestCase {

    @Test
    public void listsOpenAndClosedClaimsOfTheTypeAndFiltersByYear() {
        MainActivity main = signInForClaims("budi.wibowo");
        JsonObject claim = filePreClaim(main, "400000");
        String reference = claim.get("ReferenceNumber").getAsString();
        ReimbursementPreMaternityFragment2 list = (ReimbursementPreMaternityFragment2) page(main);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerViewReimbursementGeneral);

        View row = row(rows, reference);
        assertNotNull(reference + " among the open claims", row);
        assertEquals("Rp 320.000", text(row, R.id.textViewReimbursementCoveredCostTotal));
        assertEquals("Pending division check", text(row, R.id.textViewReimbursementStatus));

        assertEquals(View.GONE, list.getView().findViewById(R.id.imageViewNoData).getVisibility());

        list.getView().findViewById(R.id.editTextDate).performClick();
        // Waiting until an AlertDialog is showing keeps the cast and findViewById below from
        // acting on an earlier dialog.
        waitUntil("the year picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.picker_year)).setValue(2020);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the positive button's work reach editTextDate before the
        // field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2020", ((android.widget.TextView) list.getView().findViewById(R.id.editTextDate)).getText().toString());
        list.getView().findViewById(R.id.buttonSearch).performClick();
        waitLoaded(main);
        // The claim just filed has no row in 2020, so the list is empty and the no-data image
        // takes its place.
        assertTrue(rows(rows).isEmpty());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.imageViewNoData).getVisibility());

        // The decision is made on the server, so the list shows it only after the reload that
        // follows.
        BackendServer.decideClaim(claim.get("Token").getAsString(), 5, "Disetujui");
        list.getView().findViewById(R.id.radioButtonGeneral).performClick();
        waitLoaded(main);
        row = row(rows, reference);
        assertNotNull(reference + " among the closed claims", row);
        assertEquals("2 / 2", text(row, R.id.textViewReimbursementProgress));
        assertEquals("Approved", text(row, R.id.textViewReimbursementStatus));
        list.getView().findViewById(R.id.radioButtonOptic).performClick();
        waitLoaded(main);
        // The same RecyclerView serves every filter, so a null row shows the claim is not in this
        // filter's results.
        assertNull(row(rows, reference));

    }
}
