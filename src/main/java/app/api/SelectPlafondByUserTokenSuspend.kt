package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

/** Loads the optic reimbursement ceiling for the user token and hands the result over on [mainContext]. */
suspend fun ClaimDetailTypeHolder.selectPlafondByUserTokenSuspend(modelReimbursementGeneral: ReimbursementModel) {

    val endPoint = "https://user.api.hr.example:443/OpticReimbursement/selectPlafondByUserToken"
    // The reimbursement model is serialised unchanged. No default culture is set here.
    val opticReimbursementJsonString = repository._GSON.toJson(modelReimbursementGeneral)
    val returnService = repository.callServicePrivate(opticReimbursementJsonString, endPoint)
    // Observers of this holder are notified on mainContext with the service result as returned.
    withContext(mainContext) {
        liveventNotify(SelectPlafondByUserTokenRequest(this@selectPlafondByUserTokenSuspend, returnService))
    }
}
