/*
 * Runnable that fills the activity's shared AlertDialog from a MessageResult in one of two flows
 * chosen by mode. Mode 0, posted by showResponse, shows one button that invokes the completion.
 * Mode 1, posted by showRetryDialog and its aliases, shows Cancel and Retry. Both run only if
 * showLoadingDialogIfHidden built a new dialog, so a response arriving while another dialog is
 * showing is dropped together with its callback. Each mode closes the progress dialog before
 * showing, and on any exception closes both dialogs.
 */
package app.dialogs;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.claim.StatusLevel;
import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import app.model.MessageResult;

import id.co.quaremex.brinesia.joho.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDialogRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;
    public final MessageResult response;
    public final Function0 callback;

    public ResponseDialogRunnable(BaseActivity baseActivity, MessageResult messageResult, Function0 resultSupplier, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.response = messageResult;
        this.callback = resultSupplier;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Function0 resultSupplier = this.callback;
        MessageResult response = this.response;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$modelResponse");
                Intrinsics.checkNotNullParameter(resultSupplier, "$completion");
                try {
                    if (baseActivity.showLoadingDialogIfHidden()) {
                        AlertDialog titleDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(titleDialog);
                        titleDialog.setTitle(response.getMessageTitle());
                        AlertDialog messageDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(messageDialog);
                        messageDialog.setMessage(response.getMessageContent());
                        String string;
                        int buttonType;
                        // A Fail state gets OK on the neutral button (-3); any other state gets
                        // Done on the positive button (-1). Both invoke the completion the same
                        // way, so only the label and placement differ.
                        if (response.getState() == StatusLevel.Fail) {
                            string = baseActivity.getResources().getString(R.string.BUTTON_OK);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.BUTTON_OK)");
                            buttonType = -3;
                        } else {
                            string = baseActivity.getResources().getString(R.string.BUTTON_DONE);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.BUTTON_DONE)");
                            buttonType = -1;
                        }
                        AlertDialog buttonDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(buttonDialog);
                        // DialogButtonListener mode 1 closes this dialog and the progress dialog
                        // before invoking the completion.
                        buttonDialog.setButton(buttonType, string, new DialogButtonListener(1, baseActivity, resultSupplier));
                        ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
                        Dialog dialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.show();
                    }
                } catch (Exception e) {
                    ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
                    baseActivity.dismissAlertDialog();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$modelResponse");
                Intrinsics.checkNotNullParameter(resultSupplier, "$retry");
                try {
                    if (baseActivity.showLoadingDialogIfHidden()) {
                        AlertDialog titleDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(titleDialog);
                        titleDialog.setTitle(response.getMessageTitle());
                        AlertDialog messageDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(messageDialog);
                        messageDialog.setMessage(response.getMessageContent());
                        AlertDialog cancelButtonDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(cancelButtonDialog);
                        // Cancel sits on the neutral button and only closes dialogs through
                        // DialogClickListener mode 2, so the retry action never runs from it.
                        cancelButtonDialog.setButton(-3, baseActivity.getResources().getString(R.string.BUTTON_CANCEL), new DialogClickListener(baseActivity, 2));
                        AlertDialog retryButtonDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(retryButtonDialog);
                        // Retry, on the positive button, invokes resultSupplier after both dialogs
                        // close, so a retry that fails can show a new dialog because this one is
                        // no longer showing.
                        retryButtonDialog.setButton(-1, baseActivity.getResources().getString(R.string.BUTTON_RETRY), new DialogButtonListener(2, baseActivity, resultSupplier));
                        ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
                        AlertDialog shownDialog = baseActivity.alertDialog;
                        Intrinsics.checkNotNull(shownDialog);
                        ViewUtils.showDialog(shownDialog, baseActivity);
                    }
                } catch (Exception e) {
                    ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
                    baseActivity.dismissAlertDialog();
                }
                return;
        }
    }
}
