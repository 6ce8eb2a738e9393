/*
 * Sends an EmployeePunishment as JSON to a fixed endpoint through the repository's
 * callServicePrivate, then hands the response to OverviewRefreshAction on the view model's
 * dispatcher. EmployeePunishmentSelector wraps that call as a suspend lambda over a
 * CoroutineScope.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.EmployeePunishment

suspend fun selectEmployeePunishment(service: TasksViewModel, model: EmployeePunishment) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/EmployeePunishment/selectEmployeePunishmentForEmployee")
	// callServicePrivate has already returned before this switch, so only the handling of its
	// response runs on service.dispatcher.
	withContext(service.dispatcher) {
		OverviewRefreshAction(service, response, null).invoke(this, null)
	}
}

/** The coroutine its caller launches: selectEmployeePunishment for [service] and [model]. */
class EmployeePunishmentSelector(private val service: TasksViewModel, private val model: EmployeePunishment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is not used, so the call runs in whichever coroutine invokes this object.
	 */
	override suspend fun invoke(scope: CoroutineScope) = selectEmployeePunishment(service, model)
}
