/*
 * Shows the details of one pre-maternity reimbursement claim and reloads it from the server by the
 * claim's token. onCreateView inflates the layout and assembles the binding from looked-up child
 * views. onViewCreated then creates the two list adapters and subscribes to the view model's
 * LiveData, and it must run before any load is attempted. onResume and pull-to-refresh call
 * submitReimbursement, which launches a token lookup on the view model. The reply comes back
 * through the reimbursementDetail observer into bindReimbursement, which fills the text views and
 * refills the attachment and approval lists that the adapters share with this fragment.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.list.GalleryAdapter
import app.list.ReimbursementListAdapter
import base.BaseFragment
import bindings.FragmentReimbursementPostmaternityDetailBinding
import converters.NumberConverter
import app.claim.ActivityStatus
import app.claim.ClaimStatus
import app.claim.ReimbursementStatus
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import includes.IncludeHeaderGeneralBinding
import app.model.Approval
import app.model.ApprovalRecord
import app.model.LetterAttachment
import app.model.MessageResult
import app.model.PreMaternityPhoto
import app.model.ReimbursementModel
import providers.ModelProvider
import util.DateFormatter
import app.api.OrgViewModel
import app.api.PreMaternityReimbursementSelectByToken
import androidx.lifecycle.viewModelScope
import app.extensions.amountText
import kotlin.jvm.internal.Ref

/**
 * Call order matters: binding exists only between onCreateView and onDestroyView, and the adapters
 * and viewModel exist only after onViewCreated, so bindReimbursement and submitReimbursement fail
 * if they are reached earlier.
 */
class ReimbursementPreMaternityDetailFragment : BaseFragment() {

    /**
     * Set in onViewCreated through ModelProvider; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrgViewModel
    /**
     * Built in onViewCreated around the attachments list itself, so bindReimbursement changes that
     * list in place and then notifies the adapter instead of replacing the list.
     */
    lateinit var attachmentAdapter: GalleryAdapter
    /**
     * Wraps the approvals list instance in the same way as attachmentAdapter, and is notified
     * after each refill.
     */
    lateinit var approvalAdapter: ReimbursementListAdapter

    /**
     * Holds only photos whose status is ActivityStatus.Active. It is cleared only when the claim
     * has a maternity part, so a claim without one leaves the earlier photos listed.
     */
    val attachments = arrayListOf<PreMaternityPhoto>()
    /**
     * Fully replaced on every bind with the claim's approvals, so nothing from an earlier claim
     * survives.
     */
    val approvals = arrayListOf<ApprovalRecord>()

    /**
     * Source of the token used for loading. It is written by the reimbursementResult observer and
     * defaulted to an empty model in onViewCreated, so the non-null assertions in
     * submitReimbursement hold once the view exists.
     */
    @JvmField var reimbursement: ReimbursementModel? = null

    /** The claim letter of a paid claim; the reply handler sets it under this name. */
    @JvmField var attachmentLabel = LetterAttachment()

    /**
     * Reads and writes attachmentLabel directly, so both names always refer to the same object;
     * bindReimbursement shows its fileName when the claim is paid.
     */
    var letterAttachment: LetterAttachment get() = attachmentLabel; set(value) { attachmentLabel = value }

    /**
     * Non-null only from a successful onCreateView until onDestroyView; the `!!` uses in
     * bindReimbursement and onViewCreated throw NullPointerException outside that window.
     */
    @JvmField var binding: FragmentReimbursementPostmaternityDetailBinding? = null

