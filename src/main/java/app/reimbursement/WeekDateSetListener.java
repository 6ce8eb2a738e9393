/*
 * Turns a date picked in a date dialog into the Monday-to-Sunday week that contains it. It shows
 * that week as text on the step screen and asks the view model for that week's summary. The shared
 * calendar is moved to the picked date and snapped to Monday, and its time becomes the fragment's
 * monthlyDate. The end date is six days later. The progress dialog is updated first, then the
 * request is launched in the view model's scope on its dispatcher.
 */
package app.reimbursement;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepActivityBinding;
import app.eventloop.ViewUtils;
import app.model.MonthlyActivity;
import kotlin.jvm.internal.Intrinsics;
import app.api.EmployeeStepSummaryViewModel;
import app.api.SelectSummaryByWeekRequest;
import androidx.lifecycle.ViewModelKt;

public final class WeekDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final QuaremexStepFragment fragment;
    /**
     * Calendar shared with the caller. Each pick overwrites its year, month and day and leaves it
     * on the Monday, so later reads see the snapped date with its existing time of day.
     */
    public final Calendar calendar;

    public WeekDateSetListener(Calendar calendar, QuaremexStepFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int i = QuaremexStepFragment.DEFAULT_INDEX;
        QuaremexStepFragment stepFragment = this.fragment;
        Intrinsics.checkNotNullParameter(stepFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Calendar calendar = this.calendar;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Monday must be the first day of the week before the snap below, so a picked Sunday moves
        // back six days to its own Monday rather than forward.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        // the week always starts on Monday
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        // end of the week: six days after the start
        long time = calendar.getTimeInMillis() + 518400000;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time);
        // Both ends use the dd/MM/yyyy pattern and are joined with " - " into speedText, which is
        // also written into the week field.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        String startDate = dateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(startDate, "dateFormat.format(calendar.time)");

        String endDate = dateFormat.format(calendar1.getTime());
        Intrinsics.checkNotNullExpressionValue(endDate, "dateFormat.format(calendar.time)");

        stepFragment.speedText = startDate + " - " + endDate;
        FragmentBrinsstepActivityBinding binding = stepFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.editTextPickerDateWeek.setText(stepFragment.speedText);

        Date time2 = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
        // monthlyDate holds the week's Monday, not the picked day, and is copied into the request
        // model below.
        stepFragment.monthlyDate = time2;

        ViewUtils.updateProgress(stepFragment.getBaseActivity().getProgressDialog(),
                stepFragment.getViewContext());

        MonthlyActivity monthlyActivity = new MonthlyActivity();
        monthlyActivity.setDate(stepFragment.monthlyDate);

        EmployeeStepSummaryViewModel viewModel = stepFragment.viewModel;
        // viewModel must be initialized before a date is picked. Otherwise an
        // uninitialized-property exception is thrown after the text and monthlyDate have already
        // been updated.
        if (viewModel != null) {
            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel),
                    viewModel.dispatcher, new SelectSummaryByWeekRequest(viewModel,
                            monthlyActivity, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_viewModelEmployeeStepSummaryActivity");
            throw null;
        }
    }
}
