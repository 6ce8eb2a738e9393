package app.api

import app.model.Approval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Sends the approval request and hands the result over on [mainContext]. */
suspend fun OrgViewModel.userRequestSuspend(approval: Approval) {
    // The approval carries the letter token; its attachment (file name and URL) comes back.
    val returnService = repository.callServicePrivate(repository.gson.toJson(approval), "https://user.api.hrportal.example:443/LetterGeneral/selectLetterGeneralAttachmentByToken")

    withContext(mainContext) {
        liveventNotify(
            ProfileFetchOneCoroutine(
                this@userRequestSuspend, returnService, null)
        )
    }
}

/** The letter request as a coroutine block, as the detail screen builds it (the last argument is unused). */
class UserRequestSuspend(
    private val owner: OrgViewModel,
    private val approval: Approval,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.userRequestSuspend(approval)
}
