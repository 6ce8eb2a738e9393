/*
 * Posts a PageQuery as JSON through the StepDetailViewModel's api to the maker search endpoint for
 * general reimbursements, then hands the response to SearchRefreshAction on the view model's
 * dispatcher.
 */
package app.api

import kotlinx.coroutines.withContext
import app.base.PageQuery
import app.eventloop.ViewUtils

suspend fun selectReimbursementGeneralForMaker(service: StepDetailViewModel, pageQuery: PageQuery) {
	val source = service.api
	val body = source.gson.toJson(pageQuery)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/ReimbursementGeneral/selectReimbursementGeneralByAttributesForMaker")
	withContext(service.dispatcher) {
		SearchRefreshAction(service, response, null).invoke(this, null)
	}
}
