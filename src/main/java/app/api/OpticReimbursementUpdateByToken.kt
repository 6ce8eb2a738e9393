/*
 * Updates an optic reimbursement through the update-by-token endpoint: the ReimbursementModel is
 * serialized with the repository's gson and sent through callServicePrivate. TeamRefreshAction
 * then handles the response on owner.dispatcher.
 */
package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * TeamRefreshAction is invoked with the withContext scope and a null continuation once the service
 * call returns.
 */
class OpticReimbursementUpdateByToken(private val owner: TimelineViewModel, private val model: ReimbursementModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/OpticReimbursement/updateOpticReimbursementByToken"); withContext(owner.dispatcher) { TeamRefreshAction(owner, response, null).invoke(this, null) } } }
