package app.api

import app.model.MessageResult
import app.model.UserModel
import kotlinx.coroutines.withContext

class SelectEmployeeAssignmentCoroutine(
    private val repository: UserRepository,
    private val model: UserModel
) {

    /**
     * Serializing and sending happen on the caller's context; an exception from the call skips the
     * handler.
     */
    suspend fun invoke() {
        val json: String = repository.webServiceClient.gson.toJson(model)
        val messageResult: MessageResult = repository.webServiceClient.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/EmployeeAssignment/selectEmployeeAssignmentByUserToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            // invoke waits for the handler before returning.
            SelectEmployeeAssignmentCall(repository, messageResult).invoke()
        }
    }
}
