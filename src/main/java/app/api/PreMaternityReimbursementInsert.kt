/*
 * Submits a pre-maternity reimbursement: the ReimbursementModel is serialized with the
 * repository's gson and sent through callServicePrivate. ProfileFetchTwoCoroutine then handles the
 * response on owner.dispatcher with a null continuation.
 */
package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

class PreMaternityReimbursementInsert(private val owner: OrgViewModel, private val model: ReimbursementModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/PreMaternityReimbursement/insertPreMaternityReimbursement"); withContext(owner.dispatcher) { ProfileFetchTwoCoroutine(owner, response, null).invoke(this, null) } } }
