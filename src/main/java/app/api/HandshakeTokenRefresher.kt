/*
 * Serializes a ClientRequest with the repository's gson and posts it to the handshake token
 * refresh endpoint through callServicePrivate, then invokes SummaryRefreshAction with the response
 * on the WorkspaceViewModel's dispatcher. HandshakeTokenRefresher wraps this as a suspend lambda
 * taking a CoroutineScope.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.eventloop.ViewUtils
import app.model.ClientRequest

suspend fun refreshHandshakeToken(service: WorkspaceViewModel, model: ClientRequest) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/Handshake/refreshTokenForEmployee")
	// The handler starts only once callServicePrivate has produced a response.
	withContext(service.dispatcher) {
		SummaryRefreshAction(service, response, null).invoke(this, null)
	}
}

/** The coroutine its caller launches: refreshHandshakeToken for [service] and [model]. */
class HandshakeTokenRefresher(private val service: WorkspaceViewModel, private val model: ClientRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = refreshHandshakeToken(service, model)
}
