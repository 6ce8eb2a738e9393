/*
 * Handles one server response for ReimbursementPostMaternityFragment2, choosing its behaviour by
 * the variant number fixed when the adapter is built. The retry, status and error methods show a
 * dialog on the owner's activity. onResponse writes results straight into the owner's fields when
 * serviceResponseCode is "0", and otherwise shows the response with a failure action for that
 * variant. Variant 0 loads post-maternity details, 1 binds a general reimbursement, and 2 and 3
 * copy the submit result's status, token, id and reference number. Variant 4 deletes the owner's
 * local files, and any other variant fills the child-order spinner from the user's family list.
 */
package app.reimbursement

import app.callback.ResponseCallback
import app.claim.ChildOrder
import app.claim.FamilyRelation
import app.eventloop.ViewUtils
import app.util.ParcelWriter
import app.model.KeyValue
import app.model.MessageResult
import app.model.MaternityReimbursement3 as PostMaternityReimbursementModel
import app.model.ReimbursementModel
import app.model.UserModel
import app.extensions.deleteFiles

class ResponseCallbackAdapter : ResponseCallback {
    val variant: Int
    val owner: ReimbursementPostMaternityFragment2
    val response: MessageResult

    /**
     * This constructor always uses variant 2.
     */
    constructor(owner: ReimbursementPostMaternityFragment2, response: MessageResult) {
        this.variant = 2
        this.owner = owner
        this.response = response
    }

    constructor(response: MessageResult, owner: ReimbursementPostMaternityFragment2, variant: Int) {
        this.variant = variant
        this.response = response
        this.owner = owner
    }

    /**
     * Every branch calls showModelResponse(response), so the variant does not change the result.
     */
    override fun onAlternateRetry() {
        val i = ReimbursementPostMaternityFragment2.DEFAULT_INT

        if (variant != 2) {
            if (variant != 3) if (variant != 4) owner.mainActivity.showModelResponse(response)
            else {
                owner.mainActivity.showModelResponse(response)
            }
            else {
                owner.mainActivity.showModelResponse(response)
            }
        } else owner.mainActivity.showModelResponse(response)
    }

    /**
     * Both branches show the upgrade dialog, whatever the variant.
     */
    override fun onError() {
        val i = ReimbursementPostMaternityFragment2.DEFAULT_INT
        if (variant != 2) owner.mainActivity.showUpgradeDialog(response)
        else {
            owner.mainActivity.showUpgradeDialog(response)
        }
    }

    /**
     * Variants 0 to 4 retry through ReimbursementSuspendLambda codes 11, 12, 13, 14 and 16; any
     * other variant uses RETURN_22. Code 15 is skipped here because variant 3's success path in
     * onResponse uses it.
     */
    override fun onRetry() {
        val i = ReimbursementPostMaternityFragment2.DEFAULT_INT

        when (variant) {
            0 -> owner.mainActivity.showRetryDialog(response, ReimbursementSuspendLambda(owner, 11))
            1 -> owner.mainActivity.showRetryDialog(response, ReimbursementSuspendLambda(owner, 12))
            2 -> owner.mainActivity.showRetryDialog(response, ReimbursementSuspendLambda(owner, 13))
            3 -> owner.mainActivity.showRetryDialog(response, ReimbursementSuspendLambda(owner, 14))
            4 -> owner.mainActivity.showRetryDialog(response, ReimbursementSuspendLambda(owner, 16))
            else -> owner.mainActivity.showRetryDialog(response, ReturnAction.RETURN_22)
        }
    }

    /**
     * Variants 0 to 4 map to the odd actions RETURN_11 to RETURN_19, and others to RETURN_21. The
     * failure paths in onResponse use the even ones, RETURN_12 to RETURN_20.
     */
    override fun onStatus() {
        val i = ReimbursementPostMaternityFragment2.DEFAULT_INT
        when (variant) {
            0 -> owner.mainActivity.showResponse(response, ReturnAction.RETURN_11)
            1 -> owner.mainActivity.showResponse(response, ReturnAction.RETURN_13)
            2 -> owner.mainActivity.showResponse(response, ReturnAction.RETURN_15)
            3 -> owner.mainActivity.showResponse(response, ReturnAction.RETURN_17)
            4 -> owner.mainActivity.showResponse(response, ReturnAction.RETURN_19)
            else -> owner.mainActivity.showResponse(response, ReturnAction.RETURN_21)
        }
    }

