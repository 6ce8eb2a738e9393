package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the optic reimbursement ceiling for the user token and hands the result over on [mainContext]. */
suspend fun TimelineViewModel.selectPlafondByUserTokenSuspend(modelReimbursementGeneral: ReimbursementModel) {

    val endPoint = "https://user.api.hr.example:443/OpticReimbursement/selectPlafondByUserToken"
    // The reimbursement model is serialised unchanged. No default culture is set here.
    val opticReimbursementJsonString = repository.gson.toJson(modelReimbursementGeneral)
    val returnService = repository.callServicePrivate(opticReimbursementJsonString, endPoint)
    // Observers of this holder are notified on mainContext with the service result as returned.
    withContext(mainContext) {
        liveventNotify(ReceiptFetchOneCoroutine(this@selectPlafondByUserTokenSuspend, returnService, null))
    }
}

/** The plafond lookup as a call object for ViewUtils.launch, the form the optic form builds. */
class SelectPlafondByUserTokenSuspend(
    private val owner: TimelineViewModel,
    private val modelReimbursementGeneral: ReimbursementModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.selectPlafondByUserTokenSuspend(modelReimbursementGeneral)
}
