package app.api

import app.model.ReimbursementModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Uploads a post-maternity reimbursement with its zip and hands the result over on [mainContext]. */
suspend fun TaskViewModel.uploadPostMaternityReimbursementSuspend(
    modelReimbursementGeneral: ReimbursementModel,
    stringZipName: String,
    fileZip: File
) {
    val endPoint = "https://user.api.hr.example:443/PostMaternityReimbursement/uploadPostMaternityReimbursement"

    val reimbursementModelJsonString = dataSource.gson.toJson(modelReimbursementGeneral)
    // The JSON body and the zip go in one call. stringZipName is passed separately from fileZip,
    // so the two names can differ.
    val returnService =
        dataSource.uploadWebServicePrivate(reimbursementModelJsonString, endPoint, stringZipName, fileZip)
    // Results reach observers on mainContext only.
    withContext(mainContext) {
        liveventNotify(
            ColumnRefreshAction(
                this@uploadPostMaternityReimbursementSuspend,
                returnService, null
            )
        )
    }
}

/** The upload as a coroutine block, as the attachment step builds it (the last argument is unused). */
class UploadPostMaternityReimbursementSuspend(
    private val owner: TaskViewModel,
    private val model: ReimbursementModel,
    private val zipName: String,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.uploadPostMaternityReimbursementSuspend(model, zipName, file)
}
