package app.api

import app.model.MessageResult
import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

/**
 * Posts the model as JSON to the insert endpoint, then passes the reply to its handler.
 */
class InsertPostMaternityReimbursementCoroutine(
    private val repository: PostMaternityReimbursementRepository,
    private val model: ReimbursementModel
) {

    suspend fun invoke() {
        val json: String = repository.webServiceClient.gson.toJson(model)
        val messageResult: MessageResult = repository.webServiceClient.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/PostMaternityReimbursement/insertPostMaternityReimbursement"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            // invoke returns only after this handler finishes.
            InsertPostMaternityReimbursementCall(repository, messageResult).invoke()
        }
    }
}
