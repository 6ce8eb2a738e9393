package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

/**
 * Same ReimbursementModel body as the insert call, but the response goes to
 * ProfileFetchThreeCoroutine.
 */
class PreMaternityReimbursementSelectByToken(private val owner: OrgViewModel, private val model: ReimbursementModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/PreMaternityReimbursement/selectPreMaternityReimbursementByToken"); withContext(owner.dispatcher) { ProfileFetchThreeCoroutine(owner, response)() } } }
