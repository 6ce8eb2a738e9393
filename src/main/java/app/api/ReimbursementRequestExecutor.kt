package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.Approval

suspend fun executeReimbursementRequest(service: TaskViewModel, approval: Approval) {
	val source = service.dataSource
	// The approval carries the letter token; its attachment (file name and URL) comes back.
	val response = source.callServicePrivate(source.gson.toJson(approval), "https://user.api.hrportal.example:443/LetterGeneral/selectLetterGeneralAttachmentByToken")
	withContext(service.dispatcher) {
		RoleRefreshAction(service, response, null).invoke(this, null)
	}
}
