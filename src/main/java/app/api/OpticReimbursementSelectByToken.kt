/*
 * Selects optic reimbursements through the select-by-token endpoint: the ReimbursementModel is
 * serialized with the repository's gson and sent through callServicePrivate.
 * ReceiptFetchThreeCoroutine then handles the response on owner.dispatcher.
 */
package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Inside withContext, this is the dispatcher-bound scope, which goes to the handler together with
 * a null continuation.
 */
class OpticReimbursementSelectByToken(private val owner: TimelineViewModel, private val model: ReimbursementModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/OpticReimbursement/selectOpticReimbursementByToken"); withContext(owner.dispatcher) { ReceiptFetchThreeCoroutine(owner, response, null).invoke(this, null) } } }
