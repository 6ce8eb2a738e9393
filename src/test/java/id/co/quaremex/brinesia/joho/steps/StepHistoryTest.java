/*
 * Checks the step history page's day, week and month pickers against totals summed from
 * BackendServer's stored records for the same range. pickDay and pickMonth drive the dialogs the
 * page opens, then idle the main looper so the chosen date is applied before assertTotals reads
 * the header and values. The one test runs daily, weekly and monthly in that order on a single
 * signed-in activity, so each mode starts from the state the previous one left.
 */
package id.co.quaremex.brinesia.joho.steps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

public class StepHistoryTest extends StepsTestCase {

    private static void pickDay(LocalDate day) {
        waitUntil("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so March (month value 3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the OK click posted, so the page's field and totals update before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickMonth(YearMonth month) {
        waitUntil("the month picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.numberPickerYear) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.numberPickerYear)).setValue(month.getYear());
        // The first OK is pressed after setting the year and before waiting for the month grid to
        // fill with 12 cells.
        picker.findViewById(R.id.buttonOk).performClick();
        GridView months = picker.findViewById(R.id.gridViewPickerMonth);
        waitUntil("the months", () -> months.getChildCount() == 12);
        // Cells are taken as January first, so the month value minus one selects the cell; March
        // is child 2.
        months.getChildAt(month.getMonthValue() - 1).performClick();
        picker.findViewById(R.id.buttonOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The totals shown equal what the server holds for from..to. */
    private static void assertTotals(MainActivity main, String title, LocalDate from, LocalDate to) {
        // Index 0 holds steps and index 1 is divided by 1000 for Km. Index 2 divided by the steps
        // gives the speed, so 100 steps with 540 shows "5.4 Km/H".
        double[] stored = stored(BUDI, from, to);
        // The values container is hidden when the mode changes (see 489), so waiting for it to
        // show means the new totals are in place.
        waitUntil(title + "'s totals", () -> main.findViewById(R.id.linearLayoutContainerValue).getVisibility() == View.VISIBLE);
        assertEquals(title, text(main, R.id.textViewTitleHeader));
        assertEquals(String.valueOf((int) stored[0]), text(main, R.id.textViewStepsValue));
        assertEquals(String.format("%.1f Km", stored[1] / 1000), text(main, R.id.textViewDistanceValue));
        // With no stored steps, the speed is 0 instead of a division by zero.
        assertEquals(String.format("%.1f Km/H", stored[0] == 0 ? 0 : stored[2] / stored[0]), text(main, R.id.textViewSpeed));
    }

    /** J6: the day, week and month pickers show the totals the server sums from the stored steps. */
    @Test
    public void dayWeekAndMonthTotalsFromStoredSteps() {
        // Granting notifications here keeps the permission prompt seen in DashboardTest from
        // appearing.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = signIn("budi.wibowo");
        main.findViewById(R.id.buttonNavigationQUAREMEXStepActivity).performClick();
        waitUntil("the step history page", () -> main.findViewById(R.id.radioButtonDaily) != null);

        main.findViewById(R.id.radioButtonDaily).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayoutContainerDaily).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linearLayoutContainerWeekly).getVisibility());
        main.findViewById(R.id.editTextPickerDateDay).performClick();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        pickDay(yesterday);
        // The daily field uses unpadded day and month, unlike the week field's dd/MM.
        assertEquals(DateTimeFormatter.ofPattern("d/M/yyyy").format(yesterday), text(main, R.id.editTextPickerDateDay));
        assertTotals(main, "Day", yesterday, yesterday);

        // A past Sunday: its week runs from the Monday before.
        main.findViewById(R.id.radioButtonWeekly).performClick();
        // Switching to weekly hides the previous day's totals until a week is picked.
        assertEquals(View.GONE, main.findViewById(R.id.linearLayoutContainerValue).getVisibility());
        main.findViewById(R.id.editTextPickerDateWeek).performClick();
        // previousOrSame returns yesterday itself when it is a Sunday, so the chosen week never
        // runs past yesterday.
        LocalDate sunday = yesterday.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        pickDay(sunday);
        // The week is the Sunday and the six days before it, Monday through Sunday.
        LocalDate monday = sunday.minusDays(6);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        assertEquals(shown.format(monday) + " - " + shown.format(sunday), text(main, R.id.editTextPickerDateWeek));
        assertTotals(main, "Week", monday, sunday);

        main.findViewById(R.id.radioButtonMonthly).performClick();
        main.findViewById(R.id.editTextPickerDateMonth).performClick();
        YearMonth lastMonth = YearMonth.now().minusMonths(1);
        pickMonth(lastMonth);
        assertEquals(lastMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + lastMonth.getYear(),
                text(main, R.id.editTextPickerDateMonth));
        // The month covers day 1 to atEndOfMonth, so a February ends on the 28th or 29th as the
        // year gives.
        assertTotals(main, "Month", lastMonth.atDay(1), lastMonth.atEndOfMonth());
    }
}
