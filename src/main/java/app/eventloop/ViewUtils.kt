package app.eventloop

import android.app.Activity
import android.app.Dialog
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Helpers the screens share: starting a request coroutine and showing or hiding a dialog. */
object ViewUtils {

    /** Starts [block], a coroutine class of the app (a Function2 of scope and continuation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: Function2<*, *, *>): Job =
        scope.launch(context, block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /** Shows [dialog] unless [activity] is finishing or it is already showing. */
    @JvmStatic
    fun showDialog(dialog: Dialog?, activity: Activity) {
        if (dialog != null && !activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) dialog.show()
    }

    /** Dismisses [dialog] when it is showing and [activity] is still alive. */
    @JvmStatic
    fun dismissDialog(dialog: Dialog?, activity: Activity) {
        if (dialog != null && dialog.isShowing && !activity.isDestroyed) dialog.dismiss()
    }

    /** The step history entry of [month] (1 to 12), or null when the list has none. */
    @JvmStatic
    fun findDetailByMonth(details: List<app.model.DashboardStepDetail>, month: Int): app.model.DashboardStepDetail? =
        details.firstOrNull { it.month == month }

    // Other names the screens use for showing and hiding their progress dialog.

    @JvmStatic
    fun showLoading(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun showProgress(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun showLoadingDialog(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun showMessage(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun prepare(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun updateProgress(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun showProgressDialog(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun initProgressDialog(dialog: Dialog?, context: Context) = showDialog(dialog, context as Activity)

    @JvmStatic
    fun dismissProgress(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun hideLoading(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun hideProgress(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun hideProgressDialog(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun closeProgress(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun hideLoadingDialog(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun onPanelToggled(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun onMenuItemSelected(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun showError(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun hideDialog(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)

    @JvmStatic
    fun dismissProgressDialog(dialog: Dialog?, context: Context) = dismissDialog(dialog, context as Activity)
}
