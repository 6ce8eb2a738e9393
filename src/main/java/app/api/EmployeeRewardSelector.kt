/*
 * Posts an EmployeeLog as JSON to a fixed reward-selection endpoint via callServicePrivate, then
 * runs GroupRefreshAction with the response on the LoginViewModel's dispatcher.
 */
package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.EmployeeLog

suspend fun selectEmployeeReward(service: LoginViewModel, model: EmployeeLog) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/EmployeeReward/selectEmployeeRewardForEmployee")
	withContext(service.dispatcher) {
		GroupRefreshAction(service, response, null).invoke(this, null)
	}
}
