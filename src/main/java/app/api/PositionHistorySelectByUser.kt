/*
 * Loads a user's position history: the UserModel is sent as JSON through callServicePrivate.
 * ScheduleFetchFourCoroutine is built from the response and called on owner.dispatcher.
 */
package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

class PositionHistorySelectByUser(private val owner: DetailViewModel, private val model: UserModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/PositionHistory/selectPositionHistoryByUserToken"); withContext(owner.dispatcher) { ScheduleFetchFourCoroutine(owner, response)() } } }
