/*
 * Drives the signed-in main screen and checks what its header shows, which pager page each panel
 * button brings up, the dialogs the claim buttons raise for different seeded employees, the
 * monthly cache-clear record in shared preferences, and the back and no-session paths. Most tests
 * follow the same order: sign in, tap a view, then wait on the main looper through assertPage or
 * answerDialog, because the app's server calls finish in the background. The helpers at the end
 * hold the shared checks: the pager page, the claim dialog and the stored cache record, so a
 * change to one of them changes every test that uses it.
 */
package id.co.quaremex.brinesia.joho.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.reimbursement.AboutFragment;
import app.reimbursement.AttendanceFragment;
import app.reimbursement.DashboardFragment;
import app.reimbursement.FingerprintFragment;
import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.PersonalDataFragment;
import app.reimbursement.QuaremexStepFragment;
import app.reimbursement.QuaremexStepRewardFragment;
import app.reimbursement.ReimbursementGeneralFragment;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import app.reimbursement.ReimbursementTermFragment;
import app.reimbursement.StepCountFragment;
import app.reimbursement.StepsHomeFragment;
import app.reimbursement.StructureOrganisationFragment;
import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.R;

/** The main screen: header, start page, the panel's menu codes, the claim checks, back. */
public class MainScreenTest extends AppTestCase {

    @Test
    public void headerShowsTheEmployeeAndTheDashboardOpensFirst() {
        MainActivity main = signIn("budi.wibowo");
        assertEquals("Budi Santoso Wibowo", text(main, R.id.textViewNavigationName));
        assertEquals("00101234", text(main, R.id.textviewNavigationNIP));
        assertEquals("Divisi Teknologi Informasi", text(main, R.id.textviewNavigationPosition));
        assertEquals("Kantor Pusat Sudirman", text(main, R.id.textviewNavigationBranch));
        assertEquals(View.VISIBLE, main.findViewById(R.id.textviewNavigationBranch).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.textViewNavigationNameInitial).getVisibility());
        ImageView photo = main.findViewById(R.id.imageViewNavigationPhoto);
        // The photo arrives from the server after the header text is filled, so it is waited for
        // rather than asserted at once.
        waitUntil("the photo from the server", () -> photo.getDrawable() != null);
        assertPage(main, DashboardFragment.class);
        // The first start of the main screen runs the monthly cache clear and stores a record
        // whose timestamp includes the current year; if no record was stored, cacheClearedOn fails
        // the test.
        assertTrue(cacheClearedOn().contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        View content = main.findViewById(R.id.relativeLayoutMainForeground);
        // The panel moves the foreground content by 240 dp, so the width is converted with the
        // display density before it is compared with translationX: at density 1.0 that is 240
        // pixels, at 2.0 it is 480.
        float panelWidth = 240 * Resources.getSystem().getDisplayMetrics().density;
        main.findViewById(R.id.imageButtonNavigation).performClick();
        // Exact float equality only holds once the slide has ended, which is why the test polls
        // instead of checking straight after the click.
        waitUntil("the panel to slide in", () -> content.getTranslationX() == panelWidth);
        main.findViewById(R.id.imageButtonNavigation).performClick();
        waitUntil("the panel to slide out", () -> content.getTranslationX() == 0f);
    }

    @Test
    public void stepNotificationOpensTheStepCountPageAndTheCacheClearsOncePerMonth() {
        signIn("budi.wibowo");
        // An old record, written after sign-in and before the main screen starts again, falls in a
        // month other than the current one, so the clear must run again and overwrite it.
        preferences().edit().putString("ClearCacheMonthly", "{\"CreatedOn\":\"2020-01-15T08:00:00+0700\"}").commit();
        // Starting the landing screen with this extra models a tap on the step notification; the
        // main screen must then open on the step-count page instead of the dashboard.
        Intent fromNotification = new Intent(app(), LandingActivity.class)
                .putExtra("NotificationBRINStepNavigation", true);
        Robolectric.buildActivity(LandingActivity.class, fromNotification).setup();
        MainActivity main = next(MainActivity.class);
        assertPage(main, StepCountFragment.class);
        // If the record no longer holds the old stamp, the clear ran and wrote a new one.
        assertFalse(cacheClearedOn().contains("2020-01-15"));

        // A stamp on the first of the current month at hour zero falls inside the current month,
        // so no clear may run; minutes and seconds keep their present values, and the pattern with
        // Locale.US gives a timestamp shaped like the old record.
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        firstOfMonth.set(Calendar.HOUR_OF_DAY, 0);
        String thisMonth = "{\"CreatedOn\":\""
                + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(firstOfMonth.getTime()) + "\"}";
        preferences().edit().putString("ClearCacheMonthly", thisMonth).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The record must come back exactly as it was written; a rerun of the clear would have
        // replaced it.
        assertEquals(thisMonth, cacheClearedOn());
    }

