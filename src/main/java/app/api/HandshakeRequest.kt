/*
 * Performs the handshake: the ClientRequest is serialized with the repository's gson and passed to
 * callServiceHandshake, which takes no endpoint argument. SettingsFetchCoroutine then handles the
 * response on owner.dispatcher.
 */
package app.api

import app.model.ClientRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class HandshakeRequest(private val owner: WorkspaceViewModel, private val model: ClientRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServiceHandshake(gson); withContext(owner.dispatcher) { SettingsFetchCoroutine(owner, response, null).invoke(this, null) } } }
