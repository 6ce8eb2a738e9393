/*
 * Posts a PageQuery as JSON through the DeptViewModel's repository to the term search endpoint,
 * then hands the response to FilterRefreshAction on the view model's dispatcher.
 */
package app.api

import kotlinx.coroutines.withContext
import app.base.PageQuery
import app.eventloop.ViewUtils

suspend fun selectReimbursementTerm(service: DeptViewModel, pageQuery: PageQuery) {
	val source = service.repository
	val body = source.gson.toJson(pageQuery)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/ReimbursementTerm/selectReimbursementTermByAttributes")
	withContext(service.dispatcher) {
		FilterRefreshAction(service, response, null).invoke(this, null)
	}
}
