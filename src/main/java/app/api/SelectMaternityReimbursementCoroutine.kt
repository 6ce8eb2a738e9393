package app.api

import app.model.MessageResult
import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

/**
 * Sends the reimbursement model to the maternity select endpoint and feeds the reply to its
 * handler.
 */
class SelectMaternityReimbursementCoroutine(
    private val repository: MaternityRepository,
    private val model: ReimbursementModel
) {

    suspend fun invoke() {
        val json: String = repository.webServiceClient.gson.toJson(model)
        // If this call throws, nothing is handled.
        val messageResult: MessageResult = repository.webServiceClient.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/MaternityReimbursement/selectMaternityReimbursementByToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            SelectMaternityReimbursementCall(repository, messageResult).invoke()
        }
    }
}
