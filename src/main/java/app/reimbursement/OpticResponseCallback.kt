/*
 * Handles the result of one server call made by the optic reimbursement form and writes it back
 * into that form. The call kind fixed at construction picks the branch in each of the five
 * callback methods. Kind 0 loads the frame and lens limits, kind 1 fills the form from a saved
 * claim, kinds 2 and 3 store the server-assigned identity of a saved claim, kind 4 deletes local
 * files, kind 5 builds the family-member spinner, and any other kind shows one family member.
 * Every branch reads and writes the fragment's own state (reimbursement, attachmentList,
 * pendingItems, the spinner adapter and the view binding), so results for one form update a single
 * shared set of fields.
 */
package app.reimbursement

import android.view.View
import android.app.Activity
import android.app.Dialog
import app.callback.ResponseCallback
import app.list.GalleryAdapter
import app.api.selectFamilyByToken
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementOpticFormBinding as OpticBinding
import app.claim.FamilyRelation
import app.eventloop.ViewUtils
import app.format.CurrencyFormatter
import app.model.FamilyMember
import app.model.KeyValue
import app.model.MessageResult
import app.model.OpticReimbursement2
import app.model.ReimbursementModel
import app.model.UserModel
import com.google.gson.reflect.TypeToken
import id.co.quaremex.brinesia.joho.R
import java.util.Calendar
import app.extensions.amountText
import app.extensions.deleteFiles

/**
 * One instance serves one response: the message, the form it belongs to and the call kind are
 * fixed at construction. Each callback method uses the same kind value, so the kind chosen by the
 * caller decides which branch of onResponse, onError, onStatus, onRetry and onAlternateRetry will
 * run.
 */
