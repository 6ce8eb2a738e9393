/*
 * Serializes a ClientRequest with the repository's gson and posts it to the handshake nonce
 * endpoint through callServicePrivate, then invokes ActivityRefreshAction with the response on the
 * WorkspaceViewModel's dispatcher. HandshakeNonceValidator wraps this as a suspend lambda taking a
 * CoroutineScope.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.eventloop.ViewUtils
import app.model.ClientRequest

suspend fun validateHandshakeNonce(service: WorkspaceViewModel, model: ClientRequest) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/Handshake/validateNonce")
	withContext(service.dispatcher) {
		ActivityRefreshAction(service, response, null).invoke(this, null)
	}
}

/** The coroutine its caller launches: validateHandshakeNonce for [service] and [model]. */
class HandshakeNonceValidator(private val service: WorkspaceViewModel, private val model: ClientRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is ignored and the stored values pass through unchanged.
	 */
	override suspend fun invoke(scope: CoroutineScope) = validateHandshakeNonce(service, model)
}
