/*
 * Each member passes its arguments straight to the matching ViewUtils function and returns its
 * result; @JvmStatic lets Java call them without going through INSTANCE.
 */
package app.util

import android.app.Dialog
import android.content.Context
import app.eventloop.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Other names the rewards page uses for ViewUtils. */
object Utils {
    @JvmStatic
    fun showProgress(dialog: Dialog?, context: Context) = ViewUtils.showProgress(dialog, context)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: Function2<*, *, *>): Job = ViewUtils.launch(scope, context, block)

    /**
     * A suspend lambda with a receiver erases to Function2 on the JVM, which clashes with the
     * launch overload above, so this one is renamed launchBlock for Java callers.
     */
    @JvmStatic
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = ViewUtils.launch(scope, context, block)
}
