package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.ClientRequest

suspend fun refreshHandshakeToken(service: WorkspaceViewModel, model: ClientRequest) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/Handshake/refreshTokenForEmployee")
	// storeHandshakeToken receives the reply inside runWithContext on service.dispatcher, after
	// the call completes.
	withContext(service.dispatcher) {
		storeHandshakeToken(service, response)
	}
}
