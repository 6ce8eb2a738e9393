/*
 * Posts a ReimbursementTerm as JSON through the DeptViewModel's repository to the
 * gallery-download-by-token endpoint and passes the response to TaskRefreshAction on the view
 * model's dispatcher.
 */
package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.ReimbursementTerm

suspend fun downloadReimbursementTermGallery(service: DeptViewModel, model: ReimbursementTerm) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/ReimbursementTerm/downloadReimbursementTermGalleryByToken")
	withContext(service.dispatcher) {
		TaskRefreshAction(service, response, null).invoke(this, null)
	}
}
