package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import app.eventloop.ViewUtils;
import app.functions.ResultSupplier;
import app.landing.tasks.StageMarker;

import id.co.quaremex.brinesia.joho.R;

import runtime.NullChecks;

/**
 * Two-button message dialog posted by BaseActivity.showMessageDialog. The constructor takes the
 * negative callback (a StageMarker) before the positive one, the reverse of showMessageDialog's
 * parameter order.
 */
public final class MessageDialogRunnable implements Runnable {
    public final BaseActivity activity;
    public final String title;
    public final String content;
    public final boolean showCancel;
    public final ResultSupplier negativeCallback;
    public final ResultSupplier positiveCallback;

    public MessageDialogRunnable(BaseActivity baseActivity, String title, String content, StageMarker stageMarker, ResultSupplier resultSupplier) {
        this.activity = baseActivity;
        this.title = title;
        this.content = content;
        this.showCancel = false;
        this.negativeCallback = stageMarker;
        this.positiveCallback = resultSupplier;
    }

    @Override
    public final void run() {
        boolean showCancel;
        BaseActivity baseActivity = this.activity;
        // All values are checked before the try, so a null throws here instead of being swallowed
        // by the catch below.
        NullChecks.checkNotNullParameter(baseActivity, "this$0");
        String title = this.title;
        NullChecks.checkNotNullParameter(title, "$stringMessageTitle");
        String content = this.content;
        NullChecks.checkNotNullParameter(content, "$stringMessageContent");
        ResultSupplier negativeCallback = this.negativeCallback;
        NullChecks.checkNotNullParameter(negativeCallback, "$completionNegative");
        ResultSupplier resultSupplier = this.positiveCallback;
        NullChecks.checkNotNullParameter(resultSupplier, "$completionPositive");
        try {
            // Nothing is shown while another alert is visible, and neither callback runs in that
            // case.
            if (baseActivity.showLoadingDialogIfHidden()) {
                AlertDialog titleDialog = baseActivity.alertDialog;
                NullChecks.checkNotNull(titleDialog);
                titleDialog.setTitle(title);
                AlertDialog messageDialog = baseActivity.alertDialog;
                NullChecks.checkNotNull(messageDialog);
                messageDialog.setMessage(content);
                showCancel = this.showCancel;
                if (showCancel) {
                    AlertDialog cancelButtonDialog = baseActivity.alertDialog;
                    NullChecks.checkNotNull(cancelButtonDialog);
                    // Cancel sits in the negative slot (-2) and OK in the positive slot (-1), so
                    // both can appear together.
                    cancelButtonDialog.setButton(-2, baseActivity.getResources().getString(R.string.BUTTON_CANCEL), new DialogButtonListener(3, baseActivity, negativeCallback));
                }
                AlertDialog okButtonDialog = baseActivity.alertDialog;
                NullChecks.checkNotNull(okButtonDialog);
                okButtonDialog.setButton(-1, baseActivity.getResources().getString(R.string.BUTTON_OK), new DialogButtonListener(4, baseActivity, resultSupplier));
                ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
                AlertDialog shownDialog = baseActivity.alertDialog;
                NullChecks.checkNotNull(shownDialog);
                ViewUtils.showDialog(shownDialog, baseActivity);
            }
        } catch (Exception e) {
            // A failure clears the spinner and the alert, and neither callback is called.
            ViewUtils.dismissDialog(baseActivity.getProgressDialog(), baseActivity);
            baseActivity.dismissAlertDialog();
        }
    }
}