    @Test
    public void anEmployeeWithoutDivisionOrPhotoShowsTheBranchAndTheGenderIcon() {
        MainActivity main = signIn("agus.pratama");
        // For an employee without a division, the position line carries the branch name instead.
        assertEquals("Kantor Cabang Kemang", text(main, R.id.textviewNavigationPosition));
        ImageView photo = main.findViewById(R.id.imageViewNavigationPhoto);
        // Without a photo, the header shows the man's default icon, which is checked through the
        // resource id the drawable was created from.
        assertEquals(R.drawable.icon_photo_man, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pagesOfThePanelOpen() {
        MainActivity main = signIn("budi.wibowo");
        assertOpens(main, R.id.buttonProfile, PersonalDataFragment.class);
        assertOpens(main, R.id.buttonNavigationStrukturOrganisasi, StructureOrganisationFragment.class);
        assertOpens(main, R.id.buttonNavigationProvisionAndPlafond, ReimbursementTermFragment.class);
        assertOpens(main, R.id.buttonNavigationAbout, AboutFragment.class);
        assertOpens(main, R.id.buttonNavigationDashboard, DashboardFragment.class);
    }

    @Test
    public void attendanceButtonOpensTheAttendancePage() {
        MainActivity main = signIn("budi.wibowo");
        assertOpens(main, R.id.buttonNavigationAbsen, AttendanceFragment.class);
    }

    @Test
    public void stepMenuShowsItsThreePagesAndOpensThem() {
        MainActivity main = signIn("budi.wibowo");
        int[] items = {R.id.buttonNavigationQUAREMEXStepHome, R.id.buttonNavigationQUAREMEXStepActivity,
                R.id.buttonNavigationQUAREMEXStepReward};
        // The first tap on the step title shows its three items; the tap after the three pages
        // have opened hides them again.
        main.findViewById(R.id.buttonNavigationQUAREMEXStepTitle).performClick();
        for (int item : items) {
            assertEquals(View.VISIBLE, main.findViewById(item).getVisibility());
        }
        assertOpens(main, R.id.buttonNavigationQUAREMEXStepHome, StepsHomeFragment.class);
        assertOpens(main, R.id.buttonNavigationQUAREMEXStepActivity, QuaremexStepFragment.class);
        assertOpens(main, R.id.buttonNavigationQUAREMEXStepReward, QuaremexStepRewardFragment.class);
        main.findViewById(R.id.buttonNavigationQUAREMEXStepTitle).performClick();
        for (int item : items) {
            assertEquals(View.GONE, main.findViewById(item).getVisibility());
        }
    }

    @Test
    public void claimButtonsOpenTheClaimListsOfAMarriedPermanentEmployee() {
        MainActivity main = signIn("budi.wibowo");
        // The claim button only unfolds the four claim items; each item then opens its own list in
        // the pager.
        main.findViewById(R.id.buttonNavigationReimbursement).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonNavigationOpticReimbursement).getVisibility());
        assertOpens(main, R.id.buttonNavigationOpticReimbursement, ReimbursementGeneralFragment.class);
        assertOpens(main, R.id.buttonNavigationPreMaternityReimbursement, ReimbursementPreMaternityFragment2.class);
        assertOpens(main, R.id.buttonNavigationMaternityReimbursement, MaternityReimbursementFragment.class);
        assertOpens(main, R.id.buttonNavigationPostMaternityReimbursement, ReimbursementPostMaternityFragment3.class);
    }

