/*
 * Tests the provisions and plafond page. openTerms signs in and opens the page through the
 * navigation panel. search picks a claim type by spinner position and runs the search. decrees
 * lays the list out tall and reads each row's decree number. The tests check which decrees each
 * type lists and that a reused row shows the decree it is bound to. They also check that tapping a
 * decree saves its first term file to the downloads folder and opens it as a PDF.
 */
package id.co.quaremex.brinesia.joho.optic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.model.ReimbursementDecree;
import app.reimbursement.ReimbursementTermFragment;
import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** The provisions and plafond page (panel code 9): decrees by claim type and their term files. */
public class ClaimTermTest extends AppTestCase {

    @Test
    public void searchListsTheDecreesWithTermsOfATypeOrOfAll() {
        MainActivity main = openTerms();
        // Before any search, the page lists all four decrees that have terms.
        assertEquals(List.of("SK.045/DIR/HC/2024", "SK.046/DIR/HC/2024", "SK.047/DIR/HC/2024", "SK.048/DIR/HC/2024"), decrees(main));

        search(main, 2); // optic
        assertEquals(List.of("SK.045/DIR/HC/2024"), decrees(main));
        search(main, 1); // dental: its one decree has no terms yet
        assertEquals(List.of(), decrees(main));
        search(main, 0); // all
        // Choosing position 0 again brings back all four decrees.
        assertEquals(4, decrees(main).size());
    }

    @Test
    public void aRowReusedForADecreeWithNoTermListShowsThatDecree() {
        MainActivity main = openTerms();
        ReimbursementTermFragment page = (ReimbursementTermFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView.Adapter adapter = ((RecyclerView) main.findViewById(R.id.recyclerViewReimbursementTerm)).getAdapter();
        // The row is built and bound by hand, so the test controls which decree the same holder
        // shows.
        RecyclerView.ViewHolder row = adapter.createViewHolder(main.findViewById(R.id.recyclerViewReimbursementTerm), adapter.getItemViewType(0));
        // Binding position 0 first fills the row with the first decree's data.
        adapter.bindViewHolder(row, 0);
        // The added decree has only a number and no term list. It is appended straight to the list
        // the adapter reads, so rebinding reaches it without any change notice.
        page.items.add(main.getGson().fromJson("{\"DecreeNumber\": \"SK.099/DIR/HC/2025\"}", ReimbursementDecree.class));
        adapter.bindViewHolder(row, page.items.size() - 1);
        // After rebinding, the row shows the new decree's number and not the one left from
        // position 0.
        assertEquals("SK.099/DIR/HC/2025", text(row.itemView, R.id.textViewId));
    }

    @Test
    public void tappingADecreeDownloadsItsFirstTermAndOpensIt() throws Exception {
        MainActivity main = openTerms();
        search(main, 3); // pre-maternity
        RecyclerView list = main.findViewById(R.id.recyclerViewReimbursementTerm);
        list.getChildAt(0).performClick();
        // A one-item array lets the wait lambda hand the found intent back to the test.
        Intent[] view = new Intent[1];
        // Earlier intents (the permission requests at sign-in) are passed over.
        waitUntil("the file to open", () -> (view[0] = shadowOf(app()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(view[0].getAction()));

        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/pdf", view[0].getType());
        // The term file is saved in the app's downloads folder under its term name.
        File saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Ketentuan Pemeriksaan Kehamilan.pdf");
        // The view intent carries the FileProvider URI of that saved file, not a plain file path.
        assertEquals(FileProvider.getUriForFile(main, "id.co.quaremex.brinesia.joho.fileproviders", saved), view[0].getData());
        // ISO-8859-1 maps each byte to one character, so the PDF header and text can be searched
        // as a string.
        String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        // The file belongs to the pre-maternity decree, SK.046.
        assertTrue(pdf.contains("SK.046/DIR/HC/2024"));
    }

    // --- shared steps

    static MainActivity openTerms() {
        MainActivity main = signIn("budi.wibowo");
        main.findViewById(R.id.buttonNavigationReimbursement).performClick();
        // The provisions page sits under the reimbursement menu, so that menu is opened first.
        main.findViewById(R.id.buttonNavigationProvisionAndPlafond).performClick();
        // The list view exists only once the page is shown, and it is full only once the loading
        // dialog closes.
        waitUntil("the decrees", () -> main.findViewById(R.id.recyclerViewReimbursementTerm) != null
                && !main.progressDialog.isShowing());
        return main;
    }

    /** Chooses the claim type at this spinner position and searches. */
    static void search(MainActivity main, int type) {
        ((Spinner) main.findViewById(R.id.spinnerReimbursementType)).setSelection(type);
        waitUntil("the selection", () -> true);
        main.findViewById(R.id.buttonSearch).performClick();
        // The search reloads the list and shows the loading dialog until the reload ends.
        waitUntil("the decrees", () -> !main.progressDialog.isShowing());
    }

    static List<String> decrees(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerViewReimbursementTerm);
        // The list shows what fits its height: laid out tall, it holds a row for every decree.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // Rows are laid out at the same width and height that were just measured.
        list.layout(0, 0, list.getWidth(), 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each laid-out child is one decree row, so the order of the result follows the list.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewId)).getText().toString());
        }
        return out;
    }
}
