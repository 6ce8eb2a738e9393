/*
 * Handles clicks on the date-filter controls of a QuaremexStepFragment, with kind choosing the
 * action. Kinds 0 to 2 switch between the daily, weekly and monthly views so that exactly one is
 * visible. Kinds 3 and 4 open a date picker that starts at today, cannot go past now, and passes
 * the choice to a day or a week listener. Any other kind opens a month-year picker.
 */
package app.reimbursement;

import android.app.DatePickerDialog;
import android.view.View;

import app.datepicker.MonthYearPickerDialog;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 daily, 1 weekly, 2 monthly, 3 day picker, 4 week picker, anything
     * else the month-year picker.
     */
    public final int kind;
    public final QuaremexStepFragment fragment;

    public FilterClickListener(QuaremexStepFragment claimFormFragment, int kind) {
        this.kind = kind;
        this.fragment = claimFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuaremexStepFragment claimFormFragment = this.fragment;
        int defaultIndex;
        switch (this.kind) {
            case 0:
                defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(claimFormFragment, "this$0");
                // Each of the first three cases sets all three flags, so switching views never
                // leaves two of them visible.
                claimFormFragment.setDailyVisible(true);
                claimFormFragment.setWeeklyVisible(false);
                claimFormFragment.setMonthlyVisible(false);
                return;
            case 1:
                defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(claimFormFragment, "this$0");
                claimFormFragment.setDailyVisible(false);
                claimFormFragment.setWeeklyVisible(true);
                claimFormFragment.setMonthlyVisible(false);
                return;
            case 2:
                defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(claimFormFragment, "this$0");
                claimFormFragment.setDailyVisible(false);
                claimFormFragment.setWeeklyVisible(false);
                claimFormFragment.setMonthlyVisible(true);
                return;
            case 3:
                defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(claimFormFragment, "this$0");
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, as DatePickerDialog expects, so March opens as month 2.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(claimFormFragment.requireContext(), new DateSetListener(claimFormFragment, 1), year, month, day);
                // Capping the picker at the current time blocks choosing a future date.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            case 4:
                defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(claimFormFragment, "this$0");
                Calendar nowCalendar = Calendar.getInstance();
                // The same Calendar instance that seeds the picker is handed to
                // WeekDateSetListener together with the fragment.
                DatePickerDialog calendarDialog = new DatePickerDialog(claimFormFragment.requireContext(), new WeekDateSetListener(nowCalendar, claimFormFragment), nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5));
                calendarDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                calendarDialog.show();
                return;
            default:
                defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(claimFormFragment, "this$0");
                MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog();
                monthYearPickerDialog.show(claimFormFragment.getParentFragmentManager(), "");
                // The month-year choice goes to a DateSetListener built with 0, while the day
                // picker uses 1.
                monthYearPickerDialog.onDateSetListener = new DateSetListener(claimFormFragment, 0);
                return;
        }
    }
}