    @Test
    public void claimButtonsTellAnEmployeeWhoIsNotPermanent() {
        MainActivity main = signIn("agus.pratama");
        main.findViewById(R.id.buttonNavigationReimbursement).performClick();
        // Each of the four claim buttons answers the non-permanent employee with the same status
        // message and leaves the pager on the dashboard.
        for (int button : CLAIM_BUTTONS) {
            assertEquals(main.getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_EMPLOYEESTATUS), claimCheck(main, button));
            assertPage(main, DashboardFragment.class);
        }
    }

    @Test
    public void maternityButtonsTellAnEmployeeWithoutSpouse() {
        MainActivity main = signIn("dewi.lestari");
        // For an employee without a spouse, only the three maternity buttons are refused; the
        // optic claim still opens its list.
        for (int button : MATERNITY_BUTTONS) {
            assertEquals(main.getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_SINGLE), claimCheck(main, button));
            assertPage(main, DashboardFragment.class);
        }
        assertOpens(main, R.id.buttonNavigationOpticReimbursement, ReimbursementGeneralFragment.class);
    }

    @Test
    public void maternityButtonsAskASpouseHolderToUpdateTheMaritalStatusThenOpen() {
        MainActivity main = signIn("sari.wulandari");
        Class<?>[] pages = {ReimbursementPreMaternityFragment2.class, MaternityReimbursementFragment.class,
                ReimbursementPostMaternityFragment3.class};
        // MATERNITY_BUTTONS and pages are paired by index: each button shows the marital-status
        // warning, and after it is answered that button's page must open.
        for (int i = 0; i < pages.length; i++) {
            assertEquals(main.getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_MARITALSTATUSNOTUPDATE),
                    claimCheck(main, MATERNITY_BUTTONS[i]));
            assertPage(main, pages[i]);
        }
    }

    @Test
    public void configurationOffersTheSystemLanguageAndHealthOpensItsPage() {
        MainActivity main = signIn("budi.wibowo");
        main.findViewById(R.id.buttonNavigationConfiguration).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonNavigationLanguage).getVisibility());
        main.findViewById(R.id.buttonNavigationLanguage).performClick();
        // The language item hands over to the system's locale settings instead of an in-app page;
        // the intent is read before anything else starts an activity.
        assertEquals("android.settings.LOCALE_SETTINGS", shadowOf(app()).getNextStartedActivity().getAction());
        main.findViewById(R.id.buttonNavigationHealth).performClick();
        HealthActivity health = next(HealthActivity.class);
        assertFalse(health.isFinishing());
        // Health opens as an activity of its own, so the main screen's pager stays on the
        // dashboard.
        assertPage(main, DashboardFragment.class);
    }

    @Test
    public void fingerprintBannerOpensTheFingerprintPageOnlyWhereBiometricsWork() {
        MainActivity main = signIn("budi.wibowo");
        assertEquals(View.VISIBLE, main.findViewById(R.id.bannerLayout).getVisibility());
        assertOpens(main, R.id.bannerButton, FingerprintFragment.class);

        ((ShadowBiometricManager) Shadow.extract(app().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // The banner is checked on a newly built main screen, created after the sensor has been
        // switched off.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.bannerLayout).getVisibility());
    }

    @Test
    public void backGoesToTheDashboardAndFromThereAsksToLeave() {
        MainActivity main = signIn("budi.wibowo");
        assertOpens(main, R.id.buttonNavigationAbout, AboutFragment.class);
        // Back from any other page first returns to the dashboard; only back on the dashboard
        // raises the exit prompt.
        main.onBackPressed();
        assertPage(main, DashboardFragment.class);
        main.onBackPressed();
        waitUntil("the exit prompt", () -> shownAlert() != null);
        assertEquals(View.VISIBLE, shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // The negative button cancels leaving, so once the looper has run the click the activity
        // must not be finishing.
        shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // answerDialog presses the positive button, which confirms the exit and finishes the
        // activity.
        assertEquals(main.getString(R.string.CONTENT_EXIT), answerDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutASessionTheMainScreenSendsTheUserBackToTheStart() {
        // Built directly, without signIn, the main screen has no stored session, so its session
        // check fails with a dialog and then sends the user to the landing screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.CONTENT_WEBSERVICE_SESSION_FAIL), answerDialog());
        assertNotNull(next(LandingActivity.class));
    }

    /**
     * The order matters: the spouse test pairs these buttons by index with its pages array.
     */
    private static final int[] MATERNITY_BUTTONS = {R.id.buttonNavigationPreMaternityReimbursement,
            R.id.buttonNavigationMaternityReimbursement, R.id.buttonNavigationPostMaternityReimbursement};
    private static final int[] CLAIM_BUTTONS = {R.id.buttonNavigationOpticReimbursement,
            R.id.buttonNavigationPreMaternityReimbursement, R.id.buttonNavigationMaternityReimbursement,
            R.id.buttonNavigationPostMaternityReimbursement};

    /** Taps a claim button and answers its check with OK; returns the message. */
    private static String claimCheck(MainActivity main, int button) {
        main.findViewById(button).performClick();
        // The newest dialog must be an AlertDialog that is already showing before its buttons are
        // read.
        waitUntil("the claim check's message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A claim check offers only OK: the positive button carries it and the neutral button is
        // gone, so answerDialog is certain to press OK.
        assertEquals(main.getString(R.string.BUTTON_OK), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        return answerDialog();
    }

    private static SharedPreferences preferences() {
        // This is the preferences file in which the app keeps its monthly cache-clear record.
        return app().getSharedPreferences("JohoAuthorization", Context.MODE_PRIVATE);
    }

    /** The record of the last monthly cache clear. */
    private static String cacheClearedOn() {
        String stored = preferences().getString("ClearCacheMonthly", null);
        // A missing record fails the test with a message instead of returning null, so callers can
        // call contains or equals on the result directly.
        assertNotNull("the monthly cache clear ran", stored);
        return stored;
    }

    private static void assertOpens(MainActivity main, int button, Class<?> page) {
        main.findViewById(button).performClick();
        assertPage(main, page);
    }

    /** Waits until the pager shows a page of this class, created with its view. */
    private static void assertPage(MainActivity main, Class<?> page) {
        waitUntil(page.getSimpleName() + " in the pager", () -> {
            // main.items is indexed by the pager's current item, so this reads the fragment on
            // screen; it counts only once that fragment is added and its view exists, so later
            // view lookups on the page cannot run ahead of its creation.
            Object shown = main.items.get(main.getBinding().viewPagerMain.getCurrentItem());
            return page.isInstance(shown) && ((Fragment) shown).isAdded() && ((Fragment) shown).getView() != null;
        });
    }
}
