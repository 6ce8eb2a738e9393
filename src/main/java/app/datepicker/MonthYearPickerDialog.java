/*
 * Builds a two-step month-and-year picker dialog. The first step is a year NumberPicker, and the
 * second is a grid of month names. The year label's YearMonthTabListener and the OK button's
 * PickerNavigationListener share this fragment's selectedYear, selectedMonth and inYearMode
 * fields. The tab listener returns the dialog to the year step. The first OK press records the
 * year and shows the months, and a later press delivers the result. The month grid gets a
 * BiometricCipherAction built from the month label, this dialog and 1. Cancel is wired to
 * ActionClickListener(16, this).
 */
package app.datepicker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import id.co.quaremex.brinesia.joho.R;

import app.claim.MonthNames;

import app.list.MonthPickerAdapter;

import app.reimbursement.BiometricCipherAction;
import app.reimbursement.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that picks a year and then a month. The result goes to onDateSetListener as
 * (year, month, 1).
 */
public final class MonthYearPickerDialog extends DialogFragment {
    /**
     * Set to 0 in the static block, and both listeners copy it into a local.
     */
    public static final int UNSET;
    /**
     * Written by PickerNavigationListener from the year picker when leaving the year step.
     */
    public int selectedYear;
    /**
     * Nothing in this fragment writes it, so it holds whatever the month grid's handler stores, or
     * the int default 0.
     */
    public int selectedMonth;
    /**
     * May stay null, and then the final OK press only dismisses the dialog.
     */
    public DatePickerDialog.OnDateSetListener onDateSetListener;
    /**
     * True while the year step is showing. It starts true, so the first OK press records the year
     * instead of finishing.
     */
    public boolean inYearMode = true;
    
    public MonthYearPickerDialog() {
    }
    
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        // Inflated with no parent because the AlertDialog takes the view through setView below.
        View viewDialog = layoutInflater.inflate(R.layout.dialog_month_year_picker, null);
        Intrinsics.checkNotNullExpressionValue(viewDialog, "layoutInflater.inflate(R…_month_year_picker, null)");
        View numberPickerViewYear = viewDialog.findViewById(R.id.numberPickerYear);
        Intrinsics.checkNotNullExpressionValue(numberPickerViewYear, "viewDialog.findViewById(R.id.numberPickerYear)");
        NumberPicker number_picker_year = (NumberPicker)numberPickerViewYear;
        View linearLayoutContainerYearView = viewDialog.findViewById(R.id.linearLayoutContainerYear);
        Intrinsics.checkNotNullExpressionValue(linearLayoutContainerYearView, "viewDialog.findViewById(…inearLayoutContainerYear)");
        LinearLayout number_picker_year_container = (LinearLayout)linearLayoutContainerYearView;
        View linearLayoutContainerMonthView = viewDialog.findViewById(R.id.linearLayoutContainerMonth);
        Intrinsics.checkNotNullExpressionValue(linearLayoutContainerMonthView, "viewDialog.findViewById(…nearLayoutContainerMonth)");
        LinearLayout number_picker_month_container = (LinearLayout)linearLayoutContainerMonthView;
        View textViewYearView = viewDialog.findViewById(R.id.textViewYear);
        Intrinsics.checkNotNullExpressionValue(textViewYearView, "viewDialog.findViewById(R.id.textViewYear)");
        TextView year_label = (TextView)textViewYearView;
        View textViewMonthView = viewDialog.findViewById(R.id.textViewMonth);
        Intrinsics.checkNotNullExpressionValue(textViewMonthView, "viewDialog.findViewById(R.id.textViewMonth)");
        TextView month_label = (TextView)textViewMonthView;
        View gridViewPickerMonthView = viewDialog.findViewById(R.id.gridViewPickerMonth);
        Intrinsics.checkNotNullExpressionValue(gridViewPickerMonthView, "viewDialog.findViewById(R.id.gridViewPickerMonth)");
        GridView gridViewPickerMonth = (GridView)gridViewPickerMonthView;
        View buttonOkView = viewDialog.findViewById(R.id.buttonOk);
        Intrinsics.checkNotNullExpressionValue(buttonOkView, "viewDialog.findViewById(R.id.buttonOk)");
        Button buttonOk = (Button)buttonOkView;
        View buttonCancelView = viewDialog.findViewById(R.id.buttonCancel);
        Intrinsics.checkNotNullExpressionValue(buttonCancelView, "viewDialog.findViewById(R.id.buttonCancel)");
        Button buttonCancel = (Button)buttonCancelView;
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        // For a current year Y, the picker spans Y-10 to Y with Y preselected, which gives 11
        // choices and no future years.
        int year = calendar.get(Calendar.YEAR);
        number_picker_year.setMinValue(year - 10);
        number_picker_year.setMaxValue(year);
        number_picker_year.setValue(year);
        String languageCode = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(languageCode, "stringLanguage");
        // Upper-casing with Locale.ROOT keeps the comparison free of locale-specific case rules.
        String languageCodeUpperCase = languageCode.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(languageCodeUpperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Only an "EN" language code gets englishNames, and every other language gets localNames.
        ArrayList monthName = Intrinsics.areEqual(languageCodeUpperCase, "EN") ? MonthNames.englishNames : MonthNames.localNames;
        gridViewPickerMonth.setAdapter(new MonthPickerAdapter(this.requireContext(), monthName, new BiometricCipherAction(month_label, this, 1)));
        // Tapping the year label goes back to the year step from the month step.
        year_label.setOnClickListener(new YearMonthTabListener(number_picker_year_container, number_picker_month_container, year_label, this, month_label));
        // The OK button either advances from year to month or, on the month step, reports the date
        // and closes.
        buttonOk.setOnClickListener(new PickerNavigationListener(this, number_picker_year_container, number_picker_month_container, number_picker_year, year_label, month_label));
        buttonCancel.setOnClickListener(new ActionClickListener(16, this));
        builder.setView(viewDialog);
        AlertDialog builderAlertDialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(builderAlertDialog, "builderAlertDialog.create()");
        return builderAlertDialog;
    }

    static {
        UNSET = 0;
    }
}
