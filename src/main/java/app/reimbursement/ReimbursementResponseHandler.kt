/*
 * Feeds the results of the pre-maternity reimbursement requests back into the owning fragment.
 * Each callback method switches on branch. The four display methods hand modelResponse to the
 * activity's dialogs with an action picked per branch. bindResponse does the real work on success:
 * it fills the form from a parsed claim, copies server-set identifiers into owner.claimForm before
 * saving attachments, deletes owner._listFile, or builds the child-number spinner options. All
 * state is read from or written to owner, so its views, lists and adapters must exist by the time
 * these callbacks run.
 */
package app.reimbursement

import android.view.View
import app.callback.ResponseCallback
import app.claim.ChildOrder
import app.claim.FamilyRelation
import app.eventloop.ViewUtils
import app.format.CurrencyFormatter
import app.model.MessageResult
import app.model.ReimbursementModel
import app.model.UserModel
import app.util.ParcelWriter
import id.co.quaremex.brinesia.joho.R
import java.util.Calendar
import app.extensions.deleteFiles

// One handler type serves several requests; branch 0-3 picks the request, any other value is the child-number lookup.
class ReimbursementResponseHandler(val modelResponse: MessageResult,
                                   val owner : ReimbursementPreMaternityFragment,
                                   val branch : Int) : PreMaternityFormResponseCallback {

    /**
     * Shows the response with a per-branch action. Branches 0 to 3 use the odd-numbered actions 9
     * to 15, and every other branch value uses ACTION_17.
     */
    override fun submitWithCallback() = when (branch) {
        0 -> owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_9)
        1 -> owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_11)
        2 -> owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_13)
        3 -> owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_15)
        else -> owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_17)
    }

    /**
     * Offers a retry. Branches 0 to 3 resubmit through SubmitClaimAction with a branch-specific
     * code, and the child-number lookup retries through ACTION_18 instead.
     */
    override fun requestWithCallback() = when (branch) {
        0 -> owner._activityMain.showRetryDialog(modelResponse, SubmitClaimAction(owner, 11))
        1 -> owner._activityMain.showRetryDialog(modelResponse, SubmitClaimAction(owner, 12))
        2 -> owner._activityMain.showRetryDialog(modelResponse, SubmitClaimAction(owner, 13))
        3 -> owner._activityMain.showRetryDialog(modelResponse, SubmitClaimAction(owner, 15))
        else -> owner._activityMain.showRetryDialog(modelResponse, UnitAction.ACTION_18)
    }

    /**
     * Every branch calls the same method, so the branch value has no effect here.
     */
    override fun forwardResponse() = when (branch) {
        0 -> owner._activityMain.showModelResponse(modelResponse)
        1 -> owner._activityMain.showModelResponse(modelResponse)
        2 -> owner._activityMain.showModelResponse(modelResponse)
        3 -> owner._activityMain.showModelResponse(modelResponse)
        else -> owner._activityMain.showModelResponse(modelResponse)
    }

    /**
     * As in forwardResponse, all branches make the same showUpgradeDialog call.
     */
    override fun forwardFailure() = when (branch) {
        0 -> owner._activityMain.showUpgradeDialog(modelResponse)
        1 -> owner._activityMain.showUpgradeDialog(modelResponse)
        2 -> owner._activityMain.showUpgradeDialog(modelResponse)
        3 -> owner._activityMain.showUpgradeDialog(modelResponse)
        else -> owner._activityMain.showUpgradeDialog(modelResponse)
    }


    /**
     * Each branch treats only serviceResponseCode "0" as success. Any other code falls through to
     * showResponse with that branch's own even-numbered action (10 to 16) or, for the lookup, a
     * default child option.
     */
    override fun bindResponse()  {
        when(branch) {
            0 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    val model : ReimbursementModel = owner._activityMain._GSON.fromJson(modelResponse.data, AttachmentItemCallback().type)
                    // Set before any spinner selection so the fragment can tell that the following
                    // selection changes come from restoring a claim.
                    owner.isReturning = true
                    val binding = owner.binding
                    if (model.modelPreMaternityReimbursement != null) {
                        // indexOfFirst matches by code, not by object identity. With no
                        // maternityNumber the spinner falls back to its first entry.
                        model.modelPreMaternityReimbursement?.maternityNumber?.let { childNumber ->
                            binding.childSpinner.setSelection(owner.childNumberItems.indexOfFirst {
                                it.code == model.modelPreMaternityReimbursement?.maternityNumber?.code
                            })
                        } ?: run {
                            binding.childSpinner.setSelection(0)
                        }
                        model.modelPreMaternityReimbursement?.receiptDate?.let {
                            val calendar = Calendar.getInstance()
                            // Calendar.MONTH is zero-based and DAY_OF_MONTH is one-based. So a
                            // receipt on the 15th of the third month selects month position 2 and
                            // day position 14.
                            calendar.time = model.modelPreMaternityReimbursement!!.receiptDate!!
                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                            val year = calendar.get(Calendar.YEAR)
                            val month = calendar.get(Calendar.MONTH)
                            binding.yearText.setText(year.toString())
                            binding.monthSpinner.setSelection(month, true)
                            // The year text and month must be set first, because the day list is
                            // rebuilt from them. Only then can the day position be valid, for
                            // example for the 29th or 31st.
                            owner.updateDayOptions(binding.monthSpinner.selectedItemPosition, year.toString())
                            binding.daySpinner.setSelection(day - 1, true)
                        } ?: kotlin.run { owner.setDefaultDate() }
                        model.modelPreMaternityReimbursement?.uSGType?.let { type ->
                            binding.usgTypeSpinner.setSelection(owner.usgTypeItems.indexOfFirst {
                                it.code == model.modelPreMaternityReimbursement?.uSGType?.code
                            })
                        } ?: run {
                            binding.usgTypeSpinner.setSelection(0)
                        }
                        // treatmentCost may be null here, so CurrencyFormatter.format receives
                        // whatever nullable value the model holds.
                        binding.treatmentCostText.setText(CurrencyFormatter.format(model.modelPreMaternityReimbursement?.treatmentCost))
                        binding.noteText.setText(model.note)
                        if (model.modelPreMaternityReimbursement?.galleries != null) {
                            model.modelPreMaternityReimbursement?.galleries?.forEach {
                                // Each attachment gets its file name built before it is appended
                                // after any entries already in owner.attachmentList. The adapter
                                // is refreshed once after the loop.
                                it.buildFileName()
                                owner.attachmentList.add(it)
                            }
                            owner._adapterRecyclerViewPreMaternityReimbursementAttachment.refresh()
                        }

                        // The revised-note block is shown only when revisedOn is set. If the note
                        // text itself is missing, it falls back to the NO_NOTES string.
                        if (model.revisedOn != null) {
                            binding.revisedNoteLayout.visibility = View.VISIBLE
                            binding.revisedNoteText.visibility = View.VISIBLE
                            binding.revisedNoteText.text = model.revisedNote ?: owner.getString(R.string.NO_NOTES)
                        }

                        if (model.approvedNote != null) {
                            binding.approvedNoteLayout.visibility = View.VISIBLE
                            binding.approvedNoteText.visibility = View.VISIBLE
                            binding.approvedNoteText.text = model.approvedNote ?: owner.getString(R.string.NO_NOTES)
                        }
                    }

                    // The progress dialog is dismissed here only on success, after all fields are
                    // filled.
                    ViewUtils.dismissProgress(owner._activityMain.progressDialog, owner._activityMain)
                } else {
                    owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_10)
                }
            }

            1 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    owner.isFirstLaunch = true
                    // The parsed result is cast to ReimbursementModel. A different return type
                    // would throw ClassCastException.
                    val model : ReimbursementModel = ParcelWriter.fromJson(modelResponse, owner._activityMain._GSON, ReimbursementModel::class.java,
                            "_activityMain._GSON.from\u2026GeneralModel::class.java)") as ReimbursementModel
                    // claimForm and its modelPreMaternityReimbursement must be non-null. Otherwise
                    // the !! operators throw before anything is saved.
                    owner.claimForm!!.status = model.status
                    owner.claimForm!!.token = model.token
                    owner.claimForm!!.id = model.id
                    owner.claimForm!!.referenceNumber = model.referenceNumber

                    // The in-memory attachment list replaces the claim's galleries so that
                    // saveAttachments works from the current list. The progress dialog is closed
                    // before saving starts.
                    owner.claimForm!!.modelPreMaternityReimbursement!!.galleries = owner.attachmentList
                    ViewUtils.dismissProgress(owner._activityMain.progressDialog, owner._activityMain)
                    owner.saveAttachments(owner.claimForm!!)
                } else {
                    owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_12)
                }
            }

            2 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    val model : ReimbursementModel = ParcelWriter.fromJson(modelResponse, owner._activityMain._GSON, ReimbursementModel::class.java,
                            "_activityMain._GSON.from\u2026GeneralModel::class.java)") as ReimbursementModel
                    owner.claimForm!!.status = model.status
                    owner.claimForm!!.token = model.token
                    owner.claimForm!!.id = model.id
                    owner.claimForm!!.referenceNumber = model.referenceNumber
                    ViewUtils.dismissProgress(owner._activityMain.progressDialog, owner._activityMain)
                    // Unlike branch 1, saving attachments here depends on shouldSaveAttachments.
                    // When it is false, the response is shown with a SubmitClaimAction using code
                    // 14.
                    if (owner.shouldSaveAttachments) {
                        owner.claimForm!!.modelPreMaternityReimbursement!!.galleries = owner.attachmentList
                        owner.saveAttachments(owner.claimForm!!)
                    } else {
                        owner._activityMain.showResponse(modelResponse, SubmitClaimAction(owner, 14))
                    }
                } else {
                    owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_14)
                }
            }

            3 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    // owner._listFile is deleted only on success, before the response is shown.
                    deleteFiles(owner._listFile)
                    owner._activityMain.showResponse(modelResponse, SubmitClaimAction(owner, 16))
                } else {
                    owner._activityMain.showResponse(modelResponse, UnitAction.ACTION_16)
                }
            }

            else -> {
                if (modelResponse.serviceResponseCode == "0") {
                    val model: UserModel = ParcelWriter.fromJson(modelResponse, owner._activityMain._GSON, UserModel::class.java,
                            "_activityMain._GSON.from\u2026a, UserModel::class.java)") as UserModel
                    // numberOfChild counts only family members whose relation is Child. It is null
                    // when listModelFamily is null.
                    val numberOfChild = model.listModelFamily?.filter { it.familyStatus == FamilyRelation.Child }?.size
                    owner.childNumberItems.apply {
                        // The count picks the next child slot. For example, two existing children
                        // add ThirdChild, and three or more add Limit. A null count reaches the
                        // else branch, where (null ?: -1) >= 3 is false, so nothing is added.
                        when(numberOfChild) {
                            0 -> add(ChildOrder.FirstChild)
                            1 -> add(ChildOrder.SecondChild)
                            2 -> add(ChildOrder.ThirdChild)
                            else -> if ((numberOfChild ?: -1) >= 3) {
                                add(ChildOrder.Limit)
                            }
                        }
                    }
                    // The adapter is repopulated from the whole childNumberItems list and then
                    // notified, so the spinner shows the new option.
                    owner._adapterSpinnerReimbursementChildNumber.addItemsFromEnums(owner.childNumberItems)
                    owner._adapterSpinnerReimbursementChildNumber.notifyDataSetChanged()
                } else {
                    // When the lookup fails, the spinner still gets FirstChild so the form stays
                    // usable.
                    owner.childNumberItems.add(ChildOrder.FirstChild)
                    owner._adapterSpinnerReimbursementChildNumber.addItemsFromEnums(owner.childNumberItems)
                    owner._adapterSpinnerReimbursementChildNumber.notifyDataSetChanged()
                }
            }
        }
    }
}