    override fun onResponse() {
        val owner = owner

        when (variant) {
            0 -> {
                // Success is a string comparison with "0". Any other code, null included, takes
                // the else branch.
                if (response.serviceResponseCode == "0") {
                    val model = owner.mainActivity.gson
                        .fromJson(response.data, MaternityReimbursement3TypeToken().type) as PostMaternityReimbursementModel

                    // isDataLoaded is set before binding. reimbursement must already be non-null,
                    // or the `!!` throws.
                    owner.isDataLoaded = true
                    owner.reimbursement!!.modelPostMaternityReimbursement = model
                    owner.bindReimbursement(owner.reimbursement!!)
                    // A follow-up fetch runs only for a record that already has a token. The
                    // progress dialog is dismissed after that call returns.
                    if (owner.reimbursement!!.token != null) {
                        owner.fetchReimbursement()
                    }
                    ViewUtils.dismissDialog(owner.mainActivity.progressDialog, owner.mainActivity)

                } else {
                    owner.mainActivity.showResponse(response, ReturnAction.RETURN_12)
                }
            }
            1 -> {
                if (response.serviceResponseCode == "0") {
                    val model =
                        owner.mainActivity.gson.fromJson(response.data, ReimbursementModelToken().type) as ReimbursementModel
                    // The parsed model is bound directly and is not stored in owner.reimbursement.
                    owner.bindReimbursement(model)
                    ViewUtils.dismissDialog(owner.mainActivity.progressDialog, owner.mainActivity)

                } else {
                    owner.mainActivity.showResponse(response, ReturnAction.RETURN_14)
                }
            }
            2 -> {
                // Set before the code is checked, so it is true after a failed response as well.
                owner.isSubmitting = true
                if (response.serviceResponseCode == "0") {
                    val modelGeneral = ParcelWriter.fromJson(
                        response, owner.mainActivity
                            .gson, ReimbursementModel::class.java,
                        "_activityMain._GSON.from\u2026GeneralModel::class.java)"
                    ) as ReimbursementModel
                    // Only these four fields come from the server. The rest of the local record,
                    // including the post-maternity model, is kept.
                    owner.reimbursement!!.status = modelGeneral.status
                    owner.reimbursement!!.token = modelGeneral.token
                    owner.reimbursement!!.id = modelGeneral.id
                    owner.reimbursement!!.referenceNumber = modelGeneral.referenceNumber
                    // The owner's current attachment list replaces the model's before saving. The
                    // post-maternity model must be non-null here.
                    owner.reimbursement!!.modelPostMaternityReimbursement!!.attachments =
                        owner.attachments
                    // The progress dialog closes before saveReimbursementWithFiles starts.
                    ViewUtils.dismissDialog(owner.mainActivity.progressDialog, owner.mainActivity)
                    owner.saveReimbursementWithFiles(owner.reimbursement!!)
                } else {
                    owner.mainActivity.showResponse(response, ReturnAction.RETURN_16)
                }
            }
            3 -> {
                if (response.serviceResponseCode == "0") {
                    val modelGeneral =
                        ParcelWriter.fromJson(
                            response, owner.mainActivity
                                .gson, ReimbursementModel::class.java,
                            "_activityMain._GSON.from\u2026GeneralModel::class.java)"
                        ) as ReimbursementModel
                    owner.reimbursement!!.status = modelGeneral.status
                    owner.reimbursement!!.token = modelGeneral.token
                    owner.reimbursement!!.id = modelGeneral.id
                    owner.reimbursement!!.referenceNumber = modelGeneral.referenceNumber
                    ViewUtils.dismissDialog(owner.mainActivity.progressDialog, owner.mainActivity)
                    // When editing, the record is saved with its files. Otherwise the response is
                    // shown with lambda code 15.
                    if (owner.isEditing) {
                        owner.reimbursement!!.modelPostMaternityReimbursement!!.attachments =
                            owner.attachments
                        owner.saveReimbursementWithFiles(owner.reimbursement!!)
                    } else {
                        owner.mainActivity
                            .showResponse(response, ReimbursementSuspendLambda(owner, 15))
                    }
                } else {
                    owner.mainActivity.showResponse(response, ReturnAction.RETURN_18)
                }
            }
            4 -> {
                if (response.serviceResponseCode == "0") {
                    // The owner's files are deleted before the success response is shown.
                    owner.listFile.let {
                        deleteFiles(
                            it
                        )
                    }
                    owner.mainActivity.showResponse(response, ReimbursementSuspendLambda(owner, 17))
                } else {
                    owner.mainActivity.showResponse(response, ReturnAction.RETURN_20)
                }
            }
            else -> {
                if (response.serviceResponseCode == "0") {
                    val model = ParcelWriter.fromJson(
                        response, owner.mainActivity
                            .gson, UserModel::class.java,
                        "_activityMain._GSON.from\u2026a, UserModel::class.java)"
                    ) as UserModel
                    // Counts only family entries with status Child. The count is null when
                    // listModelFamily is null.
                    val numberOfChildren = model.listModelFamily
                        ?.filter { it.familyStatus == FamilyRelation.Child }?.size
                    // list is the owner's own childNumbers, so additions go straight into it.
                    // Entries from earlier calls stay, and the loop below copies all of them into
                    // items.
                    val list = owner.childNumbers

                    // The next child's order follows from the existing count. For example, two
                    // children give ThirdChild and three or more give Limit. A null count adds
                    // nothing.
                    when (numberOfChildren) {
                        0 -> {
                            list.add(ChildOrder.FirstChild)
                        }
                        1 -> {
                            list.add(ChildOrder.SecondChild)
                        }
                        2 -> {
                            list.add(ChildOrder.ThirdChild)
                        }
                        else -> {
                            if (numberOfChildren != null && numberOfChildren >= 3) {
                                list.add(ChildOrder.Limit)
                            }
                        }
                    }
                    with(owner.adapterSpinnerReimbursementChildNumber) {
                        // The two classes are always equal, so this never returns and the loop
                        // always runs.
                        if (ChildOrder::class != ChildOrder::class) return
                        for (item in list) {
                            val enum = item as ChildOrder
                            // Each entry becomes a KeyValue whose label is read from the enum's
                            // labelRes through the adapter's context.
                            items.add(KeyValue(enum, context.getString(enum.labelRes)))
                        }
                    }
                } else {
                    // When the user request fails, FirstChild is offered by default.
                    owner.childNumbers.add(ChildOrder.FirstChild)
                    with(owner.adapterSpinnerReimbursementChildNumber) {
                        if (ChildOrder::class != ChildOrder::class) return
                        for (item in owner.childNumbers) {
                            val enum = item as ChildOrder
                            items.add(KeyValue(enum, context.getString(enum.labelRes)))
                        }
                    }
                }

                // Runs after both the success and the failure path of this variant.
                owner.adapterSpinnerReimbursementChildNumber.notifyDataSetChanged()
            }
        }
    }
}
