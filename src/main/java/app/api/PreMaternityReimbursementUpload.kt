package app.api

import app.model.ReimbursementModel
import java.io.File
import kotlinx.coroutines.withContext

/**
 * Passes the JSON, fileParameterName and file to uploadWebServicePrivate; TeamListRefreshAction
 * then handles the response on owner.dispatcher.
 */
class PreMaternityReimbursementUpload(private val owner: OrgViewModel, private val model: ReimbursementModel, private val fileParameterName: String, private val file: File) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.uploadWebServicePrivate(gson, "https://user.api.service.example:443/PreMaternityReimbursement/uploadPreMaternityReimbursement", fileParameterName, file); withContext(owner.dispatcher) { TeamListRefreshAction(owner, response)() } } }
