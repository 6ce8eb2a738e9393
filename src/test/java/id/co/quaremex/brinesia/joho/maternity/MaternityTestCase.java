package id.co.quaremex.brinesia.joho.maternity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import com.google.gson.JsonObject;
import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** Shared steps of the maternity claim tests: the claim pages, the attachment pick, the server's claims. */
public abstract class MaternityTestCase extends AppTestCase {

    /** The types of the files the picker hands back as content://maternity.test/<name>. */
    public static final class Files extends ContentProvider {
        static final String AUTHORITY = "maternity.test";

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            return name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Signs in with every permission the claim forms ask for granted, and the picker's files served. */
    protected static MainActivity signInForClaims(String who) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        shadowOf(mime).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(mime).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(mime).addExtensionMimeTypeMapping("pdf", "application/pdf");
        Robolectric.setupContentProvider(Files.class, Files.AUTHORITY);
        return signIn(who);
    }

    /** The page the main screen shows now. */
    protected static Fragment page(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T waitForPage(MainActivity main, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(page(main)) && page(main).getView() != null
                && page(main).isResumed());
        return (T) page(main);
    }

    /** Waits until the loading dialog is gone. */
    protected static void waitLoaded(MainActivity main) {
        waitUntil("the loading dialog to close", () -> !main.progressDialog.isShowing());
    }

    /** Opens a claim list from the navigation panel and waits for its first load. */
    protected static <T extends Fragment> T openList(MainActivity main, int button, Class<T> type) {
        main.findViewById(button).performClick();
        T list = waitForPage(main, type);
        waitLoaded(main);
        return list;
    }

    /** Opens a claim list from the navigation panel, then its form for a new claim. */
    protected static <F extends Fragment> F openNewForm(MainActivity main, int button,
            Class<? extends Fragment> listType, Class<F> formType) {
        openList(main, button, listType).getView().findViewById(id.co.quaremex.brinesia.joho.R.id.buttonReset).performClick();
        return waitForPage(main, formType);
    }

    /** Taps the form's attachment button and picks one file of this name through the gallery. */
    protected static void attachFile(MainActivity main, View attachButton, String name, byte[] content) {
        Uri uri = Uri.parse("content://" + Files.AUTHORITY + "/" + name);
        File file = new File(app().getCacheDir(), "picked-" + name);
        try {
            java.nio.file.Files.write(file.toPath(), content);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // A provider's stream is a FileInputStream on a handset (ParcelFileDescriptor's).
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        attachButton.performClick();
        waitUntil("the attachment chooser", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = chooser.getListView();
        shadowOf(items).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        waitUntil("the file picker", () -> (picker[0] = shadow.getNextStartedActivityForResult()) != null);
        Intent data = new Intent().setData(uri);
        shadow.receiveResult(picker[0].intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The text the closed spinner shows. */
    protected static String shown(Spinner spinner) {
        View row = spinner.getAdapter().getView(spinner.getSelectedItemPosition(), null, spinner);
        return ((android.widget.TextView) row.findViewById(id.co.quaremex.brinesia.joho.R.id.textViewName)).getText().toString();
    }

    /** Types the text key by key at the cursor, as the keyboard does. */
    protected static void type(android.widget.EditText field, String text) {
        field.requestFocus();
        field.setSelection(field.getText().length());
        for (char c : text.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters a date in a form's year field and month and day spinners. */
    protected static void enterDate(android.widget.EditText year, Spinner month, Spinner day, java.time.LocalDate date) {
        year.setText(String.valueOf(date.getYear()));
        select(month, date.getMonthValue() - 1);
        select(day, date.getDayOfMonth() - 1);
    }

    protected static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns its rows' views. */
    protected static List<View> rows(androidx.recyclerview.widget.RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The text of a view in a row. */
    /** The claim list's row of this reference number, or null. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, String referenceNumber) {
        for (View row : rows(list)) {
            if (referenceNumber.equals(text(row, id.co.quaremex.brinesia.joho.R.id.textViewReimbursementReferenceNumber))) return row;
        }
        return null;
    }

    /** Files a pre-maternity claim of this cost from the pre-maternity list's New claim button; ends back on the list. */
    protected static JsonObject filePreClaim(MainActivity main, String cost) {
        String before = lastClaimToken(main);
        main.findViewById(id.co.quaremex.brinesia.joho.R.id.buttonNavigationPreMaternityReimbursement).performClick();
        app.reimbursement.ReimbursementPreMaternityFragment2 list = waitForPage(main, app.reimbursement.ReimbursementPreMaternityFragment2.class);
        waitLoaded(main);
        list.getView().findViewById(id.co.quaremex.brinesia.joho.R.id.buttonReset).performClick();
        app.reimbursement.ReimbursementPreMaternityFragment form = waitForPage(main, app.reimbursement.ReimbursementPreMaternityFragment.class);
        waitUntil("the child number", () -> form.binding.childSpinner.getCount() > 0);
        type(form.binding.treatmentCostText, cost);
        attachFile(main, form.binding.imageViewAttachment, "usg.jpg", new byte[] {1, 2, 3});
        form.binding.buttonSubmit.performClick();
        String message = answerDialog();
        org.junit.Assert.assertTrue(message, message.contains("uploaded"));
        waitForPage(main, app.reimbursement.ReimbursementPreMaternityFragment2.class);
        waitLoaded(main);
        JsonObject claim = lastClaim(EMPLOYEE);
        org.junit.Assert.assertNotEquals(before, claim.get("Token").getAsString());
        return claim;
    }

    private static String lastClaimToken(MainActivity main) {
        JsonObject last = lastClaim(EMPLOYEE);
        return last == null ? null : last.get("Token").getAsString();
    }

    /** budi.wibowo, married with one child, position 31 (room plafond 750.000 a day). */
    protected static final String EMPLOYEE = "00101234";

    /** The newest claim the server holds for this employee. */
    protected static JsonObject lastClaim(String employeeNumber) {
        List<JsonObject> claims = BackendServer.claims(employeeNumber);
        return claims.isEmpty() ? null : claims.get(claims.size() - 1);
    }

    protected static int claimCount(String employeeNumber) {
        return BackendServer.claims(employeeNumber).size();
    }

    /** The claim's upload (the folder named by this field's value, zipped) holds these two files, each in a file of its own. */
    protected static void assertTwoFiles(JsonObject claim, String zipped, byte[] first, byte[] second) throws IOException {
        File[] files = uploadedFiles(claim.get("Token").getAsString(), claim.get(zipped).getAsString());
        org.junit.Assert.assertEquals(2, files.length);
        org.junit.Assert.assertArrayEquals(first, java.nio.file.Files.readAllBytes(files[0].toPath()));
        org.junit.Assert.assertArrayEquals(second, java.nio.file.Files.readAllBytes(files[1].toPath()));
    }

    /** Taps the form's submit button and answers the dialog it leads to; returns its message. */
    protected static String submit(android.view.View button) {
        button.performClick();
        return answerDialog();
    }
}
