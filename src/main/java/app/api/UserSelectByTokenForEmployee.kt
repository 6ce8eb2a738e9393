/*
 * Selects a user through the select-by-token-for-employee endpoint: the UserModel is sent as JSON
 * through callServicePrivate. ScheduleFetchFiveCoroutine is built from the response and called on
 * owner.dispatcher.
 */
package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

class UserSelectByTokenForEmployee(private val owner: DetailViewModel, private val model: UserModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/User/selectUserByTokenForEmployee"); withContext(owner.dispatcher) { ScheduleFetchFiveCoroutine(owner, response)() } } }
