package app.api

import app.eventloop.ViewUtils
import app.model.ReimbursementModel

suspend fun insertMaternityReimbursement(service: InventoryViewModel, model: ReimbursementModel) {
	// InventoryViewModel supplies its client via dataSource; it must expose gson and
	// callServicePrivate.
	val source = service.dataSource
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/MaternityReimbursement/insertMaternityReimbursement")
	ViewUtils.runWithContext(service.dispatcher) {
		handleMaternityInsert(service, response)
	}
}
