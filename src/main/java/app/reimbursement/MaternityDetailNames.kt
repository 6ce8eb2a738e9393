package app.reimbursement

import android.content.Context
import androidx.annotation.StringRes
import app.base.AttachmentFile
import app.claim.ActivityStatus
import app.model.Approval
import app.model.ApprovalRecord
import app.model.MaternityReimbursement4
import app.model.MessageResult
import app.model.ReimbursementModel
import java.util.Date

/*
 * The names the pre-maternity detail reads a claim and its documents by, each the model member of
 * the same meaning.
 */

/** The claim's pre-maternity part. */
val ReimbursementModel.maternityReimbursement: MaternityReimbursement4? get() = modelPreMaternityReimbursement

/** When the claim was sent back for revision. */
val ReimbursementModel.revision: Date? get() = revisedOn

/** The label of the revision note (who sent it back). */
val ReimbursementModel.revisedNoteResId: Int get() = revisedNoteLabel

/** The approval letter record of a paid claim. */
val ReimbursementModel.approval: Approval? get() = modelLetterGeneral

/** The approval history rows. */
fun ReimbursementModel.getApprovals(context: Context): ArrayList<ApprovalRecord> = getApprovalHistory(context)

/** Refreshes the document's file name from its name and extension. */
fun AttachmentFile.getFile(): Boolean = buildFileName()

/** Whether the document is still active. */
val AttachmentFile.status: ActivityStatus? get() = state

/** [MessageResult.showTitleResourceFail] under the name the pre-maternity detail calls. */
fun MessageResult.setTitle(context: Context, @StringRes title: Int) = showTitleResourceFail(context, title)

/** [MessageResult.setMessageContent] under the name the pre-maternity detail calls. */
fun MessageResult.setContent(content: String?) = setMessageContent(content)
