package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.ClientRequest

suspend fun validateHandshakeNonce(service: WorkspaceViewModel, model: ClientRequest) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/Handshake/validateNonce")
	// The reply goes unchanged to checkHandshakeNonce, which runs within runWithContext on
	// service.dispatcher.
	withContext(service.dispatcher) {
		checkHandshakeNonce(service, response)
	}
}
