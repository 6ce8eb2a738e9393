/*
 * Fetches a user's employee assignment: the UserModel is serialized, sent to the assignment
 * endpoint through the inner repository, and the MessageResult is given to
 * ReloadStepSummaryRequest.
 */
package app.api

import app.model.MessageResult
import app.model.UserModel
import kotlinx.coroutines.withContext

class SelectEmployeeAssignmentCoroutine(
    private val repository: DetailViewModel,
    private val model: UserModel
) {

    suspend fun invoke() {
        // The body is fixed here, so changes made to the model after this line are not part of the
        // request.
        val json: String = repository.repository.gson.toJson(model)
        val messageResult: MessageResult = repository.repository.callServicePrivate(
            json,
            "https://user.api.hrportal.example:443/EmployeeAssignment/selectEmployeeAssignmentByUserToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            ReloadStepSummaryRequest(repository, messageResult, null).invoke(this, null)
        }
    }
}
