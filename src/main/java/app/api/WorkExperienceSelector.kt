package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.UserModel

/**
 * Sends the serialized model and passes the reply to loadWorkExperience once the call returns.
 */
suspend fun selectWorkExperience(service: DetailViewModel, model: UserModel) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/WorkExperience/selectWorkExperienceByUserToken")
	withContext(service.dispatcher) {
		loadWorkExperience(service, response)
	}
}
