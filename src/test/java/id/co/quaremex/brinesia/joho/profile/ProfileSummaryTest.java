/*
 * Robolectric tests of the profile summary page: the fields and photo for an employee with full
 * records, the fallbacks for one with few, and the detail view's eleven tabs and close button. A
 * fourth test covers the PDF export. Each test signs in and opens the summary before acting. The
 * export test follows the file from the button to the started ACTION_VIEW intent, using
 * peekStarted to skip intents started earlier. It then reads the saved file from the app's
 * external downloads directory and checks that the file begins with the PDF magic bytes.
 */
package id.co.quaremex.brinesia.joho.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.reimbursement.DashboardFragment;

import java.io.File;
import java.nio.file.Files;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** The profile summary (panel code 12), its detail and close buttons and the PDF export. */
public class ProfileSummaryTest extends ProfileTestCase {

    @Test
    public void summaryShowsTheEmployeeAndTheirPhoto() {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);

        assertEquals("Budi Santoso Wibowo", text(main, R.id.textViewName));
        assertEquals("00101234", text(main, R.id.textViewEmployeeNumber));
        assertEquals("Divisi Teknologi Informasi", text(main, R.id.textViewUnit));
        assertEquals("Assistant Manager", text(main, R.id.textViewCorporateTitle));
        assertEquals("Band 3", text(main, R.id.textViewCorporateBand));
        assertEquals("budi.wibowo@quaremex.example", text(main, R.id.textViewEmail));
        assertEquals("Bagian Pengembangan Aplikasi", text(main, R.id.textViewFormation));
        assertEquals("Senior Software Engineer", text(main, R.id.textViewPosition));
        assertEquals("10", text(main, R.id.textViewGrade));
        assertEquals("Pegawai Tetap", text(main, R.id.textViewEmployeeStatus));
        assertEquals("01 Mar 2010", text(main, R.id.textViewJoinDate));
        // An empty resign date shows the CONTENT_EMPTY string rather than a blank.
        assertEquals(main.getString(R.string.CONTENT_EMPTY), text(main, R.id.textViewResignDate));
        assertEquals("Promosi", text(main, R.id.textViewMutationType));
        // the photo comes from the server's gallery entry in place of the placeholder
        assertEquals(View.GONE, main.findViewById(R.id.photoPlaceholder).getVisibility());
        ImageView photo = main.findViewById(R.id.imageViewPhoto);
        // The drawable arrives after the page is shown, so the test waits rather than asserting at
        // once.
        waitUntil("the photo", () -> photo.getDrawable() != null);

        main.findViewById(R.id.buttonClose).performClick();
        // Close makes the dashboard the main activity's first item again.
        waitUntil("the dashboard", () -> main.items.get(0) instanceof DashboardFragment);
    }

    /** Agus has no photo, division, position or formation: the man's icon, his branch, and the empty mark. */
    @Test
    public void summaryOfAnEmployeeWithFewRecordsFallsBack() {
        MainActivity main = signIn("agus.pratama");
        openSummary(main);

        assertEquals("Agus Pratama", text(main, R.id.textViewName));
        assertEquals("Kantor Cabang Kemang", text(main, R.id.textViewUnit));
        String empty = main.getString(R.string.CONTENT_EMPTY);
        for (int id : new int[] {R.id.textViewCorporateTitle, R.id.textViewCorporateBand, R.id.textViewFormation,
                R.id.textViewPosition, R.id.textViewGrade, R.id.textViewMutationType, R.id.textViewResignDate}) {
            // The resource entry name is the failure message, so a failing field names itself.
            assertEquals(main.getResources().getResourceEntryName(id), empty, text(main, id));
        }
        ImageView photo = main.findViewById(R.id.imageViewPhoto);
        // Robolectric's drawable shadow reports the resource id the drawable was created from.
        assertEquals(R.drawable.icon_photo_man, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void detailOpensTheElevenTabsAndTheirCloseGoesBackToTheDashboard() {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);
        TabLayout tabs = openDetail(main);

        assertEquals(main.getString(R.string.LABEL_PERSONAL_DATA_TITLE), text(main, R.id.textViewHeaderTitle));
        List<String> titles = new ArrayList<>();
        // Titles are collected in tab order, so the list below checks order as well as names.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList(main.getString(R.string.LABEL_PROFILE_PERSONAL_DATA), main.getString(R.string.LABEL_PROFILE_EDUCATION),
                main.getString(R.string.LABEL_PROFILE_FAMILY), main.getString(R.string.LABEL_PROFILE_POSITION_HISTORY),
                main.getString(R.string.LABEL_PROFILE_ASSIGNMENT), main.getString(R.string.LABEL_PROFILE_WORK_EXPERIENCE),
                main.getString(R.string.LABEL_PROFILE_CERTIFICATION), main.getString(R.string.LABEL_PROFILE_JOB_DESCRIPTION),
                main.getString(R.string.LABEL_PROFILE_EMPLOYEEPERFORMANCE), main.getString(R.string.LABEL_REWARD_TITLE),
                main.getString(R.string.LABEL_PUNISHMENT_TITLE)), titles);
        // the main screen's own pager no longer swipes while the tabs are up
        assertFalse(((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewPagerMain)).isUserInputEnabled());

        shown(main, R.id.buttonClose).performClick();
        waitUntil("the dashboard", () -> main.items.get(0) instanceof DashboardFragment);
    }

    @Test
    public void exportSavesTheProfilePdfAndOpensItThroughTheFileProvider() throws Exception {
        MainActivity main = signIn("budi.wibowo");
        openSummary(main);
        main.findViewById(R.id.buttonExportProfile).performClick();

        // The name joins "Profile_" with the employee number shown on the summary: 00101234 gives
        // Profile_00101234.pdf.
        File pdf = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Profile_00101234.pdf");
        // Each poll of peekStarted also drops earlier intents with other actions from the queue.
        waitUntil("the PDF to be opened", () -> peekStarted(Intent.ACTION_VIEW) != null);
        Intent view = peekStarted(Intent.ACTION_VIEW);
        assertEquals("application/pdf", view.getType());
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        // The URI must be a content URI under the app's FileProvider authority, not a file path.
        assertEquals("id.co.quaremex.brinesia.joho.fileproviders", uri.getAuthority());
        // This flag gives the viewer read access to the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] saved = Files.readAllBytes(pdf.toPath());
        // Only the first four bytes are compared; a shorter file is padded with zeros by copyOf
        // and so fails.
        assertArrayEquals("%PDF".getBytes(), java.util.Arrays.copyOf(saved, 4));
        // The URI's last segment matches the saved file's name, tying the viewed URI to the file
        // on disk.
        assertEquals(pdf.getName(), uri.getLastPathSegment());
    }

    /**
     * Returns the first queued started intent with the given action and leaves it queued, removing
     * each intent with another action ahead of it. It returns null when the queue runs out, so
     * callers can poll it. Example: a queue holding an intent with another action and then an
     * ACTION_VIEW intent loses the first and returns the second.
     */
    private static Intent peekStarted(String action) {
        Intent next;
        while ((next = shadowOf(app()).peekNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) return next;
            shadowOf(app()).getNextStartedActivity();
        }
        return null;
    }
}