internal class OpticResponseCallback(
    private val _messageResult: MessageResult,
    private val _thisFragmentUi: ReimbursementOpticFragment,
    private val _responseKind: Int
) : ResponseCallback {

    // The handler reaches the form's members and views under these names.
    private val ReimbursementOpticFragment.hostActivity get() = mainActivity
    /**
     * The binding is nullable, and every use below asserts it with !!. A successful kind 0, 1 or 6
     * therefore needs the form's view to still be bound when the response arrives.
     */
    private val ReimbursementOpticFragment.binding get() = _binding
    /**
     * Both loading helpers take the activity's progress dialog and the activity itself;
     * hideLoading and showLoading only forward to dismissDialog and showDialog.
     */
    private fun ViewUtils.hideLoading(dialog: Dialog?, activity: Activity) = dismissDialog(dialog, activity)
    private fun ViewUtils.showLoading(dialog: Dialog?, activity: Activity) = showDialog(dialog, activity)
    /**
     * The cast throws ClassCastException for any receiver that is not a FamilyMember.
     */
    private val Any.familyName: String? get() = (this as FamilyMember).familyName
    private val ReimbursementOpticFragment.userViewModel get() = _viewModelUser
    private val ReimbursementOpticFragment.adapterRecyclerViewOpticReimbursementAttachment get() = _adapterRecyclerViewOpticReimbursementAttachment
    private val ReimbursementOpticFragment.adapterSpinnerReimbursementFamilyMember get() = _adapterSpinnerReimbursementFamilyMember
    /**
     * The varargs are spread into getString, so each argument fills one placeholder of the format
     * resource, such as the amount in LABEL_RUPIAH_VARARGS.
     */
    private fun ReimbursementOpticFragment.formatStringRes(resId: Int, vararg formatArgs: Any?) = getString(resId, *formatArgs)
    private fun ReimbursementOpticFragment.getStringRes(resId: Int) = getString(resId)
    /**
     * Redraws the whole attachment list, not only the rows added by kind 1.
     */
    private fun GalleryAdapter.refresh() = notifyDataSetChanged()
    /**
     * The two limit labels show the frame and lens ceilings read in kinds 0 and 1.
     */
    private val OpticBinding.framePlafond get() = textViewPlafondFrame
    private val OpticBinding.lensPlafond get() = textViewPlafondLens
    /**
     * Year is a text field, while month and day are spinners selected by position.
     */
    private val OpticBinding.year get() = editTextDateYearReceipt
    private val OpticBinding.month get() = spinnerDateMonthReceipt
    private val OpticBinding.day get() = spinnerDateDayReceipt
    /**
     * Each cost comes in a pair: the receipt field takes the amount as entered, and the covered
     * label shows the reimbursed amount with the currency prefix.
     */
    private val OpticBinding.receiptFrameCost get() = frameCostInput
    private val OpticBinding.coveredFrameCost get() = frameLimitLabel
    private val OpticBinding.receiptLensCost get() = lensCostInput
    private val OpticBinding.coveredLensCost get() = lensLimitLabel
    private val OpticBinding.receiptTreatmentCost get() = treatmentCostInput
    private val OpticBinding.coveredTreatmentCost get() = treatmentReimburseLabel
    private val OpticBinding.receiptCostTotal get() = totalReimburseLabel
    private val OpticBinding.coveredCostTotal get() = totalCoveredLabel
    private val OpticBinding.note get() = editTextNote
    /**
     * The revised and approved note views stay in their layout state until kind 1 finds a revision
     * date or an approved note.
     */
    private val OpticBinding.revisedNoteLayout get() = textViewReviseNoteLabel
    private val OpticBinding.revisedNoteText get() = textViewReviseNote
    private val OpticBinding.approvedNoteLayout get() = textViewApprovedNoteLabel
    private val OpticBinding.approvedNoteText get() = textViewApprovedNote
    private val OpticBinding.familyMemberSpinner get() = spinnerFamilyMember
    private val OpticBinding.opticUserText get() = textViewUserName

    /**
     * Dispatches on the call kind. Each branch treats a serviceResponseCode of "0" as success and
     * returns at its end, so only one branch runs for a response.
     */
    override fun onResponse() {
        val fragment = _thisFragmentUi
        val response = _messageResult

        when (_responseKind) {
            0 -> {
                if (response.serviceResponseCode == "0") {
                    // The limit payload is parsed with the activity's shared Gson instance.
                    val data: OpticReimbursement2 = fragment.hostActivity.gson.fromJson(
                        response.data,
                        object : TypeToken<OpticReimbursement2>() {}.type
                    )
                    // Limits are written only while the claim has no token, which is before it is
                    // saved. A saved claim takes its limits from kind 1 instead.
                    if (fragment.reimbursement!!.token == null) {
                        with(fragment.receiptDetails) {
                            // A null limit leaves the label and the stored value as they were.
                            // Each present limit is shown formatted and also kept in
                            // receiptDetails.
                            if (data.framePlafond != null) {
                                fragment.binding!!.framePlafond.setText(
                                    amountText(CurrencyFormatter.format(data.framePlafond!!))
                                )
                                setFramePlafond(data.framePlafond)
                            }
                            if (data.lensPlafond != null) {
                                fragment.binding!!.lensPlafond.setText(
                                    amountText(CurrencyFormatter.format(data.lensPlafond!!))
                                )
                                setLensPlafond(data.lensPlafond)
                            }
                        }
                    }
                    // Loading is hidden only on success. The failure path passes the response to
                    // showResponse.
                    ViewUtils.hideLoading(fragment.hostActivity.progressDialog, fragment.hostActivity)
                    // throws when no reimbursement is loaded
                    fragment.reimbursement!!
                } else {
                    // On failure the response is passed on with OrdinalFunction.z.
                    fragment.hostActivity.showResponse(response, OrdinalFunction.z)
                }
                return
            }

            1 -> {
                if (response.serviceResponseCode == "0") {
                    val data: ReimbursementModel = fragment.hostActivity.gson.fromJson(
                        response.data,
                        object : TypeToken<ReimbursementModel>() {}.type
                    )
                    // The token is null when the payload has no optic part, and it is still sent
                    // to the family lookup.
                    val fToken = data.modelOpticReimbursement?.familyToken
                    // The loading dialog is shown again here and hidden again at the end of this
                    // same branch.
                    ViewUtils.showLoading(fragment.hostActivity.progressDialog, fragment.hostActivity)

                    val userToSend = UserModel()
                    userToSend.setToken(fToken)
                    // Asks the user view model for the family member who owns this claim.
                    fragment.userViewModel.selectFamilyByToken(userToSend)

                    with(fragment.binding!!) {
                        // With no optic part, none of the fields below are filled, but loading is
                        // still hidden.
                        if (data.modelOpticReimbursement != null) {
                            framePlafond.setText(
                                amountText(
                                    CurrencyFormatter.format(data.modelOpticReimbursement!!.framePlafond)
                                )
                            )
                            fragment.receiptDetails.setFramePlafond(data.modelOpticReimbursement!!.framePlafond)
                            lensPlafond.setText(
                                amountText(
                                    CurrencyFormatter.format(data.modelOpticReimbursement!!.lensPlafond)
                                )
                            )
                            fragment.receiptDetails.setLensPlafond(data.modelOpticReimbursement!!.lensPlafond)
                            // A stored receipt date sets year, month and day. Without one, the
                            // form falls back to its default date.
                            if (data.modelOpticReimbursement!!.receiptDate != null) {
                                val calendar = Calendar.getInstance()
                                calendar.time = data.modelOpticReimbursement!!.receiptDate!!
                                val receiptDay = calendar.get(Calendar.DAY_OF_MONTH)
                                val receiptYear = calendar.get(Calendar.YEAR)
                                // Calendar.MONTH is zero-based (January is 0), and the value is
                                // used directly as the month spinner position.
                                val receiptMonth = calendar.get(Calendar.MONTH)
                                year.setText(receiptYear.toString())
                                month.setSelection(receiptMonth, true)
                                // The day list is rebuilt for the chosen month and year before a
                                // day is selected. Selecting first could point past the end of the
                                // old list.
                                fragment.populateDayOptions(
                                    month.selectedItemPosition,
                                    receiptYear.toString()
                                )
                                // Day of month is one-based and spinner positions are zero-based:
                                // the 15th selects position 14.
                                day.setSelection(receiptDay - 1, true)
                            } else {
                                fragment.setDefaultDate()
                            }

                            // Receipt amounts are set as plain formatted numbers, so they can be
                            // edited. Covered amounts are wrapped in the currency label.
                            receiptFrameCost.setText(
                                CurrencyFormatter.format(
                                    data.modelOpticReimbursement?.receiptFrameCost)
                            )
                            coveredFrameCost.setText(
                                fragment.formatStringRes(
                                    R.string.LABEL_RUPIAH_VARARGS,
                                    CurrencyFormatter.format(
                                        data.modelOpticReimbursement?.coveredFrameCost
                                    )
                                )
                            )

                            receiptLensCost.setText(
                                CurrencyFormatter.format(
                                    data.modelOpticReimbursement?.receiptLensCost)
                            )
                            coveredLensCost.setText(
                                fragment.formatStringRes(
                                    R.string.LABEL_RUPIAH_VARARGS,
                                    CurrencyFormatter.format(
                                        data.modelOpticReimbursement?.coveredLensCost
                                    )
                                )
                            )

                            receiptTreatmentCost.setText(
                                CurrencyFormatter.format(
                                    data.modelOpticReimbursement?.receiptTreatmentCost)
                            )
                            coveredTreatmentCost.setText(
                                fragment.formatStringRes(
                                    R.string.LABEL_RUPIAH_VARARGS,
                                    CurrencyFormatter.format(
                                        data.modelOpticReimbursement?.coveredTreatmentCost
                                    )
                                )
                            )

                            // The two totals come from the top-level model, not from its optic
                            // part.
                            receiptCostTotal.setText(
                                fragment.formatStringRes(
                                    R.string.LABEL_RUPIAH_VARARGS,
                                    CurrencyFormatter.format(data.receiptCostTotal)
                                )
                            )
                            coveredCostTotal.setText(
                                fragment.formatStringRes(
                                    R.string.LABEL_RUPIAH_VARARGS,
                                    CurrencyFormatter.format(data.coveredCostTotal)
                                )
                            )

                            note.setText(data.note)

                            // Gallery entries are appended to the existing attachmentList rather
                            // than replacing it. A null gallery list throws at the !! assertion.
                            for (e in data.modelOpticReimbursement!!.listModelOpticReimbursementGallery!!) {
                                // Each entry builds its file name before it joins the list the
                                // adapter displays.
                                e.buildFileName()
                                fragment.attachmentList.add(e)
                            }

                            fragment.adapterRecyclerViewOpticReimbursementAttachment.refresh()

                            // The revision note is shown whenever a revision date exists. A
                            // missing note is replaced by the NO_NOTES text.
                            if (data.revisedOn != null) {
                                revisedNoteLayout.visibility = View.VISIBLE
                                revisedNoteText.visibility = View.VISIBLE
                                revisedNoteText.text = data.revisedNote ?: fragment.getStringRes(R.string.NO_NOTES)
                            }

                            // The approved note is shown only when an approved note is present.
                            if (data.approvedNote != null) {
                                approvedNoteLayout.visibility = View.VISIBLE
                                approvedNoteText.visibility = View.VISIBLE
                                approvedNoteText.text =
                                    data.approvedNote ?: fragment.getStringRes(R.string.NO_NOTES)
                            }
                        }
                    }

                    // Closes the dialog opened at the start of this branch.
                    ViewUtils.hideLoading(fragment.hostActivity.progressDialog, fragment.hostActivity)

                } else {
                    // On failure the response is passed on with OrdinalFunction.B.
                    fragment.hostActivity.showResponse(response, OrdinalFunction.B)
                }

                return
            }

            2 -> {
                if (response.serviceResponseCode == "0") {
                    // Marks the form as editing an existing claim from this save on.
                    fragment.isEditing = true

                    val data = fragment.hostActivity.gson.fromJson(
                        response.data,
                        ReimbursementModel::class.java
                    ) as ReimbursementModel

                    // The server-assigned status, token, id and reference number are copied into
                    // the fragment's claim. This needs both the claim and its optic part to be
                    // non-null.
                    fragment.reimbursement!!.status = data.status
                    fragment.reimbursement!!.token = data.token
                    fragment.reimbursement!!.id = data.id
                    fragment.reimbursement!!.referenceNumber = data.referenceNumber
                    // The current attachment list becomes the claim's gallery, so saveAttachments
                    // works with what the form holds now.
                    fragment.reimbursement!!.modelOpticReimbursement!!.listModelOpticReimbursementGallery = fragment.attachmentList
                    // Loading is hidden before the attachment upload starts.
                    ViewUtils.hideLoading(fragment.hostActivity.progressDialog, fragment.hostActivity)
                    fragment.saveAttachments(fragment.reimbursement!!)
                } else {
                    // On failure the response is passed on with OrdinalFunction.D.
                    fragment.hostActivity.showResponse(response, OrdinalFunction.D)
                }
                return
            }

            3 -> {
                if (response.serviceResponseCode == "0") {
                    val data = fragment.hostActivity.gson.fromJson(
                        response.data,
                        ReimbursementModel::class.java
                    ) as ReimbursementModel
                    // Copies the same four server fields as kind 2, but does not set isEditing.
                    fragment.reimbursement!!.status = data.status
                    fragment.reimbursement!!.token = data.token
                    fragment.reimbursement!!.id = data.id
                    fragment.reimbursement!!.referenceNumber = data.referenceNumber

                    // With isLoading set, attachments are saved next. Otherwise the response is
                    // shown with step 14 and nothing is uploaded.
                    if (fragment.isLoading) {
                        fragment.reimbursement!!.modelOpticReimbursement!!.listModelOpticReimbursementGallery = fragment.attachmentList
                        fragment.saveAttachments(fragment.reimbursement!!)
                    } else {
                        fragment.hostActivity.showResponse(response, ReimbursementStep(fragment, 14))
                    }
                    // Loading is hidden after either path.
                    ViewUtils.hideLoading(fragment.hostActivity.progressDialog, fragment.hostActivity)
                } else {
                    // On failure the response is passed on with OrdinalFunction.F.
                    fragment.hostActivity.showResponse(response, OrdinalFunction.F)
                }
                return
            }

            4 -> {
                if (response.serviceResponseCode == "0") {
                    // The local files in _listFile are deleted only after the server reports
                    // success.
                    deleteFiles(fragment._listFile)
                    // Shows the response with step 16, then hides loading.
                    fragment.hostActivity.showResponse(response, ReimbursementStep(fragment, 16))
                    ViewUtils.hideLoading(fragment.hostActivity.progressDialog, fragment.hostActivity)
                } else {
                    // On failure the response is passed on with OrdinalFunction.H.
                    fragment.hostActivity.showResponse(response, OrdinalFunction.H)
                }
                return
            }

            5 -> {
                // Family members offered in the spinner: the worker, a spouse and up to three children
                // Both lists are rebuilt from empty, whether or not kind 6 came first.
                fragment.pendingItems.clear()
                // The adapter items are cleared together with pendingItems, so the two lists
                // rebuilt below stay in step.
                fragment.adapterSpinnerReimbursementFamilyMember.items.clear()
                if (response.serviceResponseCode == "0") {
                    // Despite its name, defaultList is a single entry that stands for the worker.
                    val defaultList = FamilyMember()

                    val data = fragment.hostActivity.gson.fromJson(
                        response.data,
                        UserModel::class.java
                    ) as UserModel

                    defaultList.familyName = fragment.getStringRes(R.string.CONTENT_PEKERJA)
                    // The worker is always inserted at position 0, so it is the first spinner
                    // choice.
                    fragment.pendingItems.add(0, defaultList)
                    if (!data.listModelFamily.isNullOrEmpty()) {

                        // Only the first husband or wife in the list is taken.
                        val spouse = data.listModelFamily?.firstOrNull {
                            it.familyStatus == FamilyRelation.Husband || it.familyStatus == FamilyRelation.Wife
                        }
                        spouse?.let {
                            fragment.pendingItems.add(it)
                        }

                        // Children keep their list order and only the first three are taken. For
                        // example, Wife, A, B, C, D gives the items worker, Wife, A, B, C.
                        fragment.pendingItems.addAll(
                            data.listModelFamily!!.filter {
                                it.familyStatus == FamilyRelation.Child }.take(3)
                        )
                    }

                    // Each pending member becomes one key-value item labelled with its family
                    // name. The adapter is then notified once.
                    fragment.adapterSpinnerReimbursementFamilyMember.apply {
                        for (o in fragment.pendingItems) {
                            items.add(KeyValue(o, o.familyName))
                        }
                    }.notifyDataSetChanged()
                } else {
                    // On failure only the worker entry is offered.
                    fragment.pendingItems.add(0, FamilyMember().apply {
                        familyName = fragment.getStringRes(R.string.CONTENT_PEKERJA)
                    })

                    fragment.adapterSpinnerReimbursementFamilyMember.apply {
                        for (o in fragment.pendingItems) {
                            items.add(KeyValue(o, o.familyName))
                        }
                    }.notifyDataSetChanged()
                }
                return
            }
            else -> {
                // Any kind above 5 parses a single family member.
                if (response.serviceResponseCode == "0") {
                    val data = fragment.hostActivity.gson.fromJson(
                        response.data,
                        FamilyMember::class.java
                    ) as FamilyMember
                    // A known owner replaces the spinner with a fixed name, and that member
                    // becomes the form's familyMember.
                    fragment.binding!!.familyMemberSpinner.visibility = View.GONE
                    fragment.binding!!.opticUserText.visibility = View.VISIBLE
                    fragment.binding!!.opticUserText.text = data.familyName
                    fragment.familyMember = data
                } else {
                    // On failure this falls back to the same worker-only spinner as kind 5.
                    // It is skipped when kind 5 has already filled the spinner.
                    if (fragment.pendingItems.isNotEmpty()) return
                    // Unlike kind 5, this path does not clear the adapter items before adding to
                    // them.
                    fragment.pendingItems.add(0, FamilyMember().apply {
                        familyName = fragment.getStringRes(R.string.CONTENT_PEKERJA)
                    })

                    fragment.adapterSpinnerReimbursementFamilyMember.apply {
                        for (o in fragment.pendingItems) {
                            items.add(KeyValue(o, o.familyName))
                        }
                    }.notifyDataSetChanged()
                }
                return
            }
        }
    }

    /**
     * Every kind passes the message to showUpgradeDialog. The separate branches change nothing.
     */
    override fun onError() {
        val fragment = _thisFragmentUi
        val response = _messageResult

        when (_responseKind) {
            0 -> {
                fragment.hostActivity.showUpgradeDialog(response)
                return
            }

            1 -> {
                fragment.hostActivity.showUpgradeDialog(response)
                return
            }

            2 -> {
                fragment.hostActivity.showUpgradeDialog(response)
                return
            }

            3 -> {
                fragment.hostActivity.showUpgradeDialog(response)
                return
            }

            4 -> {
                fragment.hostActivity.showUpgradeDialog(response)
                return
            }

            5 -> {
                fragment.hostActivity.showUpgradeDialog(response)
                return
            }

            else -> {
                fragment.hostActivity.showUpgradeDialog(response)
                return
            }
        }
    }

    /**
     * Each kind passes the response to showResponse with its own OrdinalFunction member, so no two
     * kinds share one.
     */
    override fun onStatus() {
        val fragment = _thisFragmentUi
        val response = _messageResult

        when (_responseKind) {
            0 -> fragment.hostActivity.showResponse(response, OrdinalFunction.x)
            1 -> fragment.hostActivity.showResponse(response, OrdinalFunction.A)
            2 -> fragment.hostActivity.showResponse(response, OrdinalFunction.C)
            3 -> fragment.hostActivity.showResponse(response, OrdinalFunction.E)
            4 -> fragment.hostActivity.showResponse(response, OrdinalFunction.G)
            5 -> fragment.hostActivity.showResponse(response, OrdinalFunction.I)
            else -> fragment.hostActivity.showResponse(response, OrdinalFunction.K)
        }
    }

    /**
     * Kinds 1 to 4 retry through a ReimbursementStep for this form (11, 12, 13 and 15). Kind 0,
     * kind 5 and the rest use OrdinalFunction members.
     */
    override fun onRetry() {
        val fragment = _thisFragmentUi
        val response = _messageResult

        when (_responseKind) {
            0 -> fragment.hostActivity.showRetryDialog(response, OrdinalFunction.y)
            1 -> fragment.hostActivity.showRetryDialog(response, ReimbursementStep(fragment, 11))
            2 -> fragment.hostActivity.showRetryDialog(response, ReimbursementStep(fragment, 12))
            3 -> fragment.hostActivity.showRetryDialog(response, ReimbursementStep(fragment, 13))
            4 -> fragment.hostActivity.showRetryDialog(response, ReimbursementStep(fragment, 15))
            5 -> fragment.hostActivity.showRetryDialog(response, OrdinalFunction.J)
            else -> fragment.hostActivity.showRetryDialog(response, OrdinalFunction.L)
        }
    }

    /**
     * Every kind passes the message to showModelResponse with no kind-specific handling.
     */
    override fun onAlternateRetry() {
        val fragment = _thisFragmentUi
        val response = _messageResult

        when (_responseKind) {
            0 -> fragment.hostActivity.showModelResponse(response)
            1 -> fragment.hostActivity.showModelResponse(response)
            2 -> fragment.hostActivity.showModelResponse(response)
            3 -> fragment.hostActivity.showModelResponse(response)
            4 -> fragment.hostActivity.showModelResponse(response)
            5 -> fragment.hostActivity.showModelResponse(response)
            else -> fragment.hostActivity.showModelResponse(response)
        }
    }
}
