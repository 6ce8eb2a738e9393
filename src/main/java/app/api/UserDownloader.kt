/*
 * Sends a UserModel as JSON to the download-user-by-token endpoint via the DetailViewModel's
 * repository and passes the response to FetchStepRecordRequest on the view model's dispatcher.
 * UserDownloader holds the view model and the model and runs this call when invoked with a
 * CoroutineScope, which it ignores.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.UserModel

suspend fun downloadUserByToken(service: DetailViewModel, model: UserModel) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/User/downloadUserByTokenForEmployee")
	withContext(service.dispatcher) {
		FetchStepRecordRequest(service, response, null).invoke(this, null)
	}
}

/** The coroutine its caller launches: downloadUserByToken for [service] and [model]. */
class UserDownloader(private val service: DetailViewModel, private val model: UserModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = downloadUserByToken(service, model)
}
