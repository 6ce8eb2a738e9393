/*
 * Selects post-maternity reimbursement data for the model sent as JSON and forwards the
 * MessageResult to UpdateStepRecordRequest, switching to the view model's dispatcher only for that
 * step.
 */
package app.api

import app.model.MessageResult
import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

class SelectPostMaternityReimbursementCoroutine(
    private val repository: TaskViewModel,
    private val model: ReimbursementModel
) {

    suspend fun invoke() {
        val json: String = repository.dataSource.gson.toJson(model)
        val messageResult: MessageResult = repository.dataSource.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/PostMaternityReimbursement/selectPostMaternityReimbursementByToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            // invoke resumes only after this handler call has returned, because withContext waits
            // for its block to finish.
            UpdateStepRecordRequest(repository, messageResult, null).invoke(this, null)
        }
    }
}