    /**
     * Fills every field from one claim. A missing value shows CONTENT_EMPTY, and a missing note
     * shows NO_NOTES. Amounts pass through NumberConverter.fromDouble and then amountText, and
     * dates go through DateFormatter. Finally the two lists are refilled and their adapters
     * notified.
     */
    fun bindReimbursement(item: ReimbursementModel) =
        with(binding!!) {
            item.maternityReimbursement?.also {
                // labelRes and CONTENT_EMPTY are both resource IDs here, so the setText(int)
                // overload is used; the lines below pass already-resolved strings instead.
                textViewChildNumber.setText(                it.maternityNumber?.labelRes ?: R.string.CONTENT_EMPTY)
                textViewReceiptDate.setText(                it.receiptDate?.let { date -> DateFormatter.format(date) } ?: getString(R.string.CONTENT_EMPTY))
                textViewTypeUSG.setText(                    it.usgType?.labelRes ?: R.string.CONTENT_EMPTY)
                textViewTreatmentCost.setText(              it.treatmentCost?.let { cost -> amountText(NumberConverter.fromDouble(cost)) } ?: getString(R.string.CONTENT_EMPTY))

                // Runs only inside the maternity block, so the gallery is emptied and refilled
                // only when the claim has maternity data.
                attachments.clear()
                it.galleries?.also { mediaList ->
                    if (mediaList.isNotEmpty())
                        // getFile is called on every photo, inactive ones included, but only
                        // Active photos reach the list. For example, three photos with one
                        // inactive call getFile three times and show two.
                        mediaList.forEach { photo ->
                            photo.getFile()
                            if (photo.status == ActivityStatus.Active)
                                attachments.add(photo)
                        }
                }

                // Required because the list was changed in place; without it the RecyclerView
                // keeps drawing the old rows.
                attachmentAdapter.notifyDataSetChanged()
            }

            textViewTreatmentReimburseCost.setText(         item.coveredCostTotal?.let { cost -> amountText(NumberConverter.fromDouble(cost)) } ?: getString(R.string.CONTENT_EMPTY))
            textViewNote.setText(                           item.note ?: getString(R.string.CONTENT_EMPTY))
            // These views are only ever made visible here, so a claim without a revision leaves
            // them with whatever visibility they already had.
            if (item.revision != null) {
                textViewReviseNoteLabel.visibility =        View.VISIBLE
                textViewReviseNoteLabel.setText(            item.revisedNoteResId)
                textViewReviseNote.visibility =             View.VISIBLE
                textViewReviseNote.setText(                 item.revisedNote ?: getString(R.string.NO_NOTES))
            }

            // Unlike the revise and rejection views, this panel is set on every bind: visible for
            // Approved, otherwise GONE.
            linearLayoutInformation.visibility =            if (item.status == ReimbursementStatus.Approved) View.VISIBLE else View.GONE
            if (item.rejectedNote != null) {
                textViewRejectedNoteLabel.visibility =      View.VISIBLE
                textViewRejectedNote.visibility =           View.VISIBLE
                textViewRejectedNote.setText(               item.rejectedNote ?: getString(R.string.NO_NOTES))
            }

            approvals.clear()
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when a reply arrives.
            approvals.addAll(                               item.getApprovals(requireContext()))
            approvalAdapter.notifyDataSetChanged()

            // Either status switches the panel to letter mode. For example, status Paid shows the
            // PDF icon, letterAttachment's file name and the CONTENT_INFORMATION_AFNNOTES text.
            // Any other status leaves these views as they were.
            if (item.approval?.status == ClaimStatus.Paid
                || item.approval?.status == ClaimStatus.VoucherCreated
            ) {
                iconNote.setImageResource(R.drawable.icon_pdf)
                idInformationAttachment.visibility =        View.VISIBLE
                // Shows whatever letterAttachment holds at this moment, so the letter must be set
                // before the claim is bound for the right name to appear.
                idInformationAttachment.setText(            letterAttachment.fileName)
                val str =                                   resources.getString(R.string.CONTENT_INFORMATION_AFNNOTES)
                textViewInformationReimbursementStatus.setText(str)
                // A view keeps a single click listener, so the assignment that follows replaces
                // this empty one.
                iconNote.setOnClickListener {
                }
                // Tapping the icon opens the letter.
                iconNote.setOnClickListener(AttachmentClickHandler(this@ReimbursementPreMaternityDetailFragment, 1))
            }
        }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the view
     * itself. It then requires every listed child to exist and throws, naming the first missing
     * ID, if one does not.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =                                          inflater.inflate(
                                                                R.layout.fragment_reimbursement_prematernity_detail,
                                                                container,
                                                                false
                                                            )

