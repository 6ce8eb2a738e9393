/*
 * Sends a UserModel as JSON to the fingerprint update endpoint via the DetailViewModel's
 * repository and passes the response to CommentRefreshAction on the view model's dispatcher.
 * UserFingerprintUpdater holds the view model and the model and runs this call when invoked with a
 * CoroutineScope, which it ignores.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.eventloop.ViewUtils
import app.model.UserModel

suspend fun updateUserFingerprint(service: DetailViewModel, model: UserModel) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/User/updateUserForFingerprint")
	withContext(service.dispatcher) {
		CommentRefreshAction(service, response, null).invoke(this, null)
	}
}

/** The coroutine its caller launches: updateUserFingerprint for [service] and [model]. */
class UserFingerprintUpdater(private val service: DetailViewModel, private val model: UserModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = updateUserFingerprint(service, model)
}
