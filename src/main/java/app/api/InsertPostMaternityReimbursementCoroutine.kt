/*
 * Serializes a ReimbursementModel with the data source's Gson, posts it to the post-maternity
 * insert endpoint, and passes the returned MessageResult to SyncStepRecordRequest.
 */
package app.api

import app.model.MessageResult
import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

class InsertPostMaternityReimbursementCoroutine(
    private val repository: TaskViewModel,
    private val model: ReimbursementModel
) {

    /**
     * Suspends until the handler block returns; if serialization or the service call throws, the
     * exception leaves invoke and the handler never runs.
     */
    suspend fun invoke() {
        val json: String = repository.dataSource.gson.toJson(model)
        val messageResult: MessageResult = repository.dataSource.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/PostMaternityReimbursement/insertPostMaternityReimbursement"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            SyncStepRecordRequest(repository, messageResult, null).invoke(this, null)
        }
    }
}
