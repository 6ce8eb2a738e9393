package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Signs the employee out and hands the result over on [mainContext]. */
suspend fun EmployeeViewModel.signOutSuspend() {
    // A fixed model with null and -1 fields, so sign-out sends no caller data.
    val employeeModel = UserModel(null, null, -1, -1)
    val endPoint = "https://user.api.hr.example:443/Employee/signOut"
    val employeeModelJsonString = repository._GSON.toJson(employeeModel)
    val returnService = repository.callServicePrivate(employeeModelJsonString, endPoint)
    withContext(mainContext) {
        liveventNotify(
            SignOutRequest(
            this@signOutSuspend, returnService)
        )
    }
}
