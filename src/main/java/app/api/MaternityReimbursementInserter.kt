/*
 * Posts a ReimbursementModel as JSON through the InventoryViewModel's dataSource to the maternity
 * insert endpoint and hands the response to InventoryFetchOneCoroutine on the view model's
 * dispatcher.
 */
package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.ReimbursementModel

suspend fun insertMaternityReimbursement(service: InventoryViewModel, model: ReimbursementModel) {
	val source = service.dataSource
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/MaternityReimbursement/insertMaternityReimbursement")
	withContext(service.dispatcher) {
		InventoryFetchOneCoroutine(service, response, null).invoke(this, null)
	}
}
