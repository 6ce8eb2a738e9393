package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.UserModel

suspend fun downloadUserByToken(service: DetailViewModel, model: UserModel) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/User/downloadUserByTokenForEmployee")
	// handleUserDownload runs only once the call returns, inside runWithContext on
	// service.dispatcher.
	withContext(service.dispatcher) {
		handleUserDownload(service, response)
	}
}
