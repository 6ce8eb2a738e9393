/*
 * Sends a UserModel as JSON to the work-experience-by-user-token endpoint via the
 * DetailViewModel's repository and passes the response to FetchStepSummaryRequest on the view
 * model's dispatcher. WorkExperienceSelector holds the view model and the model and runs this call
 * when invoked with a CoroutineScope, which it ignores.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.eventloop.ViewUtils
import app.model.UserModel

suspend fun selectWorkExperience(service: DetailViewModel, model: UserModel) {
	val source = service.repository
	val body = source.gson.toJson(model)
	val response = source.callServicePrivate(body, "https://user.api.hrportal.example:443/WorkExperience/selectWorkExperienceByUserToken")
	withContext(service.dispatcher) {
		FetchStepSummaryRequest(service, response, null).invoke(this, null)
	}
}

/** The coroutine its caller launches: selectWorkExperience for [service] and [model]. */
class WorkExperienceSelector(private val service: DetailViewModel, private val model: UserModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = selectWorkExperience(service, model)
}
