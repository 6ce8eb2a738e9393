package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.EmployeePunishment

suspend fun selectEmployeePunishment(service: TasksViewModel, model: EmployeePunishment) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/EmployeePunishment/selectEmployeePunishmentForEmployee")
	// loadEmployeePunishment runs only after the call returns, inside runWithContext with
	// service.dispatcher.
	withContext(service.dispatcher) {
		loadEmployeePunishment(service, response)
	}
}
