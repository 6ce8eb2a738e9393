/*
 * Submits an EmployeePoint claim: the model is serialized with the repository's gson and sent
 * through callServicePrivate. An AttendanceFetchCoroutine built from the response is then passed
 * to owner.liveventNotify on owner.dispatcher.
 */
package app.api

import app.model.EmployeePoint
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmployeePointClaimInsert(private val owner: ReportViewModel2, private val model: EmployeePoint) : suspend (CoroutineScope) -> Unit { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/EmployeePointClaim/insertEmployeePointClaim"); withContext(owner.dispatcher) { owner.liveventNotify(AttendanceFetchCoroutine(owner, response, null)) } }

    /** The form the screens launch it in: a coroutine body of ViewUtils.launch. */
    constructor(owner: ReportViewModel2, model: EmployeePoint, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, model)

    /**
     * Ignores the scope, so launching the object as a suspend (CoroutineScope) -> Unit block runs
     * the same body as invoke().
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
