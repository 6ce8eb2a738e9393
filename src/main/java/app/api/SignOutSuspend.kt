/*
 * Signs out by posting a freshly built UserModel as JSON, then on mainContext passes the reply to
 * liveventNotify in a ListStepRecordRequest.
 */
package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Signs the employee out and hands the result over on [mainContext]. */
suspend fun OrderViewModel.signOutSuspend() {
    // The request body is built here, so the function takes no input.
    val employeeModel = UserModel(null, null, -1, -1)
    val endPoint = "https://user.api.hr.example:443/Employee/signOut"
    val employeeModelJsonString = dataSource.gson.toJson(employeeModel)
    val returnService = dataSource.callServicePrivate(employeeModelJsonString, endPoint)
    withContext(mainContext) {
        liveventNotify(
            ListStepRecordRequest(
            this@signOutSuspend, returnService, null)
        )
    }
}
