package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Loads the family of the token's owner and hands the result over on [mainContext]. */
suspend fun UserRepository.selectFamilyByTokenSuspend(modelUser: UserModel) {
    val endPoint = "https://user.api.hr.example:443/Family/selectFamilyByToken"

    // Serialised without setting a default culture first.
    val userModelJsonString = repository._GSON.toJson(modelUser)
    val returnService = repository.callServicePrivate(userModelJsonString, endPoint)
    // The service call runs in the caller's context. Only the notification moves to mainContext.
    withContext(mainContext) {
        liveventNotify(
            SelectFamilyByTokenRequest(
                this@selectFamilyByTokenSuspend, returnService)
        )
    }
}
