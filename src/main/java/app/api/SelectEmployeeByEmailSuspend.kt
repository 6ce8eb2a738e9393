package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Looks the employee up by e-mail and hands the result over on [mainContext]. */
suspend fun OrderViewModel.selectEmployeeByEmailSuspend(modelUser: UserModel) {
    val JSONString = String()
    // Runs before toJson so the default culture goes into the request body.
    modelUser.setDefaultCulture()
    val endPoint = "https://user.api.hr.example:443/Employee/selectEmployeeByEmail"
    val employeeModelJsonString = dataSource.gson.toJson(modelUser)
    val returnService = dataSource.callServicePrivate(employeeModelJsonString, endPoint)

    // Only the notification switches to mainContext.
    withContext(mainContext) {
        liveventNotify(OrderFetchTwoCoroutine(this@selectEmployeeByEmailSuspend, returnService, null))
    }
}
