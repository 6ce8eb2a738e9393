package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

/**
 * invoke suspends until ReceiptFetchTwoCoroutine fully finishes, because withContext waits for its
 * block to complete.
 */
class OpticReimbursementInsert(private val owner: TimelineViewModel, private val model: ReimbursementModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/OpticReimbursement/insertOpticReimbursement"); withContext(owner.dispatcher) { ReceiptFetchTwoCoroutine(owner, response)() } } }
