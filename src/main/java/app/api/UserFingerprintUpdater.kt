package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.UserModel

suspend fun updateUserFingerprint(service: DetailViewModel, model: UserModel) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/User/updateUserForFingerprint")
	// Any failure reported in the response is left to handleFingerprintUpdate; none is checked
	// here.
	withContext(service.dispatcher) {
		handleFingerprintUpdate(service, response)
	}
}
