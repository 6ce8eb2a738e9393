/*
 * Uploads a file along with a pre-maternity reimbursement. The model's JSON, the endpoint,
 * fileParameterName and the File all go to uploadWebServicePrivate rather than callServicePrivate.
 * TeamListRefreshAction then handles the response on owner.dispatcher.
 */
package app.api

import app.model.ReimbursementModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Once the upload returns, the handler is invoked inside withContext with that scope and a null
 * continuation.
 */
class PreMaternityReimbursementUpload(private val owner: OrgViewModel, private val model: ReimbursementModel, private val fileParameterName: String, private val file: File, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { val gson = owner.repository.gson.toJson(model); val response = owner.repository.uploadWebServicePrivate(gson, "https://user.api.service.example:443/PreMaternityReimbursement/uploadPreMaternityReimbursement", fileParameterName, file); withContext(owner.dispatcher) { TeamListRefreshAction(owner, response, null).invoke(this, null) } } }
