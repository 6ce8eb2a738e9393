/*
 * Sets the model's default culture, posts it as JSON to the fingerprint check, then on mainContext
 * notifies an OrderFetchOneCoroutine with the reply.
 */
package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Verifies the employee by fingerprint and hands the result over on [mainContext]. */
suspend fun OrderViewModel.verifyEmployeeByFingerprintSuspend(modelUser: UserModel) {
    val JSONString = String()
    modelUser.setDefaultCulture()
    val endPoint = "https://user.api.hr.example:443/Employee/verifyEmployeeByFingerprint"
    val employeeModelJsonString = dataSource.gson.toJson(modelUser)
    val returnService = dataSource.callServicePrivate(employeeModelJsonString, endPoint)

    // Only the notification runs on mainContext; the call above stays on the caller's context.
    withContext(mainContext) {
        liveventNotify(
            OrderFetchOneCoroutine(
                this@verifyEmployeeByFingerprintSuspend, returnService, null)
        )
    }
}
