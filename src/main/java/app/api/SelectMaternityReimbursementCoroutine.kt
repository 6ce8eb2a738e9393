/*
 * Selects maternity reimbursement data: the ReimbursementModel is serialized with the data
 * source's Gson, sent to the select endpoint, and the MessageResult is handed to
 * ClearStepRecordRequest.
 */
package app.api

import app.model.MessageResult
import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

class SelectMaternityReimbursementCoroutine(
    private val repository: InventoryViewModel,
    private val model: ReimbursementModel
) {

    /**
     * Nothing catches failures here, so a throwing serialization or service call ends invoke
     * before ClearStepRecordRequest is created.
     */
    suspend fun invoke() {
        val json: String = repository.dataSource.gson.toJson(model)
        val messageResult: MessageResult = repository.dataSource.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/MaternityReimbursement/selectMaternityReimbursementByToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            ClearStepRecordRequest(repository, messageResult, null).invoke(this, null)
        }
    }
}
