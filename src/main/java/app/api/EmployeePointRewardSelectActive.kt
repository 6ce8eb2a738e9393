package app.api

import app.model.PointReward
import kotlinx.coroutines.withContext

/**
 * A PointReward body selects active rewards, and ChartRefreshAction consumes the response on
 * owner.dispatcher.
 */
class EmployeePointRewardSelectActive(private val owner: ProjectViewModel, private val model: PointReward) { suspend operator fun invoke() { val gson = owner.repository.gson.toJson(model); val response = owner.repository.callServicePrivate(gson, "https://user.api.service.example:443/EmployeePointReward/selectEmployeePointRewardActive"); withContext(owner.dispatcher) { ChartRefreshAction(owner, response)() } } }
