package app.eventloop

import android.app.Activity
import android.app.Dialog

/** The maternity form's reply handler's name for [ViewUtils.dismissDialog]. */
fun hideLoadingDialog(dialog: Dialog?, activity: Activity) = ViewUtils.dismissDialog(dialog, activity)
