/*
 * Runnable posted by showMessageDialog. It fills the activity's shared AlertDialog with a title, a
 * message, Cancel and OK, then shows it in place of the progress dialog. Cancel invokes the
 * StageMarker and OK the result function, each through DialogButtonListener after the dialogs
 * close. Nothing is shown if another alertDialog is already showing.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import app.landing.tasks.StageMarker;

import id.co.quaremex.brinesia.joho.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogRunnable implements Runnable {
    public final BaseActivity activity;
    public final String title;
    public final String content;
    /**
     * Always true from the constructor, so the Cancel button is always added.
     */
    public final boolean showCancel;
    public final Function0 negativeCallback;
    public final Function0 positiveCallback;

    public MessageDialogRunnable(BaseActivity baseActivity, String title, String content, StageMarker stageMarker, Function0 resultSupplier) {
        this.activity = baseActivity;
        this.title = title;
        this.content = content;
        this.showCancel = true;
        this.negativeCallback = stageMarker;
        this.positiveCallback = resultSupplier;
    }

    @Override
    public final void run() {
        boolean showCancel;
        BaseActivity baseActivity = this.activity;
        // The four values are null-checked when run on the UI thread, not when posted, and these
        // checks sit outside the try, so a null throws there.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "$stringMessageTitle");
        String content = this.content;
        Intrinsics.checkNotNullParameter(content, "$stringMessageContent");
        Function0 negativeCallback = this.negativeCallback;
        Intrinsics.checkNotNullParameter(negativeCallback, "$completionNegative");
        Function0 resultSupplier = this.positiveCallback;
        Intrinsics.checkNotNullParameter(resultSupplier, "$completionPositive");
        try {
            if (baseActivity.showLoadingDialogIfHidden()) {
                AlertDialog titleDialog = baseActivity.alertDialog;
                Intrinsics.checkNotNull(titleDialog);
                titleDialog.setTitle(title);
                AlertDialog messageDialog = baseActivity.alertDialog;
                Intrinsics.checkNotNull(messageDialog);
                messageDialog.setMessage(content);
                showCancel = this.showCancel;
                if (showCancel) {
                    AlertDialog cancelButtonDialog = baseActivity.alertDialog;
                    Intrinsics.checkNotNull(cancelButtonDialog);
                    // -2 is DialogInterface.BUTTON_NEGATIVE; the -1 below is BUTTON_POSITIVE.
                    cancelButtonDialog.setButton(-2, baseActivity.getResources().getString(R.string.BUTTON_CANCEL), new DialogButtonListener(3, baseActivity, negativeCallback));
                }
                AlertDialog okButtonDialog = baseActivity.alertDialog;
                Intrinsics.checkNotNull(okButtonDialog);
                okButtonDialog.setButton(-1, baseActivity.getResources().getString(R.string.BUTTON_OK), new DialogButtonListener(4, baseActivity, resultSupplier));
                // The progress dialog is closed just before the message appears, so this path
                // never leaves both showing.
                ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
                AlertDialog shownDialog = baseActivity.alertDialog;
                Intrinsics.checkNotNull(shownDialog);
                ViewUtils.showDialog(shownDialog, baseActivity);
            }
        } catch (Exception e) {
            // Any failure while building or showing closes both dialogs, so a half-built dialog is
            // not left open.
            ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
            baseActivity.dismissAlertDialog();
        }
    }
}
