/*
 * Queries the inpatient room plafond by position: a CostItem is posted as JSON, and the
 * MessageResult is routed to DeleteStepRecordRequest on the view model's dispatcher.
 */
package app.api

import app.model.CostItem
import app.model.MessageResult
import kotlinx.coroutines.withContext

class SelectInpatientRoomPlafondCoroutine(
    private val repository: InventoryViewModel,
    private val model: CostItem
) {

    suspend fun invoke() {
        val json: String = repository.dataSource.gson.toJson(model)
        // This call runs in the caller's coroutine context, not on repository.dispatcher; only the
        // handler below is moved to that dispatcher.
        val messageResult: MessageResult = repository.dataSource.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/InpatientRoomPlafond/selectInpatientRoomPlafondByPositionID"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            DeleteStepRecordRequest(repository, messageResult, null).invoke(this, null)
        }
    }
}
