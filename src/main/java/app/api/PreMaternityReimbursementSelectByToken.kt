/*
 * Selects pre-maternity reimbursements through the select-by-token endpoint: the
 * ReimbursementModel is serialized with the repository's gson and sent through callServicePrivate.
 * ProfileFetchThreeCoroutine then handles the response on owner.dispatcher.
 */
package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The handler is invoked with the withContext scope as this and a null continuation.
 */
class PreMaternityReimbursementSelectByToken(private val owner: OrgViewModel, private val model: ReimbursementModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/PreMaternityReimbursement/selectPreMaternityReimbursementByToken"); withContext(owner.dispatcher) { ProfileFetchThreeCoroutine(owner, response, null).invoke(this, null) } } }
