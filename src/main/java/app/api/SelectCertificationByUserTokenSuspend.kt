package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Loads the certifications of the user's token and hands the result over on [mainContext]. */
suspend fun DetailViewModel.selectCertificationByUserTokenSuspend(modelUser: UserModel) {
    val endPoint = "https://user.api.hr.example:443/EmployeeCertification/selectEmployeeCertificationByUserToken"

    val userModelJsonString = repository.gson.toJson(modelUser)
    // Runs in the caller's coroutine context. The result is handed on unchecked.
    val returnService = repository.callServicePrivate(userModelJsonString, endPoint)
    // Switches to mainContext only to notify observers.
    withContext(mainContext) {
        liveventNotify(CloseStepSummaryRequest(this@selectCertificationByUserTokenSuspend, returnService, null))
    }
}
