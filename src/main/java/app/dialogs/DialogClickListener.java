/*
 * Click listener that closes the clicked dialog and the activity's progress dialog, then, for some
 * modes, acts further. Modes 1 and 3 restart into LandingActivity through restartWithIntent, and
 * 0, 2 and any other value only close. Mode 4 clears session preferences and opens a VIEW intent
 * for this app's details page.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import id.co.quaremex.brinesia.joho.activities.LandingActivity;

import app.eventloop.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                // restartWithIntent clears the session and calls finishAffinity, so this activity
                // is finishing once it returns.
                baseActivity.restartWithIntent(LandingActivity.Companion.createActivityIntent(baseActivity));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                dialogInterface.dismiss();
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                baseActivity.restartWithIntent(LandingActivity.Companion.createActivityIntent(baseActivity));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Preferences are reset before leaving, but unlike restartWithIntent, the
                // in-memory session and the activity remain.
                baseActivity.getFunctionSharedPreferences().resetPreferences();
                dialogInterface.dismiss();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + baseActivity.getPackageName()));
                // setPackage limits the intent to that one package; if it is not installed,
                // startActivity throws ActivityNotFoundException.
                intent.setPackage("com.android.vending");
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                baseActivity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // The default, used for UpgradeDialogRunnable's OK, hides the progress dialog
                // before dismissing, the reverse of the other modes.
                ViewUtils.hideDialog(baseActivity.getProgressDialog(), baseActivity);
                dialogInterface.dismiss();
                return;
        }
    }
}
