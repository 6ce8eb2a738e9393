/*
 * Shows an alert dialog with a single year NumberPicker, limited to 2000 through 2100 and starting
 * at the current year. The OK button is handled by DialogButtonListener, built with 5, this dialog
 * and the picker. Cancel is handled by DialogClickListener2, built with 5 and this dialog.
 */
package app.datepicker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import id.co.quaremex.brinesia.joho.R;

import app.dialogs.DialogButtonListener;
import app.dialogs.DialogClickListener2;

import kotlin.jvm.internal.Intrinsics;

public final class YearPickerDialog extends DialogFragment {
    /**
     * Set to 0 in the static block below.
     */
    public static final int UNSET;
    /**
     * Public so the caller can attach a listener after constructing the fragment.
     */
    public DatePickerDialog.OnDateSetListener onDateSetListener;

    public YearPickerDialog() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        View viewDialog = layoutInflater.inflate(R.layout.dialog_month_year, null);
        Intrinsics.checkNotNullExpressionValue(viewDialog, "layoutInflater.inflate(R….dialog_month_year, null)");
        View viewPickerYearView = viewDialog.findViewById(R.id.picker_year);
        Intrinsics.checkNotNullExpressionValue(viewPickerYearView, "viewDialog.findViewById(R.id.picker_year)");
        NumberPicker yearPicker = (NumberPicker) viewPickerYearView;

        final Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        int year = calendar.get(Calendar.YEAR);
        // The parsed literals give a fixed range of 101 selectable years, which does not depend on
        // the current date.
        yearPicker.setMinValue(Integer.parseInt("2000"));
        yearPicker.setMaxValue(Integer.parseInt("2100"));
        // Set after the bounds, because NumberPicker checks a value against the current minimum
        // and maximum.
        yearPicker.setValue(year);
        // The picker is passed to the positive-button listener so it can read the chosen year on
        // OK.
        builder.setView(viewDialog)
                .setPositiveButton(R.string.BUTTON_OK, new DialogButtonListener(5, this, yearPicker))
                .setNegativeButton(R.string.BUTTON_CANCEL, new DialogClickListener2(5, this));

        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builderAlertDialog.create()");
        return dialog;
    }

    static {
        UNSET = 0;
    }
}
