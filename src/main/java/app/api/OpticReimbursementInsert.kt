/*
 * Submits an optic reimbursement: the ReimbursementModel is serialized with the repository's gson
 * and sent through callServicePrivate. ReceiptFetchTwoCoroutine then handles the response on
 * owner.dispatcher.
 */
package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The handler receives the withContext scope as this and null as its continuation.
 */
class OpticReimbursementInsert(private val owner: TimelineViewModel, private val model: ReimbursementModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/OpticReimbursement/insertOpticReimbursement"); withContext(owner.dispatcher) { ReceiptFetchTwoCoroutine(owner, response, null).invoke(this, null) } } }
