package app.api

import app.model.UserModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the family of the token's owner and hands the result over on [mainContext]. */
suspend fun DetailViewModel.selectFamilyByTokenSuspend(modelUser: UserModel) {
    val endPoint = "https://user.api.hr.example:443/Family/selectFamilyByToken"

    // Serialised without setting a default culture first.
    val userModelJsonString = repository.gson.toJson(modelUser)
    val returnService = repository.callServicePrivate(userModelJsonString, endPoint)
    // The service call runs in the caller's context. Only the notification moves to mainContext.
    withContext(mainContext) {
        liveventNotify(
            MemberRefreshAction(
                this@selectFamilyByTokenSuspend, returnService, null)
        )
    }
}

/** Starts the family lookup on the view model's dispatcher; the reply goes to statsData. */
fun DetailViewModel.selectFamilyByToken(modelUser: UserModel) {
    viewModelScope.launch(dispatcher) { selectFamilyByTokenSuspend(modelUser) }
}
