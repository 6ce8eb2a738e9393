package app.api

import app.model.ClientRequest
import kotlinx.coroutines.withContext

/**
 * Goes through callServiceHandshake, which takes no URL, unlike the callServicePrivate requests.
 */
class HandshakeRequest(private val owner: WorkspaceViewModel, private val model: ClientRequest) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServiceHandshake(gson); withContext(owner.dispatcher) { SettingsFetchCoroutine(owner, response)() } } }
