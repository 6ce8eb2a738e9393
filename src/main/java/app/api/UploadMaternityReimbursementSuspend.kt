package app.api

import app.model.ReimbursementModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Uploads a maternity reimbursement with its zip and hands the result over on [mainContext]. */
suspend fun InventoryViewModel.uploadMaternityReimbursementSuspend(
    modelReimbursementGeneral: ReimbursementModel,
    stringZipName: String,
    fileZip: File
) {
    val endPoint = "https://user.api.hr.example:443/MaternityReimbursement/uploadMaternityReimbursement"

    val reimbursementModelJsonString = dataSource.gson.toJson(modelReimbursementGeneral)
    // Sends the JSON body and the zip together. The zip name is a separate argument, not taken
    // from fileZip.
    val returnService =
        dataSource.uploadWebServicePrivate(reimbursementModelJsonString, endPoint, stringZipName, fileZip)
    // Only the notification runs on mainContext.
    withContext(mainContext) {
        liveventNotify(
            SaveStepRecordRequest(
                this@uploadMaternityReimbursementSuspend,
                returnService, null
            )
        )
    }
}

/** The upload as a coroutine block, as the attachment step builds it (the last argument is unused). */
class UploadMaternityReimbursementSuspend(
    private val owner: InventoryViewModel,
    private val model: ReimbursementModel,
    private val zipName: String,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.uploadMaternityReimbursementSuspend(model, zipName, file)
}
