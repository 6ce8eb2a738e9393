/*
 * Click listener for dialog buttons, with mode choosing what a click does. Modes 0 to 4 expect a
 * BaseActivity target and a Function0 payload. Each dismisses the clicked dialog, hides the
 * activity's progress dialog and then invokes the payload; they differ only in the name used in
 * null-check messages. Any other mode expects a YearPickerDialog target with its NumberPicker and
 * reports the chosen year to the picker's date listener.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.datepicker.YearPickerDialog;
import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public DialogButtonListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        BaseActivity baseActivity;
        Function0 resultSupplier;
        // ResponseDialogRunnable uses mode 1 for Done or OK and mode 2 for Retry;
        // MessageDialogRunnable uses 3 for Cancel and 4 for OK.
        switch (mode) {
            case 0:
                // target and payload are stored as Object, so a mode that does not match the
                // constructor's argument types fails here with ClassCastException.
                baseActivity = (BaseActivity) target;
                resultSupplier = (Function0) payload;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSupplier, "$complete");
                // The dialog is closed before the callback runs, so a callback that builds a new
                // alertDialog does not find the old one still showing.
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                resultSupplier.invoke();
                return;
            case 1:
                baseActivity = (BaseActivity) target;
                resultSupplier = (Function0) payload;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSupplier, "$completion");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                resultSupplier.invoke();
                return;
            case 2:
                baseActivity = (BaseActivity) target;
                resultSupplier = (Function0) payload;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSupplier, "$retry");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                resultSupplier.invoke();
                return;
            case 3:
                baseActivity = (BaseActivity) target;
                resultSupplier = (Function0) payload;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSupplier, "$completionNegative");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                resultSupplier.invoke();
                return;
            case 4:
                baseActivity = (BaseActivity) target;
                resultSupplier = (Function0) payload;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSupplier, "$completionPositive");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                resultSupplier.invoke();
                return;
            default:
                YearPickerDialog yearPickerDialog = (YearPickerDialog) target;
                NumberPicker numberPicker = (NumberPicker) payload;
                int unset = YearPickerDialog.UNSET;
                Intrinsics.checkNotNullParameter(yearPickerDialog, "this$0");
                Intrinsics.checkNotNullParameter(numberPicker, "$numberPickerYear");
                // A picker without a listener ignores the click.
                DatePickerDialog.OnDateSetListener onDateSetListener = yearPickerDialog.onDateSetListener;
                if (onDateSetListener != null) {
                    // The picked year is passed with month 0 and day 1, so a value v arrives as
                    // (null, v, 0, 1), the first day of that year under DatePickerDialog's
                    // zero-based months. The view argument is null.
                    onDateSetListener.onDateSet(null, numberPicker.getValue(), 0, 1);
                    return;
                }
                return;
        }
    }
}
