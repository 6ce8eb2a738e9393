/*
 * Turns a server reply for a maternity reimbursement form into the matching reaction, where
 * caseIndex says which request it answers. Index 0 loads a cost into the claim detail, and 1 loads
 * a claim into the form. Indexes 2 and 3 copy the saved claim's status, token, id and reference
 * back into the form, 4 deletes local files after an upload, and any other index reads the user's
 * family list. The dispatch methods only show dialogs through the owner's base activity, while
 * handleResponse changes the owner fragment's state and treats a serviceResponseCode of "0" as
 * success. Apart from the response, the owner and the index, the dispatcher keeps no state.
 */
package app.reimbursement

import app.claim.ChildOrder
import app.claim.FamilyRelation
import app.model.CostItem
import app.model.MessageResult
import app.model.ReimbursementModel
import app.model.UserModel
import app.eventloop.hideLoadingDialog
import app.callback.ResponseCallback
import app.extensions.deleteFiles

class ResponseDispatcher(
    val modelResponse: MessageResult,
    val owner: ReimbursementMaternityFragment,
    val caseIndex: Int
) : MaternityFormResponseCallback {

    /**
     * Every branch makes the same showModelResponse call, so caseIndex has no effect here.
     */
    override fun dispatchSuccess() {
        when (caseIndex) {
            0 -> {
                owner.baseActivity().showModelResponse(modelResponse)
            }
            1 -> {
                owner.baseActivity().showModelResponse(modelResponse)
            }
            2 -> {
                owner.baseActivity().showModelResponse(modelResponse)
            }
            3 -> {
                owner.baseActivity().showModelResponse(modelResponse)
            }

            4 -> {
                owner.baseActivity().showModelResponse(modelResponse)
            }

            else -> {
                owner.baseActivity().showModelResponse(modelResponse)
            }
        }
    }

    /**
     * As in dispatchSuccess, every index gets the same showUpgradeDialog call.
     */
    override fun dispatchFailure() {
        when (caseIndex) {
            0 -> {
                owner.baseActivity().showUpgradeDialog(modelResponse)
            }
            1 -> {
                owner.baseActivity().showUpgradeDialog(modelResponse)
            }
            2 -> {
                owner.baseActivity().showUpgradeDialog(modelResponse)
            }
            3 -> {
                owner.baseActivity().showUpgradeDialog(modelResponse)
            }
            4 -> {
                owner.baseActivity().showUpgradeDialog(modelResponse)
            }

            else -> {
                owner.baseActivity().showUpgradeDialog(modelResponse)

            }
        }
    }

    /**
     * Only here does caseIndex choose the dialog's follow-up: 0 passes ActionGetCost, 1
     * ActionGetClaim, 2 ActionSendClaim, 3 ActionTemporarySave and 4 ActionUploadAttachment, each
     * bound to the owner; any other index passes an empty lambda, leaving nothing to repeat.
     */
    override fun dispatchWithCallback() {
        when (caseIndex) {
            0 -> {
                owner.baseActivity().showRetryDialog(modelResponse, ActionGetCost(owner))
            }
            1 -> {
                owner.baseActivity().showRetryDialog(modelResponse, ActionGetClaim(owner))
            }
            2 -> {
                owner.baseActivity().showRetryDialog(modelResponse, ActionSendClaim(owner))
            }
            3 -> {
                owner.baseActivity().showRetryDialog(modelResponse, ActionTemporarySave(owner))
            }
            4 -> {
                owner.baseActivity().showRetryDialog(modelResponse, ActionUploadAttachment(owner))
            }
            else -> {
                owner.baseActivity().showRetryDialog(modelResponse) {
                }
            }
        }
    }

    /**
     * Every index shows the response with an empty callback, so no follow-up action is attached.
     */
    override fun dispatchError() {
        when (caseIndex) {
            0 -> {
                owner.baseActivity().showResponse(modelResponse) {
                }
            }
            1 -> {
                owner.baseActivity().showResponse(modelResponse) {
                }
            }
            2 -> {
                owner.baseActivity().showResponse(modelResponse) {
                }
            }
            3 -> {
                owner.baseActivity().showResponse(modelResponse) {
                }
            }
            4 -> {
                owner.baseActivity().showResponse(modelResponse) {
                }
            }
            else -> {
                owner.baseActivity().showResponse(modelResponse) {

                }
            }
        }
    }

    override fun handleResponse() {
        when (caseIndex) {
            0 -> {
                // Success is the exact string "0"; any other value takes the else branch and only
                // shows the response.
                if (modelResponse.serviceResponseCode == "0") {
                    val result: CostItem = owner.baseActivity().gson.fromJson(
                        modelResponse.data,
                        ClaimSummaryTypeToken().type
                    )
                    owner.isRestored = true
                    // The returned cost becomes the room ceiling of claimDetail, which is attached
                    // to claimData before the form is refilled from it; claimData must already be
                    // non-null or the !! below throws.
                    owner.claimDetail.inpatientRoomPlafond = result.cost
                    owner.claimData?.modelMaternityReimbursement = owner.claimDetail
                    owner.fillFormFromClaim(owner.claimData!!)
                    // Only a claim that already carries a token is saved as a draft; a claim whose
                    // token is null skips that step.
                    owner.claimData!!.token?.let { _ ->
                        owner.saveDraft()
                    }
                    hideLoadingDialog(owner.baseActivity().progressDialog, owner.baseActivity())
                } else {
                    owner.baseActivity().showResponse(modelResponse) {
                    }
                }
            }
            1 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    val result: ReimbursementModel = owner.baseActivity().gson.fromJson(
                        modelResponse.data,
                        ClaimTypeToken().type
                    )
                    owner.fillFormFromClaim(result)
                    hideLoadingDialog(owner.baseActivity().progressDialog, owner.baseActivity())
                } else {
                    owner.baseActivity().showResponse(modelResponse) {
                    }
                }
            }
            2 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    // The server-assigned status, token, id and reference number are copied into
                    // the local claim, and the owner's attachmentList is put back on it before
                    // saving with attachments; modelMaternityReimbursement must be non-null or the
                    // !! throws.
                    owner.isFormLoaded = true
                    val result: ReimbursementModel = owner.baseActivity().gson.fromJson(
                        modelResponse.data,
                        ReimbursementModel::class.java
                    )
                    owner.claimData!!.status = result.status
                    owner.claimData!!.token = result.token
                    owner.claimData!!.id = result.id
                    owner.claimData!!.referenceNumber = result.referenceNumber
                    owner.claimData!!.modelMaternityReimbursement!!.listModelMaternityReimbursementGallery = owner.attachmentList
                    hideLoadingDialog(owner.baseActivity().progressDialog, owner.baseActivity())
                    // The loading dialog is hidden before this save starts, not after it.
                    owner.saveClaimWithAttachments(owner.claimData!!)

                } else {
                    owner.baseActivity().showResponse(modelResponse) {
                    }
                }
            }
            3 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    val result: ReimbursementModel = owner.baseActivity().gson.fromJson(
                        modelResponse.data,
                        ReimbursementModel::class.java
                    )
                    owner.claimData!!.status = result.status
                    owner.claimData!!.token = result.token
                    owner.claimData!!.id = result.id
                    owner.claimData!!.referenceNumber = result.referenceNumber
                    hideLoadingDialog(owner.baseActivity().progressDialog, owner.baseActivity())
                    // After the same field copy as case 2, gallery mode goes on to save with
                    // attachments just like a send; otherwise the response is shown with
                    // ActionSaveClaim passed as its follow-up.
                    if (owner.isGalleryMode) {
                        owner.claimData!!.modelMaternityReimbursement!!.listModelMaternityReimbursementGallery = owner.attachmentList
                        owner.saveClaimWithAttachments(owner.claimData!!)
                    } else {
                        owner.baseActivity().showResponse(modelResponse, ActionSaveClaim(owner))
                    }
                } else {
                    owner.baseActivity().showResponse(modelResponse) {
                    }
                }
            }

            4 -> {
                if (modelResponse.serviceResponseCode == "0") {
                    // Local files in owner.fileList are deleted only after a successful upload, so
                    // on failure they stay on disk; fileList must be non-null.
                    deleteFiles(owner.fileList!!)
                    owner.baseActivity().showResponse(modelResponse, ActionUploadDone(owner))
                    hideLoadingDialog(owner.baseActivity().progressDialog, owner.baseActivity())
                } else {
                    owner.baseActivity().showResponse(modelResponse) {
                    }
                }
            }

            else -> {
                if (modelResponse.serviceResponseCode == "0") {
                    val result: UserModel = owner.baseActivity().gson.fromJson(
                        modelResponse.data,
                        UserModel::class.java
                    )
                    // Counts family entries whose status is Child; a null family list makes the
                    // count itself null.
                    val numberOfChildren = result.listModelFamily?.count {
                        it.familyStatus == FamilyRelation.Child
                    }
                    owner.childNumberValues.apply {
                        // The next selectable child order follows the count, so 0 adds FirstChild,
                        // 1 adds SecondChild, 2 adds ThirdChild, and 3 or more add Limit. A null
                        // count becomes -1 through the elvis operator, so nothing is added.
                        when(numberOfChildren) {
                            0 -> add(ChildOrder.FirstChild)
                            1 -> add(ChildOrder.SecondChild)
                            2 -> add(ChildOrder.ThirdChild)
                            else -> if ((numberOfChildren ?: -1) >= 3) {
                                add(ChildOrder.Limit)
                            }
                        }
                    }
                    owner.childNumberAdapter.refreshOptions(owner.childNumberValues)
                } else {
                    // When the profile reply is not a success, the form falls back to offering
                    // FirstChild.
                    owner.childNumberValues.add(ChildOrder.FirstChild)
                    owner.childNumberAdapter.refreshOptions(owner.childNumberValues)
                }
            }
        }
    }
}
