/*
 * Refreshes the handshake token: the ClientRequest is serialized with the repository's gson and
 * sent through callServicePrivate. On owner.dispatcher, a ReportRefreshAction built from the
 * response is invoked with the withContext scope and a null continuation.
 */
package app.api

import app.model.ClientRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class HandshakeRefreshToken(private val owner: WorkspaceViewModel, private val model: ClientRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/Handshake/refreshToken"); withContext(owner.dispatcher) { ReportRefreshAction(owner, response, null).invoke(this, null) } } }
