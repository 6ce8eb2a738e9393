/*
 * Reacts to the step-activity date pickers by updating the shown date, saving the picked date on
 * the fragment and requesting a new step summary. Kind 0 handles the month picker and asks for a
 * monthly summary, and any other kind handles the day picker and asks for a daily summary. Each
 * path shows the progress dialog and then launches the request as a coroutine in the view model's
 * scope on its dispatcher. The request is built from a MonthlyActivity that carries the saved
 * date.
 */
package app.reimbursement;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.api.EmployeeStepSummaryViewModel;
import app.api.SelectSummaryByDateRequest;
import app.api.SelectSummaryByMonthRequest;
import kotlinx.coroutines.CoroutineScope;
import app.eventloop.ViewUtils;
import app.model.MonthlyActivity;
import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepActivityBinding;

import java.util.Calendar;
import java.util.Date;
import androidx.lifecycle.ViewModelKt;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects the month picker; any other value selects the day picker.
     */
    public final int kind;
    public final QuaremexStepFragment owner;

    public DateSetListener(QuaremexStepFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * DatePicker reports month zero-based, which is what Calendar.set expects, so both branches
     * pass it to the calendar unchanged.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        int kind = this.kind;
        QuaremexStepFragment ov = this.owner;
        switch(kind) {
            case 0: {
                int defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                // The label is the localized month name, a space and the year; the day is not
                // shown.
                String label = new StringBuilder().append(DateFormatter.getMonthName(ov.requireContext(), month)).append(" ").append(year).toString();
                FragmentBrinsstepActivityBinding binding = ov.binding;
                Intrinsics.checkNotNull(binding);
                binding.editTextPickerDateMonth.setText(label);
                Calendar calPicker = Calendar.getInstance();
                // Calendar.getInstance starts at the current moment and set changes only the date
                // fields, so the stored Date keeps the current time of day.
                calPicker.set(year, month, day);
                Date time = calPicker.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "calendarPicker.time");
                // weeklyDate is written before the model is built, because setDate reads it back
                // from the fragment.
                ov.weeklyDate = time;
                ViewUtils.showDialog(ov.getMainActivity().getProgressDialog(), ov.requireActivity());
                MonthlyActivity model = new MonthlyActivity();
                model.setDate(ov.weeklyDate);
                EmployeeStepSummaryViewModel viewModel = ov.viewModel;
                // viewModel must be initialized before a date is picked; otherwise the
                // uninitialized-property exception is thrown after the label and date have already
                // been updated, and no request is launched.
                if(viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelEmployeeStepSummaryActivity");
                    throw null;
                }
                CoroutineScope viewScope = ViewModelKt.getViewModelScope(viewModel);
                SelectSummaryByMonthRequest request = new SelectSummaryByMonthRequest(viewModel, model, null);
                ViewUtils.launch(viewScope, viewModel.dispatcher, request);
                return;
            }
            default: {
                int defaultIndex = QuaremexStepFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ov, "this$0");
                // The text is day/month/year with the month shifted to one-based and no zero
                // padding, so day 5 with month index 2 gives 5/3/ followed by the year.
                ov.distanceText = new StringBuilder().append(day).append("/").append(month + 1).append("/").append(year).toString();
                FragmentBrinsstepActivityBinding binding2 = ov.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.editTextPickerDateDay.setText(ov.distanceText);
                Calendar calPicker2 = Calendar.getInstance();
                calPicker2.set(year, month, day);
                Date time = calPicker2.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "calendarPicker.time");
                // Only dailyDate is updated here, so the month and day pickers keep separate
                // dates.
                ov.dailyDate = time;
                ViewUtils.showDialog(ov.getMainActivity().getProgressDialog(), ov.requireActivity());
                MonthlyActivity model2 = new MonthlyActivity();
                model2.setDate(ov.dailyDate);
                EmployeeStepSummaryViewModel viewModel = ov.viewModel;
                if(viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelEmployeeStepSummaryActivity");
                    throw null;
                }
                CoroutineScope viewScope = ViewModelKt.getViewModelScope(viewModel);
                // The daily request differs from the monthly one only in its request class and the
                // date it carries.
                SelectSummaryByDateRequest request = new SelectSummaryByDateRequest(viewModel, model2, null);
                ViewUtils.launch(viewScope, viewModel.dispatcher, request);
                return;
            }
        }
    }
}
