/*
 * Updates a pre-maternity reimbursement: the ReimbursementModel is serialized with the
 * repository's gson and sent through callServicePrivate. ProfileFetchFourCoroutine then handles
 * the response on owner.dispatcher with a null continuation.
 */
package app.api

import app.model.ReimbursementModel
import kotlinx.coroutines.withContext

class PreMaternityReimbursementUpdateByToken(private val owner: OrgViewModel, private val model: ReimbursementModel) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/PreMaternityReimbursement/updatePreMaternityReimbursementByToken"); withContext(owner.dispatcher) { ProfileFetchFourCoroutine(owner, response, null).invoke(this, null) } } }
