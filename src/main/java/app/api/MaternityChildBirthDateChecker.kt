/*
 * Posts a ReimbursementModel as JSON through the TaskViewModel's dataSource to a fixed
 * child-birth-date check endpoint, then passes the response to RefreshStepRecordRequest on the
 * view model's dispatcher.
 */
package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.ReimbursementModel

suspend fun checkMaternityChildBirthDate(service: TaskViewModel, model: ReimbursementModel) {
	val source = service.dataSource
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/PostMaternityReimbursement/checkMaternityReimbursementChildBirthDateByUserID")
	withContext(service.dispatcher) {
		RefreshStepRecordRequest(service, response, null).invoke(this, null)
	}
}
