package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

/**
 * The JSON is built once at the start, so later changes to the model are not sent.
 */
class OpticReimbursementSelectByToken(private val owner: TimelineViewModel, private val model: ReimbursementModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/OpticReimbursement/selectOpticReimbursementByToken"); withContext(owner.dispatcher) { ReceiptFetchThreeCoroutine(owner, response)() } } }
