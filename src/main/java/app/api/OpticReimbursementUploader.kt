/*
 * Uploads a file together with its ReimbursementModel. The model becomes a JSON body and goes,
 * with fileName and file, to uploadWebServicePrivate on a fixed endpoint, and the response then
 * goes to BoardRefreshAction on the TimelineViewModel's dispatcher. OpticReimbursementUploader
 * carries the same four arguments as a suspend lambda over a CoroutineScope.
 */
package app.api

import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.ReimbursementModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun uploadOpticReimbursement(
	service: TimelineViewModel,
	model: ReimbursementModel,
	fileName: String,
	file: File
) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.uploadWebServicePrivate(
		body,
		"https://user.api.hrportal.example:443/OpticReimbursement/uploadOpticReimbursement",
		fileName,
		file
	)
	withContext(service.dispatcher) {
		BoardRefreshAction(service, response, null).invoke(this, null)
	}
}

/** The attachment upload as a call object for ViewUtils.launch, the form the zip step builds. */
class OpticReimbursementUploader(
	private val service: TimelineViewModel,
	private val model: ReimbursementModel,
	private val fileName: String,
	private val file: File,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is ignored and all four stored values are forwarded unchanged.
	 */
	override suspend fun invoke(scope: CoroutineScope) = uploadOpticReimbursement(service, model, fileName, file)
}
