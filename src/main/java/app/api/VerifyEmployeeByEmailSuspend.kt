/*
 * Sets the model's default culture, posts it as JSON to the e-mail check, then on mainContext
 * notifies an OrderFetchThreeCoroutine with the reply.
 */
package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Verifies the employee by e-mail and hands the result over on [mainContext]. */
suspend fun OrderViewModel.verifyEmployeeByEmailSuspend(modelUser: UserModel) {
    val JSONString = String()
    // Must come before toJson so whatever it sets on the model is in the posted body.
    modelUser.setDefaultCulture()
    val endPoint = "https://user.api.hr.example:443/Employee/verifyEmployeeByEmail"
    val employeeModelJsonString = dataSource.gson.toJson(modelUser)
    val returnService = dataSource.callServicePrivate(employeeModelJsonString, endPoint)

    withContext(mainContext) {
        liveventNotify(
            OrderFetchThreeCoroutine(
                this@verifyEmployeeByEmailSuspend, returnService, null)
        )
    }
}
