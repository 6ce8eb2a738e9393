package app.api

import app.model.Approval
import kotlinx.coroutines.withContext

/** Sends the approval request and hands the result over on [mainContext]. */
suspend fun OrgViewModel.userRequestSuspend(approval: Approval) {
    // No endpoint or JSON here. The approval model goes to the repository as is.
    val returnService = repository.callServiceApproval(approval)

    withContext(mainContext) {
        liveventNotify(
            UserRequest(
                this@userRequestSuspend, returnService)
        )
    }
}
