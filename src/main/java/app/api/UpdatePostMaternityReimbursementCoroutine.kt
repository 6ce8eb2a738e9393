/*
 * Sends an updated ReimbursementModel as JSON to the post-maternity update endpoint and gives the
 * MessageResult to TaskFetchOneCoroutine. The request body is fixed at serialization, so later
 * changes to the model are not sent.
 */
package app.api

import app.model.MessageResult
import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

class UpdatePostMaternityReimbursementCoroutine(
    private val repository: TaskViewModel,
    private val model: ReimbursementModel
) {

    suspend fun invoke() {
        val json: String = repository.dataSource.gson.toJson(model)
        val messageResult: MessageResult = repository.dataSource.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/PostMaternityReimbursement/updatePostMaternityReimbursementByToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            // The withContext scope is passed in as the first argument, and the other two
            // arguments are null.
            TaskFetchOneCoroutine(repository, messageResult, null).invoke(this, null)
        }
    }
}
