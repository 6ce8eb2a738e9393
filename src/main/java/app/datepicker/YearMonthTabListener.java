/*
 * Returns MonthYearPickerDialog to its year step when the year label is tapped. It shows the year
 * container, hides the month container, highlights the year label and dims the month label. It
 * then sets inYearMode back to true, so the next OK press records the year again rather than
 * finishing.
 */
package app.datepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;

import kotlin.jvm.internal.Intrinsics;

public final class YearMonthTabListener implements View.OnClickListener {
    public final LinearLayout yearContainer;
    public final LinearLayout monthContainer;
    public final TextView yearLabel;
    public final MonthYearPickerDialog owner;
    public final TextView monthLabel;

    public YearMonthTabListener(LinearLayout yearContainer, LinearLayout monthContainer, TextView yearLabel, MonthYearPickerDialog owner, TextView monthLabel) {
        this.yearContainer = yearContainer;
        this.monthContainer = monthContainer;
        this.yearLabel = yearLabel;
        this.owner = owner;
        this.monthLabel = monthLabel;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = MonthYearPickerDialog.UNSET;
        LinearLayout yearContainer = this.yearContainer;
        Intrinsics.checkNotNullParameter(yearContainer, "$linearLayoutContainerYear");
        LinearLayout monthContainer = this.monthContainer;
        Intrinsics.checkNotNullParameter(monthContainer, "$linearLayoutContainerMonth");
        TextView yearLabel = this.yearLabel;
        Intrinsics.checkNotNullParameter(yearLabel, "$textViewYear");
        MonthYearPickerDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TextView monthLabel = this.monthLabel;
        Intrinsics.checkNotNullParameter(monthLabel, "$textViewMonth");
        // selectedYear and the year label's text are left as they were, so the label keeps showing
        // the earlier year until OK is pressed again.
        yearContainer.setVisibility(View.VISIBLE);
        monthContainer.setVisibility(View.GONE);
        yearLabel.setTextColor(owner.requireContext().getColor(R.color.THEME_TERTIARY_NORMAL));
        monthLabel.setTextColor(owner.requireContext().getColor(R.color.THEME_TERTIARY_SOFT));
        // Without this reset, PickerNavigationListener would treat the next OK as the final
        // confirmation while the year picker is showing.
        owner.inYearMode = true;
    }
}
