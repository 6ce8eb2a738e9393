package app.api

import app.model.ReimbursementModel
import java.io.File
import kotlinx.coroutines.withContext

/** Uploads a maternity reimbursement with its zip and hands the result over on [mainContext]. */
suspend fun MaternityRepository.uploadMaternityReimbursementSuspend(
    modelReimbursementGeneral: ReimbursementModel,
    stringZipName: String,
    fileZip: File
) {
    val endPoint = "https://user.api.hr.example:443/MaternityReimbursement/uploadMaternityReimbursement"

    val reimbursementModelJsonString = repository._GSON.toJson(modelReimbursementGeneral)
    // Sends the JSON body and the zip together. The zip name is a separate argument, not taken
    // from fileZip.
    val returnService =
        repository.uploadWebServicePrivate(reimbursementModelJsonString, endPoint, stringZipName, fileZip)
    // Only the notification runs on mainContext.
    withContext(mainContext) {
        liveventNotify(
            UploadMaternityReimbursementRequest(
                this@uploadMaternityReimbursementSuspend,
                returnService
            )
        )
    }
}
