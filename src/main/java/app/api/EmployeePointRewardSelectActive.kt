/*
 * Requests the active point rewards: the PointReward is serialized with the repository's gson and
 * sent through callServicePrivate. A ChartRefreshAction built from the response is then passed to
 * owner.liveventNotify on owner.dispatcher.
 */
package app.api

import app.model.PointReward
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmployeePointRewardSelectActive(private val owner: ProjectViewModel, private val model: PointReward) : suspend (CoroutineScope) -> Unit { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/EmployeePointReward/selectEmployeePointRewardActive"); withContext(owner.dispatcher) { owner.liveventNotify(ChartRefreshAction(owner, response, null)) } }

    /** The form the screens launch it in: a coroutine body of ViewUtils.launch. */
    constructor(owner: ProjectViewModel, model: PointReward, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, model)

    /**
     * The scope is not used, so running the object as a suspend (CoroutineScope) -> Unit block
     * does exactly what invoke() does.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
