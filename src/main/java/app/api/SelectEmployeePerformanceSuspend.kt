/*
 * Posts the given assessment as Gson JSON to the performance endpoint, then on mainContext passes
 * the reply to liveventNotify wrapped in a ReportFetchCoroutine.
 */
package app.api

import app.model.EmployeeAssessment
import kotlinx.coroutines.withContext

/** Loads the employee's performance records and hands the result over on [mainContext]. */
suspend fun ReportViewModel.selectEmployeePerformanceSuspend(modelEmployeePerformance: EmployeeAssessment) {
    val endPoint = "https://user.api.hr.example:443/EmployeePerformance/selectEmployeePerformanceForEmployee"

    val employeeModelJsonString = dataSource.gson.toJson(modelEmployeePerformance)
    // Runs on the caller's context; only the notification below moves to mainContext.
    val returnService = dataSource.callServicePrivate(employeeModelJsonString, endPoint)
    withContext(mainContext) {
        liveventNotify(
            ReportFetchCoroutine(
                this@selectEmployeePerformanceSuspend, returnService, null)
        )
    }
}
