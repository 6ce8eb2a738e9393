/*
 * Posts the reimbursement as Gson JSON to the maternity update endpoint, then on mainContext
 * passes the reply to liveventNotify inside an InventoryFetchTwoCoroutine.
 */
package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

/** Updates a maternity reimbursement and hands the result over on [mainContext]. */
suspend fun InventoryViewModel.updateMaternityReimbursementSuspend(modelReimbursementGeneral: ReimbursementModel) {
    val endPoint = "https://user.api.hr.example:443/MaternityReimbursement/updateMaternityReimbursementByToken"

    val reimbursementModelJsonString = dataSource.gson.toJson(modelReimbursementGeneral)
    // The reply goes to the event as returned, with no check in this function.
    val returnService = dataSource.callServicePrivate(reimbursementModelJsonString, endPoint)
    withContext(mainContext) {
        liveventNotify(
            InventoryFetchTwoCoroutine(
                this@updateMaternityReimbursementSuspend, returnService, null
            )
        )
    }
}
