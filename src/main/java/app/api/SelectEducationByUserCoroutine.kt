/*
 * Looks up education records for a user: the UserModel is turned into JSON through the view
 * model's inner repository, sent to the education endpoint, and the MessageResult goes to
 * ScheduleFetchOneCoroutine.
 */
package app.api

import app.model.MessageResult
import app.model.UserModel
import kotlinx.coroutines.withContext

class SelectEducationByUserCoroutine(
    private val repository: DetailViewModel,
    private val model: UserModel
) {

    suspend fun invoke() {
        val json: String = repository.repository.gson.toJson(model)
        val messageResult: MessageResult = repository.repository.callServicePrivate(
            json,
            "https://user.api.hrportal.example:443/Education/selectEducationByUserToken"
        )
        // The response is handled on the repository's dispatcher
        withContext(repository.dispatcher) {
            // The handler gets the withContext block's own scope as its first argument, and the
            // other two arguments are null.
            ScheduleFetchOneCoroutine(repository, messageResult, null).invoke(this, null)
        }
    }
}
