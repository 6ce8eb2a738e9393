/*
 * Loads a user's job descriptions: the UserModel is sent as JSON through callServicePrivate.
 * ScheduleFetchThreeCoroutine is built from the response and called on owner.dispatcher.
 */
package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

class JobDescriptionSelectByUser(private val owner: DetailViewModel, private val model: UserModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/JobDescription/selectJobDescriptionByUserToken"); withContext(owner.dispatcher) { ScheduleFetchThreeCoroutine(owner, response)() } } }
