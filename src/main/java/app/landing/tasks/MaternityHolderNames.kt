package app.landing.tasks

import android.content.Context
import app.base.AttachmentFile
import app.base.PageQuery
import app.claim.ActivityStatus
import app.claim.BirthType
import app.claim.ChildOrder
import app.claim.Gender
import app.list.ReimbursementListAdapter
import app.model.ApprovalRecord
import app.model.MaternityReimbursement
import app.model.MaternityReimbursement2
import app.model.ReimbursementModel
import app.reimbursement.MaternityReimbursementFragment
import app.reimbursement.ReimbursementMaternityDetailFragment
import app.reimbursement.ReimbursementPostMaternityFragment3
import app.reimbursement.ReimbursementPreMaternityFragment2
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding
import java.util.Date

/*
 * The names PerformanceHolder reads the maternity screens and their claims by (types 14, 15, 18
 * and 19), each the member of the same meaning.
 */

/** The list page's JSON list of claims. */
val PageQuery.data: String? get() = result

// The three maternity claim lists: their rows, first-load flag, binding and adapter.

val MaternityReimbursementFragment.items: ArrayList<Any> get() = reimbursementList

var MaternityReimbursementFragment.firstLoad: Boolean
    get() = isFirstLoad
    set(value) {
        isFirstLoad = value
    }

val MaternityReimbursementFragment._getBindingFragmentReimbursementGeneralList: FragmentReimbursementGeneralBinding get() = binding!!

val ReimbursementPostMaternityFragment3._adapterRecyclerViewReimbursementGeneral: ReimbursementListAdapter get() = adapter!!

val ReimbursementPreMaternityFragment2._getBindingFragmentReimbursementGeneralList: FragmentReimbursementGeneralBinding get() = binding!!

val ReimbursementPreMaternityFragment2._adapterRecyclerViewReimbursementGeneral: ReimbursementListAdapter get() = adapterRecyclerViewGeneral

// The maternity detail: its attachment and approval rows and their adapters.

val ReimbursementMaternityDetailFragment.items: ArrayList<Any> get() = attachments

val ReimbursementMaternityDetailFragment.approvalItems: ArrayList<Any> get() = approvals

val ReimbursementMaternityDetailFragment._adapterRecyclerViewMaternityReimbursementAttachment get() = attachmentAdapter

val ReimbursementMaternityDetailFragment._adapterRecyclerViewReimbursementApproval get() = approvalAdapter

/**
 * A maternity claim's figures under the names the maternity detail fills its views by: the room
 * total, the child's gender, birth date, order and birth type, the receipt date, the room cost per
 * day, days, plafond and covered part, the other cost and its covered part, and the documents.
 */
class MaternityDetailValues(private val detail: MaternityReimbursement2) {
    val totalAmount: Double? get() = detail.receiptInpatientRoomCost
    val gender: Gender? get() = detail.childGender
    val claimDate: Date? get() = detail.receiptDate
    val familyRelation: ChildOrder? get() = detail.maternityNumber
    val bloodType: BirthType? get() = detail.maternityType
    val birthDate: Date? get() = detail.childBirthDate
    val treatmentPrice: Double? get() = detail.receiptTreatmentCost
    val timeCount: Int? get() = detail.inpatientDuration
    val amountToPay: Double? get() = detail.coveredTreatmentCost
    val cost: Double? get() = detail.inpatientRoomCost
    val remainingLimit: Double? get() = detail.coveredInpatientRoomCost
    val perLimit: Double? get() = detail.inpatientRoomPlafond
    val attachments: List<MaternityReimbursement>? get() = detail.listModelMaternityReimbursementGallery
}

/** The claim's maternity part. */
val ReimbursementModel.maternity: MaternityDetailValues? get() = modelMaternityReimbursement?.let { MaternityDetailValues(it) }

/** The receipt total. */
val ReimbursementModel.amount: Double? get() = receiptCostTotal

/** The covered total. */
val ReimbursementModel.leftoverBalance: Double? get() = coveredCostTotal

/** The claimant's note. */
val ReimbursementModel.remainingQuota: String? get() = note

/** When the claim was sent back for revision, the label of that note, and the note. */
val ReimbursementModel.reasonDate: Date? get() = revisedOn
val ReimbursementModel.reasonTitle: Int get() = revisedNoteLabel
val ReimbursementModel.reason: String? get() = revisedNote

/** The rejection note. */
val ReimbursementModel.previousReason: String? get() = rejectedNote

/** The approval history rows. */
fun ReimbursementModel.getApprovals(context: Context): ArrayList<ApprovalRecord> = getApprovalHistory(context)

/** The text of each enum entry the detail shows. */
val Gender.label: Int get() = labelRes
val ChildOrder.label: Int get() = labelRes
val BirthType.label: Int get() = labelRes

/** Refreshes the document's file name from its name and extension. */
val AttachmentFile.filePath: Boolean get() = buildFileName()

/** Whether the document is still active. */
val AttachmentFile.status: ActivityStatus? get() = state
