package app.landing.tasks

import app.dialogs.BaseActivity
import app.dialogs.BaseModelActivity
import app.model.MessageResult
import com.google.gson.Gson

/*
 * The names PerformanceHolder reaches the activity's dialogs and Gson by, each the activity
 * member of the same behaviour (see MessageResult.dispatchResponse for the slots).
 */

/** The activity's Gson. */
val BaseActivity._GSON: Gson
    get() = gson

/** Retry slot: the Cancel/Retry dialog; Retry runs [action]. */
fun BaseActivity.showRetryResponse(response: MessageResult, action: Function0<*>) = showRetryDialog(response, action)

/** Status slot and failed "0" checks: the server's message with one OK button that runs [action]. */
fun BaseActivity.showErrorResponse(response: MessageResult, action: Function0<*>) = showResponse(response, action)

/** Error slot (426): the upgrade dialog. */
fun BaseActivity.showFailureResponse(response: MessageResult) = showUpgradeDialog(response)

/** Alternate slot (401): the session-expiry message. */
fun BaseModelActivity.showSuccessResponse(response: MessageResult) = showModelResponse(response)
