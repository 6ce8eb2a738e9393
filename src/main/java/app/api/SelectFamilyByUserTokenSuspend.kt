package app.api

import app.model.UserModel
import kotlinx.coroutines.withContext

/** Loads the family for the user token and hands the result over on [mainContext]. */
suspend fun DetailViewModel.selectFamilyByUserTokenSuspend(modelUser: UserModel) {
    // Separate from the Family/selectFamilyByToken endpoint, though both send a UserModel.
    val endPoint = "https://user.api.hr.example:443/Family/selectFamilyByUserToken"

    val userModelJsonString = repository.gson.toJson(modelUser)
    val returnService = repository.callServicePrivate(userModelJsonString, endPoint)
    // Only the notification switches to mainContext.
    withContext(mainContext) {
        liveventNotify(
            ScheduleFetchTwoCoroutine(
                this@selectFamilyByUserTokenSuspend, returnService, null)
        )
    }
}
