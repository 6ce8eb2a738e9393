package app.eventloop

import android.app.Activity
import android.app.Dialog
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
}