        // Every required child is looked up in turn; the first one missing is reported by its ID
        var missingId =                                     R.id.buttonClose
        // run is inline, so the `return root` at the end of this block returns from onCreateView
        // itself. Any lookup that yields null takes `return@bind`, which leaves only this block
        // and falls through to the throw below with missingId still holding the ID set just before
        // it. For example, a layout without recyclerViewApproval stops at that line, and the
        // message names recyclerViewApproval.
        run bind@{
            val buttonClose =                               com.bumptech.glide.f_2.p(R.id.buttonClose, view) as Button? ?: return@bind
            missingId =                                     R.id.icon_note
            val iconNote =                                  com.bumptech.glide.f_2.p(R.id.icon_note, view) as ImageView? ?: return@bind
            missingId =                                     R.id.idInformationAttachment
            val idInformationAttachment =                   com.bumptech.glide.f_2.p(R.id.idInformationAttachment, view) as TextView? ?: return@bind
            missingId =                                     R.id.includeHeaderGeneral
            val includeHeaderGeneral =                      com.bumptech.glide.f_2.p(R.id.includeHeaderGeneral, view) as View? ?: return@bind
            // The included header gets its own binding, which onViewCreated later passes to
            // initHeader.
            val headerBinding =                             IncludeHeaderGeneralBinding.bind(includeHeaderGeneral)
            missingId =                                     R.id.linearLayoutInformation
            val linearLayoutInformation =                   com.bumptech.glide.f_2.p(R.id.linearLayoutInformation, view) as LinearLayout? ?: return@bind
            missingId =                                     R.id.recyclerViewApproval
            val recyclerViewApproval =                      com.bumptech.glide.f_2.p(R.id.recyclerViewApproval, view) as RecyclerView? ?: return@bind
            missingId =                                     R.id.recyclerViewAttachment
            val recyclerViewAttachment =                    com.bumptech.glide.f_2.p(R.id.recyclerViewAttachment, view) as RecyclerView? ?: return@bind
            missingId =                                     R.id.swipeRefreshLayout
            val swipeRefreshLayout =                        com.bumptech.glide.f_2.p(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout? ?: return@bind
            missingId =                                     R.id.textViewAttachment
            // The result is discarded, but the lookup still makes the layout fail fast if this
            // view is absent; the same holds for the other unassigned lookups below.
            com.bumptech.glide.f_2.p(R.id.textViewAttachment, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewChildNumber
            val textViewChildNumber =                       com.bumptech.glide.f_2.p(R.id.textViewChildNumber, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewChildNumberLabel
            com.bumptech.glide.f_2.p(R.id.textViewChildNumberLabel, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewDoctorPriceLabel
            val textViewDoctorPriceLabel =                  com.bumptech.glide.f_2.p(R.id.textViewDoctorPriceLabel, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewDoctorReimbursePriceLabel
            com.bumptech.glide.f_2.p(R.id.textViewDoctorReimbursePriceLabel, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewExplanationTreatmentReimburse
            com.bumptech.glide.f_2.p(R.id.textViewExplanationTreatmentReimburse, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewInformationReimbursementStatus
            val textViewInformationReimbursementStatus =    com.bumptech.glide.f_2.p(R.id.textViewInformationReimbursementStatus, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewNote
            val textViewNote =                              com.bumptech.glide.f_2.p(R.id.textViewNote, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewNoteLabel
            val textViewNoteLabel =                         com.bumptech.glide.f_2.p(R.id.textViewNoteLabel, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewReceiptDate
            val textViewReceiptDate =                       com.bumptech.glide.f_2.p(R.id.textViewReceiptDate, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewReceiptDateLabel
            com.bumptech.glide.f_2.p(R.id.textViewReceiptDateLabel, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewRejectedNote
            val textViewRejectedNote =                      com.bumptech.glide.f_2.p(R.id.textViewRejectedNote, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewRejectedNoteLabel
            val textViewRejectedNoteLabel =                 com.bumptech.glide.f_2.p(R.id.textViewRejectedNoteLabel, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewReviseNote
            val textViewReviseNote =                        com.bumptech.glide.f_2.p(R.id.textViewReviseNote, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewReviseNoteLabel
            val textViewReviseNoteLabel =                   com.bumptech.glide.f_2.p(R.id.textViewReviseNoteLabel, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewRole
            val textViewRole =                              com.bumptech.glide.f_2.p(R.id.textViewRole, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewTreatmentCost
            val textViewTreatmentCost =                     com.bumptech.glide.f_2.p(R.id.textViewTreatmentCost, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewTreatmentReimburseCost
            val textViewTreatmentReimburseCost =            com.bumptech.glide.f_2.p(R.id.textViewTreatmentReimburseCost, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewTypeUSG
            val textViewTypeUSG =                           com.bumptech.glide.f_2.p(R.id.textViewTypeUSG, view) as TextView? ?: return@bind
            missingId =                                     R.id.textViewTypeUSGLabel
            val textViewTypeUSGLabel =                      com.bumptech.glide.f_2.p(R.id.textViewTypeUSGLabel, view) as TextView? ?: return@bind

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            val root =                                      view as LinearLayout
            // Arguments are positional, so their order must match the binding's constructor
            // exactly; a swap between two TextViews would compile and silently fill the wrong
            // fields.
            binding =                                       FragmentReimbursementPostmaternityDetailBinding(
                                                                root,
                                                                buttonClose,
                                                                iconNote,
                                                                idInformationAttachment,
                                                                headerBinding,
                                                                linearLayoutInformation,
                                                                recyclerViewApproval,
                                                                recyclerViewAttachment,
                                                                swipeRefreshLayout,
                                                                textViewChildNumber,
                                                                textViewDoctorPriceLabel,
                                                                textViewInformationReimbursementStatus,
                                                                textViewNote,
                                                                textViewNoteLabel,
                                                                textViewReceiptDate,
                                                                textViewRejectedNote,
                                                                textViewRejectedNoteLabel,
                                                                textViewReviseNote,
                                                                textViewReviseNoteLabel,
                                                                textViewRole,
                                                                textViewTreatmentCost,
                                                                textViewTreatmentReimburseCost,
                                                                textViewTypeUSG,
                                                                textViewTypeUSGLabel,
                                                                1
                                                            )

            return                                          root
        }

        // getResourceName turns the numeric ID into a readable name, so the exception message
        // shows which view the layout lacks.
        val resourceName =                                  view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, for example on the back stack; dropping the binding
        // releases the old view tree, and any later bind hits the `!!` instead of stale views.
        binding =                                           null
    }

    /**
     * Reloads each time the screen returns to the foreground, but only when a token is present.
     * The error dialog in submitReimbursement, which also navigates back, therefore never fires
     * from a plain resume.
     */
    override fun onResume() {
        super.onResume()

        reimbursement?.also {
            if (it.token != null)
                                                            submitReimbursement()
        }
    }

    /**
     * Order matters here. The adapters must exist before the observers are registered, because
     * each detail reply calls bindReimbursement, which notifies both adapters. The cast to
     * MainActivity throws if the fragment is hosted by another activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity =                                     activity as MainActivity
        viewModel =                                        ModelProvider(this).get(OrgViewModel::class.java)
        binding!!.run {
            initHeader(
                R.string.LABEL_REIMBURSEMENT_TITLE,
                R.string.LABEL_SUBTITLE,
                includeHeaderGeneral
            )

            attachmentAdapter =                             GalleryAdapter(
                                                                requireContext(),
                                                                attachments,
                                                                AttachmentActions(this@ReimbursementPreMaternityDetailFragment, 6),
                                                                3
                                                            )
            approvalAdapter =                               ReimbursementListAdapter(
                                                                requireContext(),
                                                                approvals,
                                                                ApprovalRowClick.NONE,
                                                                1
                                                            )
            var maternityReimbursement =                   ReimbursementModel()
            viewModel.reimbursementDetail.observe(
                viewLifecycleOwner
            ) {
                // Every detail reply redraws the whole screen, so repeated replies simply
                // overwrite the earlier state.
                bindReimbursement(                          it)
                maternityReimbursement =                   it
            }
            viewModel.reimbursementResult.observe(
                viewLifecycleOwner
            ) {
                // Replaces the claim whose token the next resume or refresh will use.
                reimbursement =                             it
            }

            // The claim reply and the claim letter reply go to the reply handler (ModelCallback),
            // which shares the parsed claim between them.
            val modelReimbursementGeneralResponse = Ref.ObjectRef<Any?>()
            // Both observers receive the same ObjectRef instance, so a value one of them stores in
            // it is visible to the other.
            viewModel.unitsData.observe(viewLifecycleOwner, ReimbursementObserver(modelReimbursementGeneralResponse, this@ReimbursementPreMaternityDetailFragment))
            viewModel.statusData.observe(viewLifecycleOwner, ReimbursementObserver(this@ReimbursementPreMaternityDetailFragment, modelReimbursementGeneralResponse))

            // Pull-to-refresh runs the same load path as onResume, including the token check.
            swipeRefreshLayout.setOnRefreshListener {
                                                            submitReimbursement()
            }

            recyclerViewAttachment.adapter =                attachmentAdapter
            recyclerViewAttachment.layoutManager =          LinearLayoutManager(
                                                                requireContext()
                                                            )

            recyclerViewApproval.adapter =                  approvalAdapter
            recyclerViewApproval.layoutManager =            LinearLayoutManager(
                                                                requireContext()
                                                            )

            // Uses the back dispatcher, so closing behaves the same as a system back press,
            // including any registered back callbacks.
            buttonClose.setOnClickListener {
                                                            requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Keeps a claim that was already set before the view was created; only a missing one is
        // replaced by an empty model, so later `reimbursement!!` calls do not throw.
        if (reimbursement == null)
            reimbursement =                                 ReimbursementModel()
    }

    /**
     * Shows the loading dialog and prepares a titled message. With a token, it starts a lookup in
     * viewModelScope on the view model's dispatcher, and the result arrives later through the
     * LiveData observers. Without a token, it shows CONTENT_REIMBURSEMENT_TOKEN_EMPTY, and
     * dismissing that dialog leaves the screen.
     */
    fun submitReimbursement(): Unit =
        with(                                               ViewUtils) {
            showLoading(                                    requireMainActivity().loadingDialog, requireMainActivity())

            val message =                                   MessageResult().apply {
                setTitle(
                    requireContext(),
                    R.string.LABEL_REIMBURSEMENT_TITLE
                )
            }

            if (reimbursement!!.token != null) {
                // The request model carries only the token, so no other field of the current claim
                // is sent with the lookup.
                val domain =                                ReimbursementModel().apply {
                                                                token = reimbursement!!.token
                                                            }

                // Because the coroutine is bound to viewModelScope, it is tied to the view model's
                // lifetime rather than to this view.
                launch(
                    viewModel.viewModelScope,
                    viewModel.dispatcher,
                    PreMaternityReimbursementSelectByToken(
                        viewModel,
                        domain,
                        null
                    )
                )
            }

            else {
                message.setContent(
                    requireContext().getString(R.string.CONTENT_REIMBURSEMENT_TOKEN_EMPTY)
                )
                // The dismissal callback performs a back press, so the user cannot stay on a
                // screen that has no claim to load.
                requireMainActivity().showMessageDialog(message) {
                                                            requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

    companion object {
        const val                                           DEFAULT_STATE = 0

        /** The reply handler's way to fill the screen from a claim. */
        @JvmStatic
        fun bindReimbursement(fragment: ReimbursementPreMaternityDetailFragment, item: ReimbursementModel) = fragment.bindReimbursement(item)
    }
}
