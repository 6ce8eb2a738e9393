/*
 * Runnable that shows a MessageResult in the activity's shared AlertDialog, always replacing a
 * showing dialog through showLoadingDialog. Mode 0, from showUpgradeDialog, picks its buttons by
 * the service response code. Mode 1, from showInfoDialog, shows a single OK that restarts into the
 * landing activity. Every button uses DialogClickListener, so no caller callback runs, and any
 * exception closes both dialogs.
 */
package app.dialogs;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.eventloop.ViewUtils;
import app.model.MessageResult;

import id.co.quaremex.brinesia.joho.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UpgradeDialogRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;
    public final MessageResult response;

    public UpgradeDialogRunnable(BaseActivity baseActivity, MessageResult messageResult, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.response = messageResult;
    }

    @Override
    public final void run() {
        boolean codeMatches;
        int mode = this.mode;
        MessageResult response = this.response;
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$modelResponse");
                try {
                    // Unlike the other runnables, a dialog that is already showing is dismissed
                    // and replaced, not kept.
                    activity.showLoadingDialog();
                    AlertDialog titleDialog = activity.alertDialog;
                    Intrinsics.checkNotNull(titleDialog);
                    titleDialog.setTitle(response.getMessageTitle());
                    AlertDialog messageDialog = activity.alertDialog;
                    Intrinsics.checkNotNull(messageDialog);
                    messageDialog.setMessage(response.getMessageContent());
                    // true only when the service response code is "000054"
                    codeMatches = true;
                    String serviceResponseCode = response.getServiceResponseCode();
                    // A null or blank code leaves codeMatches false. Otherwise the code must equal
                    // the literal exactly, so a different value, or the same digits with added
                    // spaces, also gives false.
                    if (!(serviceResponseCode == null || StringsKt.isBlank(serviceResponseCode))) {
                        String responseCode = response.getServiceResponseCode();
                        if ((responseCode == null || responseCode.length() == 0) || !Intrinsics.areEqual(response.getServiceResponseCode(), "000054")) {
                            codeMatches = false;
                        }
                    } else {
                        codeMatches = false;
                    }
                    if (codeMatches) {
                        AlertDialog upgradeButtonDialog = activity.alertDialog;
                        Intrinsics.checkNotNull(upgradeButtonDialog);
                        // A matching code gets only an Upgrade button, whose listener mode 3
                        // clears the session and restarts into LandingActivity.
                        upgradeButtonDialog.setButton(-1, activity.getResources().getString(R.string.BUTTON_UPGRADE), new DialogClickListener(activity, 3));
                    } else {
                        AlertDialog upgradeButtonDialog = activity.alertDialog;
                        Intrinsics.checkNotNull(upgradeButtonDialog);
                        // For any other code, Upgrade uses mode 4, which resets preferences and
                        // opens this app's details page, and the neutral OK uses the default mode,
                        // which only closes the dialogs.
                        upgradeButtonDialog.setButton(-1, activity.getResources().getString(R.string.BUTTON_UPGRADE), new DialogClickListener(activity, 4));
                        AlertDialog okButtonDialog = activity.alertDialog;
                        Intrinsics.checkNotNull(okButtonDialog);
                        okButtonDialog.setButton(-3, activity.getResources().getString(R.string.BUTTON_OK), new DialogClickListener(activity, 5));
                    }
                    ViewUtils.dismissDialog(activity.getProgressDialog(), activity);
                    Dialog dialog = activity.alertDialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                } catch (Exception e) {
                    ViewUtils.dismissDialog(activity.getProgressDialog(), activity);
                    activity.dismissAlertDialog();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$modelResponse");
                try {
                    activity.showLoadingDialog();
                    AlertDialog titleDialog = activity.alertDialog;
                    Intrinsics.checkNotNull(titleDialog);
                    titleDialog.setTitle(response.getMessageTitle());
                    AlertDialog messageDialog = activity.alertDialog;
                    Intrinsics.checkNotNull(messageDialog);
                    messageDialog.setMessage(response.getMessageContent());
                    AlertDialog okButtonDialog = activity.alertDialog;
                    Intrinsics.checkNotNull(okButtonDialog);
                    // The dialog is not cancelable, so its only way out is this OK, which always
                    // clears the session and restarts through restartWithIntent.
                    okButtonDialog.setButton(-1, activity.getResources().getString(R.string.BUTTON_OK), new DialogClickListener(activity, 1));
                    ViewUtils.dismissDialog(activity.getProgressDialog(), activity);
                    AlertDialog shownDialog = activity.alertDialog;
                    Intrinsics.checkNotNull(shownDialog);
                    ViewUtils.showDialog(shownDialog, activity);
                } catch (Exception e) {
                    ViewUtils.dismissDialog(activity.getProgressDialog(), activity);
                    activity.dismissAlertDialog();
                }
                return;
        }
    }
}
