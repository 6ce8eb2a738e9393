package app.api

import app.model.EmployeePoint
import kotlinx.coroutines.withContext

/**
 * If callServicePrivate throws, the exception leaves invoke and AttendanceFetchCoroutine never
 * runs.
 */
class EmployeePointClaimInsert(private val owner: ReportViewModel2, private val model: EmployeePoint) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/EmployeePointClaim/insertEmployeePointClaim"); withContext(owner.dispatcher) { AttendanceFetchCoroutine(owner, response)() } } }
