/*
 * Base activity that owns two dialogs used by its subclasses: a progress Dialog built in onCreate
 * and a replaceable AlertDialog, along with a Gson instance and SessionPreferences. The methods
 * taking a MessageResult or message text post a Runnable to the UI thread. UpgradeDialogRunnable,
 * ResponseDialogRunnable or MessageDialogRunnable then calls showLoadingDialog or
 * showLoadingDialogIfHidden to get a fresh AlertDialog in the alertDialog field, fills it and
 * shows it. The buttons' listeners call back into getProgressDialog and restartWithIntent.
 * onCreate must run before getGson, getProgressDialog or getFunctionSharedPreferences, which throw
 * while their fields are unset.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.applications.GeneralApplication;
import id.co.quaremex.brinesia.joho.functions.EnumTypeAdapterFactoryFunction;

import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import app.landing.tasks.MainNavAction;
import app.landing.tasks.StageMarker;
import app.model.MessageResult;
import app.session.SessionPreferences;

import ui.UiActionRunnable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int defaultFlags;
    /**
     * Kept after onCreate, but gson is created from it once, so later changes to this builder do
     * not reach gson.
     */
    public GsonBuilder gsonBuilder;
    public Gson gson;
    /**
     * Created in onCreate and read through getFunctionSharedPreferences, which throws until then.
     */
    public SessionPreferences functionSharedPreferences;
    /**
     * Loading dialog created once per onCreate and reused; the dialog runnables and button
     * listeners dismiss or hide it around showing alertDialog.
     */
    public Dialog progressDialog;
    /**
     * The single AlertDialog slot shared by all message dialogs; showLoadingDialog and
     * showLoadingDialogIfHidden replace it, and it stays null until the first of them runs.
     */
    public AlertDialog alertDialog;

    static {
        defaultFlags = 0;
    }

    /**
     * Mode 0 of UpgradeDialogRunnable always replaces any dialog already showing; its buttons
     * depend on the response's service code.
     */
    public final void showUpgradeDialog(MessageResult messageResult) {
        runOnUiThread(new UpgradeDialogRunnable(this, messageResult, 0));
    }

    /**
     * Mode 1 of UpgradeDialogRunnable shows one OK button whose listener goes back to the landing
     * activity through restartWithIntent.
     */
    public final void showInfoDialog(MessageResult messageResult) {
        runOnUiThread(new UpgradeDialogRunnable(this, messageResult, 1));
    }

    /** The information dialog of a response; the activities that hold a user model override it. */
    public void showModelResponse(MessageResult messageResult) {
        showInfoDialog(messageResult);
    }

    /**
     * Mode 1 of ResponseDialogRunnable: Cancel only closes dialogs and Retry invokes result. If an
     * alertDialog is already showing, the call is dropped.
     */
    public final void showRetryDialog(MessageResult messageResult, Function0 result) {
        runOnUiThread(new ResponseDialogRunnable(this, messageResult, result, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        progressDialog = new Dialog(this);
        Dialog dialog = getProgressDialog();
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background, so only the loading layout's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        GsonBuilder builder = this.gsonBuilder = new GsonBuilder();
        EnumTypeAdapterFactoryFunction function = new EnumTypeAdapterFactoryFunction();
        // Registered before create, since a Gson instance only uses the adapters its builder held
        // when it was created.
        builder.registerTypeAdapterFactory(function);
        GsonBuilder gsonBuilder = this.gsonBuilder;
        if (gsonBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_builderGSON");
            throw null;
        }
        // Dates are parsed and written in this pattern, with a numeric zone offset such as +0700
        // after the seconds.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        this.gson = gsonBuilder.create();
        this.functionSharedPreferences = new SessionPreferences(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // alertDialog stays null until a message dialog has been built, hence the check before
        // dismissing it.
        getProgressDialog().hide();
        ViewUtils.dismissDialog(getProgressDialog(), this);
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            Intrinsics.checkNotNull(alertDialog);
            ViewUtils.dismissDialog(alertDialog, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any dialog still open when the activity resumes is closed, including one shown before it
        // went to the background.
        getProgressDialog().hide();
        ViewUtils.dismissDialog(getProgressDialog(), this);
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            Intrinsics.checkNotNull(alertDialog);
            ViewUtils.dismissDialog(alertDialog, this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Replaces alertDialog with a new, empty, non-cancelable AlertDialog, first dismissing the old
     * one if it is showing. The new one is not shown, so callers set the title, message and
     * buttons and then show it.
     */
    public final void showLoadingDialog() {
        AlertDialog newDialog;
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            AlertDialog showingDialog = this.alertDialog;
            Intrinsics.checkNotNull(showingDialog);
            ViewUtils.dismissDialog(showingDialog, this);
        }
        newDialog = new AlertDialog.Builder(this).create();
        this.alertDialog = newDialog;
        newDialog.setCancelable(false);
        newDialog.setCanceledOnTouchOutside(false);
        newDialog.onBackPressed();
    }

    /**
     * Same setup as showLoadingDialog, but only when no alertDialog is showing; returns true when
     * a new dialog was made. Callers fill and show it only on true, so a message arriving while
     * another is open is dropped rather than replacing it.
     */
    public final boolean showLoadingDialogIfHidden() {
        AlertDialog newDialog;
        AlertDialog alertDialog = this.alertDialog;
        boolean isHidden = alertDialog == null || !alertDialog.isShowing();
        if (isHidden) {
            newDialog = new AlertDialog.Builder(this).create();
            this.alertDialog = newDialog;
            newDialog.setCancelable(false);
            newDialog.setCanceledOnTouchOutside(false);
            newDialog.onBackPressed();
        }
        return isHidden;
    }

    /**
     * Clears session preferences before leaving. finishAffinity() then closes this activity and
     * those below it in the task, so back cannot return here.
     * The app's in-memory session goes too, so the start that follows asks for sign-in.
     */
    public final void restartWithIntent(Intent intent) {
        getFunctionSharedPreferences().resetPreferences();
        ((GeneralApplication) getApplication()).clearSession();
        if (intent != null) {
            // setFlags assigns rather than adds, so any flags already on the intent are replaced.
            intent.setFlags(335577088);
        }
        ViewUtils.dismissDialog(getProgressDialog(), this);
        startActivity(intent);
        finishAffinity();
    }

    public final void hideDialogAsync() {
        // Posted to the UI thread, so it may be called from a worker thread.
        runOnUiThread(() -> ViewUtils.dismissDialog(getProgressDialog(), this));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate has built gson; the two getters
     * below do the same for their fields.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_GSON");
        throw null;
    }

    public final Dialog getProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_dialog");
        throw null;
    }

    public final SessionPreferences getFunctionSharedPreferences() {
        SessionPreferences sessionPreferences = this.functionSharedPreferences;
        if (sessionPreferences != null) {
            return sessionPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_functionSharedPreferences");
        throw null;
    }

    /**
     * Does nothing while no alertDialog has been built. The field keeps the dismissed dialog,
     * which then reports not showing, so the next showLoadingDialogIfHidden replaces it.
     */
    public final void dismissAlertDialog() {
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            Intrinsics.checkNotNull(alertDialog);
            ViewUtils.dismissDialog(alertDialog, this);
        }
    }

    /**
     * Shows Cancel, wired to stageMarker, and OK, wired to result, but only if no alertDialog is
     * showing.
     */
    public final void showMessageDialog(String title, String content, Function0 result, StageMarker stageMarker) {
        runOnUiThread(new MessageDialogRunnable(this, title, content, stageMarker, result));
    }

    public final void showError(MainNavAction mainNavAction) {
        // The work is defined by UiActionRunnable's case 7, run with mainNavAction on the UI
        // thread.
        runOnUiThread(new UiActionRunnable(7, this, mainNavAction));
    }

    public final void showResponse(MessageResult modelResponse, Function0 result) {
        // A null response throws NullPointerException on the calling thread, before anything is
        // posted.
        Intrinsics.checkNotNullParameter(modelResponse, "modelResponse");
        runOnUiThread(new ResponseDialogRunnable(this, modelResponse, result, 0));
    }

    // Other names the profile tabs use for the progress dialog and the retry dialog.

    public final Dialog getLoadingDialog() {
        return getProgressDialog();
    }

    public final Dialog getLoadingView() {
        return getProgressDialog();
    }

    public final void openAlertDialog(MessageResult messageResult, Function0 result) {
        showRetryDialog(messageResult, result);
    }

    /**
     * This overload, unlike the no-argument showLoadingDialog, shows the retry dialog.
     */
    public final void showLoadingDialog(MessageResult messageResult, Function0 result) {
        showRetryDialog(messageResult, result);
    }

    /**
     * Unlike the title and content overload, this shows the retry dialog.
     */
    public final void showMessageDialog(MessageResult messageResult, Function0 result) {
        showRetryDialog(messageResult, result);
    }
}
