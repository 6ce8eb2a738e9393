package app.api

import app.model.ReimbursementModel
import java.io.File
import kotlinx.coroutines.withContext

/** Uploads a post-maternity reimbursement with its zip and hands the result over on [mainContext]. */
suspend fun PostMaternityReimbursementRepository.uploadPostMaternityReimbursementSuspend(
    modelReimbursementGeneral: ReimbursementModel,
    stringZipName: String,
    fileZip: File
) {
    val endPoint = "https://user.api.hr.example:443/PostMaternityReimbursement/uploadPostMaternityReimbursement"

    val reimbursementModelJsonString = repository._GSON.toJson(modelReimbursementGeneral)
    // The JSON body and the zip go in one call. stringZipName is passed separately from fileZip,
    // so the two names can differ.
    val returnService =
        repository.uploadWebServicePrivate(reimbursementModelJsonString, endPoint, stringZipName, fileZip)
    // Results reach observers on mainContext only.
    withContext(mainContext) {
        liveventNotify(
            UploadPostMaternityReimbursementRequest(
                this@uploadPostMaternityReimbursementSuspend,
                returnService
            )
        )
    }
}
