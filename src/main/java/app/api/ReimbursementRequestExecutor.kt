package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.Approval

suspend fun executeReimbursementRequest(service: TaskViewModel, approval: Approval) {
	val source = service.dataSource
	// The approval is passed as is; no JSON encoding happens here.
	val response = source.callServiceApproval(approval)
	withContext(service.dispatcher) {
		handleApprovalResult(service, response)
	}
}
