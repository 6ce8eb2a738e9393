/*
 * Handles the OK button of MonthYearPickerDialog in two stages chosen by the owner's inYearMode
 * flag. In year mode it stores the picker's year in the owner, shows it on the year label, and
 * swaps containers and label colours to the month step. It returns without closing. Otherwise it
 * reports the owner's stored year and month with day 1 to onDateSetListener, if one is set, and
 * dismisses the dialog.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;

import kotlin.jvm.internal.Intrinsics;

public final class PickerNavigationListener implements View.OnClickListener {
    public final MonthYearPickerDialog owner;
    public final LinearLayout yearContainer;
    public final LinearLayout monthContainer;
    public final NumberPicker yearPicker;
    public final TextView yearLabel;
    public final TextView monthLabel;
    
    public PickerNavigationListener(MonthYearPickerDialog owner, LinearLayout yearContainer, LinearLayout monthContainer, NumberPicker yearPicker, TextView yearLabel, TextView monthLabel) {
        this.owner = owner;
        this.yearContainer = yearContainer;
        this.monthContainer = monthContainer;
        this.yearPicker = yearPicker;
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
    }
    
    @Override
    public void onClick(View viewClickEvent) {
        int defaultValue = MonthYearPickerDialog.UNSET;
        MonthYearPickerDialog owner = this.owner;
        // Each captured reference is checked, so a null owner or view throws before any UI
        // changes.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        LinearLayout yearContainer = this.yearContainer;
        Intrinsics.checkNotNullParameter(yearContainer, "$linearLayoutContainerYear");
        LinearLayout monthContainer = this.monthContainer;
        Intrinsics.checkNotNullParameter(monthContainer, "$linearLayoutContainerMonth");
        NumberPicker yearPicker = this.yearPicker;
        Intrinsics.checkNotNullParameter(yearPicker, "$numberPickerYear");
        TextView yearLabel = this.yearLabel;
        Intrinsics.checkNotNullParameter(yearLabel, "$textViewYear");
        TextView monthLabel = this.monthLabel;
        Intrinsics.checkNotNullParameter(monthLabel, "$textViewMonth");
        if (owner.inYearMode) {
            yearContainer.setVisibility(View.GONE);
            monthContainer.setVisibility(View.VISIBLE);
            // The year is fixed only at this point, so scrolling the picker after leaving the year
            // step has no effect on the result.
            owner.selectedYear = yearPicker.getValue();
            yearLabel.setText(String.valueOf(yearPicker.getValue()));
            // The colour swap is the reverse of YearMonthTabListener's, with the year dimmed and
            // the month highlighted to mark the month tab as active.
            yearLabel.setTextColor(owner.requireContext().getColor(R.color.THEME_TERTIARY_SOFT));
            monthLabel.setTextColor(owner.requireContext().getColor(R.color.THEME_TERTIARY_NORMAL));
            owner.inYearMode = false;
            // Returning here keeps the dialog open for the month choice.
            return;
        }
        DatePickerDialog.OnDateSetListener onDateSetListener = owner.onDateSetListener;
        if (onDateSetListener != null) {
            // The view passed is null and the day is always 1, the first of the picked month.
            // selectedMonth is still the int default 0 if nothing has set it.
            onDateSetListener.onDateSet(null, owner.selectedYear, owner.selectedMonth, 1);
        }
        // Dismisses only if the fragment currently holds a dialog, since getDialog can return
        // null.
        Dialog dialog = owner.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
