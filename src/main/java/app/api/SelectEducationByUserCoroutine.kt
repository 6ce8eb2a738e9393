package app.api

import app.model.MessageResult
import app.model.UserModel
import kotlinx.coroutines.withContext

class SelectEducationByUserCoroutine(
    private val repository: UserRepository,
    private val model: UserModel
) {

    /**
     * The request runs on the caller's context; only the reply handling switches dispatcher.
     */
    suspend fun invoke() {
        val json: String = repository.webServiceClient.gson.toJson(model)
        // If this call throws, the handler below is never reached.
        val messageResult: MessageResult = repository.webServiceClient.callServicePrivate(
            json,
            endPointUrl = "https://user.api.hrportal.example:443/Education/selectEducationByUserToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            SelectEducationByUserCall(repository, messageResult).invoke()
        }
    }
}
