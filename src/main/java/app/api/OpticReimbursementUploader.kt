package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.ReimbursementModel
import java.io.File

suspend fun uploadOpticReimbursement(
	service: TimelineViewModel,
	model: ReimbursementModel,
	fileName: String,
	file: File
) {
	val source = service.repository
	val body = source.gson.toJson(model)
	// Unlike the JSON-only calls, this sends the serialized model together with fileName and file
	// in one upload.
	val response = source.uploadWebServicePrivate(
		body,
		"https://user.api.hrportal.example:443/OpticReimbursement/uploadOpticReimbursement",
		fileName,
		file
	)
	withContext(service.dispatcher) {
		handleOpticUpload(service, response)
	}
}
