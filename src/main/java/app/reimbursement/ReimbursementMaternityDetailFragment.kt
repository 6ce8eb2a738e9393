/*
 * Shows one maternity reimbursement with its costs, child details, notes, attachments and
 * approvals, and reloads it by token. onCreateView resolves every required view, including label
 * views that are only checked and then dropped, and throws a NullPointerException naming the first
 * one missing. onViewCreated creates the view model, fills in the header, attaches one adapter
 * each for attachments and approvals, observes the view model's resultOne through a
 * ResponseObserver, and wires swipe-refresh and the close button. onResume calls reload whenever
 * reimbursementData has a token. reload shows the loading dialog and either launches
 * SelectMaternityReimbursementCoroutine on the view model's scope or shows a retry dialog when the
 * token is null.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.list.GalleryAdapter
import app.list.ReimbursementListAdapter
import base.BaseFragment
import com.bumptech.glide.f_2
import databinding.IncludeHeaderGeneralBinding
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import c5.RefreshListener
import app.model.MessageResult
import app.model.ReimbursementModel
import app.landing.tasks.ResponseObserver
import androidx.lifecycle.ViewModelProvider
import viewbinding.MaternityDetailBinding
import app.api.InventoryViewModel
import app.api.SelectMaternityReimbursementCoroutine
import androidx.lifecycle.viewModelScope

class ReimbursementMaternityDetailFragment : BaseFragment() {

    /**
     * Set in onViewCreated; onResume runs after onViewCreated, so reload can use this and the two
     * fields below.
     */
    lateinit var attachmentAdapter: GalleryAdapter
    lateinit var approvalAdapter: ReimbursementListAdapter
    lateinit var viewModel: InventoryViewModel

    /**
     * Null until onViewCreated puts a new ReimbursementModel here if nothing was assigned; reload
     * runs from onResume only when its token is non-null.
     */
    @JvmField var reimbursementData: ReimbursementModel? = null

    /**
     * Holds the views only between onCreateView and onDestroyView; every binding!! in this class
     * assumes the view exists.
     */
    @JvmField var binding : MaternityDetailBinding? = null

    /**
     * The same list instances are handed to the adapters in onViewCreated, so whatever these lists
     * hold is what the two RecyclerViews show.
     */
    val attachments = ArrayList<Any>()
    val approvals = ArrayList<Any>()

    companion object{
        const val REQUEST_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        val root = inflater.inflate(R.layout.fragment_reimbursement_maternity_detail, container, false)

        // Reports the first required view that is missing from the layout
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")

        // Each lookup that yields null throws, so the first missing id in this order is the one
        // reported; for example, if both buttonClose and textViewNote were absent, only
        // buttonClose would be named.
        val buttonClose = f_2.p(R.id.buttonClose, root) as Button? ?: throw missingView(R.id.buttonClose)
        val layoutBinding = IncludeHeaderGeneralBinding.bind(f_2.p(R.id.includeHeaderGeneral, root) ?: throw missingView(R.id.includeHeaderGeneral))
        val linearLayoutInformation = f_2.p(R.id.linearLayoutInformation, root) as LinearLayout? ?: throw missingView(R.id.linearLayoutInformation)
        val recyclerViewApproval = f_2.p(R.id.recyclerViewApproval, root) as RecyclerView? ?: throw missingView(R.id.recyclerViewApproval)
        val recyclerViewAttachment = f_2.p(R.id.recyclerViewAttachment, root) as RecyclerView? ?: throw missingView(R.id.recyclerViewAttachment)
        val swipeRefreshLayout = f_2.p(R.id.swipeRefreshLayout, root) as SwipeRefreshLayout? ?: throw missingView(R.id.swipeRefreshLayout)
        // Looked up only to confirm the view exists; the result is discarded and is not part of
        // the binding.
        f_2.p(R.id.textViewAttachment, root) as TextView? ?: throw missingView(R.id.textViewAttachment)
        val textViewChildBirthDate = f_2.p(R.id.textViewChildBirthDate, root) as TextView? ?: throw missingView(R.id.textViewChildBirthDate)
        f_2.p(R.id.textViewChildBirthDateLabel, root) as TextView? ?: throw missingView(R.id.textViewChildBirthDateLabel)
        val textViewChildGender = f_2.p(R.id.textViewChildGender, root) as TextView? ?: throw missingView(R.id.textViewChildGender)
        f_2.p(R.id.textViewChildGenderLabel, root) as TextView? ?: throw missingView(R.id.textViewChildGenderLabel)
        val textViewChildNumber = f_2.p(R.id.textViewChildNumber, root) as TextView? ?: throw missingView(R.id.textViewChildNumber)
        f_2.p(R.id.textViewChildNumberLabel, root) as TextView? ?: throw missingView(R.id.textViewChildNumberLabel)
        f_2.p(R.id.textViewDate, root) as TextView? ?: throw missingView(R.id.textViewDate)
        f_2.p(R.id.textViewExplanationInpatientRoomReimburse, root) as TextView? ?: throw missingView(R.id.textViewExplanationInpatientRoomReimburse)
        f_2.p(R.id.textViewExplanationTreatmentReimburse, root) as TextView? ?: throw missingView(R.id.textViewExplanationTreatmentReimburse)
        val textViewInpatientRoomCost = f_2.p(R.id.textViewInpatientRoomCost, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomCost)
        f_2.p(R.id.textViewInpatientRoomCostLabel, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomCostLabel)
        val textViewInpatientRoomCoveredCost = f_2.p(R.id.textViewInpatientRoomCoveredCost, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomCoveredCost)
        f_2.p(R.id.textViewInpatientRoomCoveredCostLabel, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomCoveredCostLabel)
        val textViewInpatientRoomDuration = f_2.p(R.id.textViewInpatientRoomDuration, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomDuration)
        f_2.p(R.id.textViewInpatientRoomDurationLabel, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomDurationLabel)
        val textViewInpatientRoomPlafond = f_2.p(R.id.textViewInpatientRoomPlafond, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomPlafond)
        f_2.p(R.id.textViewInpatientRoomPlafondLabel, root) as TextView? ?: throw missingView(R.id.textViewInpatientRoomPlafondLabel)
        val textViewMaternityType = f_2.p(R.id.textViewMaternityType, root) as TextView? ?: throw missingView(R.id.textViewMaternityType)
        f_2.p(R.id.textViewMaternityTypeLabel, root) as TextView? ?: throw missingView(R.id.textViewMaternityTypeLabel)
        val textViewNote = f_2.p(R.id.textViewNote, root) as TextView? ?: throw missingView(R.id.textViewNote)
        f_2.p(R.id.textViewNoteLabel, root) as TextView? ?: throw missingView(R.id.textViewNoteLabel)
        val textViewReceiptDate = f_2.p(R.id.textViewReceiptDate, root) as TextView? ?: throw missingView(R.id.textViewReceiptDate)
        f_2.p(R.id.textViewReceiptDateLabel, root) as TextView? ?: throw missingView(R.id.textViewReceiptDateLabel)
        val textViewRejectedNote = f_2.p(R.id.textViewRejectedNote, root) as TextView? ?: throw missingView(R.id.textViewRejectedNote)
        val textViewRejectedNoteLabel = f_2.p(R.id.textViewRejectedNoteLabel, root) as TextView? ?: throw missingView(R.id.textViewRejectedNoteLabel)
        val textViewReviseNote = f_2.p(R.id.textViewReviseNote, root) as TextView? ?: throw missingView(R.id.textViewReviseNote)
        val textViewReviseNoteLabel = f_2.p(R.id.textViewReviseNoteLabel, root) as TextView? ?: throw missingView(R.id.textViewReviseNoteLabel)
        f_2.p(R.id.textViewRole, root) as TextView? ?: throw missingView(R.id.textViewRole)
        val textViewTotalCoveredCost = f_2.p(R.id.textViewTotalCoveredCost, root) as TextView? ?: throw missingView(R.id.textViewTotalCoveredCost)
        f_2.p(R.id.textViewTotalCoveredCostLabel, root) as TextView? ?: throw missingView(R.id.textViewTotalCoveredCostLabel)
        val textViewTotalInpatientRoomCost = f_2.p(R.id.textViewTotalInpatientRoomCost, root) as TextView? ?: throw missingView(R.id.textViewTotalInpatientRoomCost)
        f_2.p(R.id.textViewTotalInpatientRoomCostLabel, root) as TextView? ?: throw missingView(R.id.textViewTotalInpatientRoomCostLabel)
        val textViewTotalReceiptCost = f_2.p(R.id.textViewTotalReceiptCost, root) as TextView? ?: throw missingView(R.id.textViewTotalReceiptCost)
        f_2.p(R.id.textViewTotalReceiptCostLabel, root) as TextView? ?: throw missingView(R.id.textViewTotalReceiptCostLabel)
        val textViewTreatmentCost = f_2.p(R.id.textViewTreatmentCost, root) as TextView? ?: throw missingView(R.id.textViewTreatmentCost)
        f_2.p(R.id.textViewTreatmentCostLabel, root) as TextView? ?: throw missingView(R.id.textViewTreatmentCostLabel)
        val textViewTreatmentCoveredCost = f_2.p(R.id.textViewTreatmentCoveredCost, root) as TextView? ?: throw missingView(R.id.textViewTreatmentCoveredCost)
        f_2.p(R.id.textViewTreatmentCoveredCostLabel, root) as TextView? ?: throw missingView(R.id.textViewTreatmentCoveredCostLabel)

        // Arguments must follow the constructor's parameter order; unlike the other labels, the
        // rejected-note and revise-note labels are kept.
        binding = MaternityDetailBinding(
            root as LinearLayout,
            buttonClose,
            layoutBinding,
            linearLayoutInformation,
            recyclerViewApproval,
            recyclerViewAttachment,
            swipeRefreshLayout,
            textViewChildBirthDate,
            textViewChildGender,
            textViewChildNumber,
            textViewInpatientRoomCost,
            textViewInpatientRoomCoveredCost,
            textViewInpatientRoomDuration,
            textViewInpatientRoomPlafond,
            textViewMaternityType,
            textViewNote,
            textViewReceiptDate,
            textViewRejectedNote,
            textViewRejectedNoteLabel,
            textViewReviseNote,
            textViewReviseNoteLabel,
            textViewTotalCoveredCost,
            textViewTotalInpatientRoomCost,
            textViewTotalReceiptCost,
            textViewTreatmentCost,
            textViewTreatmentCoveredCost,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so the fragment does not hold a
        // destroyed hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Both checks must pass; a data object whose token is still null causes no reload on
        // resume.
        if(reimbursementData != null){
            if(reimbursementData!!.token != null){
                reload()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity

        // Scoped to this fragment, so the same view model instance survives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(this)[InventoryViewModel::class.java]

        setupHeader(R.string.LABEL_REIMBURSEMENT_TITLE, R.string.LABEL_SUBTITLE, binding!!.includeHeaderGeneral)

        attachmentAdapter = GalleryAdapter(requireContext(), attachments, AttachmentActions(this, 0), 0)
        approvalAdapter = ReimbursementListAdapter(requireContext(), approvals, ApprovalRowClick.NONE, 1)

        // Observed with viewLifecycleOwner, so the observer is removed at onDestroyView, at the
        // same point the binding is cleared.
        viewModel.resultOne.observe(viewLifecycleOwner, ResponseObserver(14, this))
        // A pull-to-refresh gesture runs ListRefreshTask with this fragment and the value 2.
        binding!!.swipeRefreshLayout.setOnRefreshListener(RefreshListener(18, ListRefreshTask(this, 2)))

        binding!!.recyclerViewAttachment.adapter = attachmentAdapter
        binding!!.recyclerViewAttachment.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerViewApproval.adapter = approvalAdapter
        binding!!.recyclerViewApproval.layoutManager = LinearLayoutManager(requireContext())

        binding!!.buttonClose.setOnClickListener(ActionClickListener(13, this))

        // Guarantees reimbursementData is non-null afterwards, so the !! in reload cannot fail on
        // the data object itself.
        if (reimbursementData == null) {
            reimbursementData = ReimbursementModel()
        }
    }

    fun reload(){
        // The loading dialog is shown before either branch, including the one that ends in the
        // retry dialog.
        ViewUtils.showLoading(mainActivity.loadingDialog, mainActivity)

        // Prepared with the reimbursement title on every call, but sent to the user only from the
        // else branch after its content is set.
        val identifier = MessageResult()
        identifier.showTitleResourceFail(requireContext(), R.string.LABEL_REIMBURSEMENT_TITLE)

        if(reimbursementData!!.token != null){
            // A new model carrying only the token is sent, not reimbursementData itself.
            val selectReimbursement = ReimbursementModel()
            selectReimbursement.token = reimbursementData!!.token
            // viewModelScope is cancelled when the view model is cleared, which stops any request
            // still running.
            val coroutineScope = viewModel.viewModelScope
            ViewUtils.launch(coroutineScope, viewModel.dispatcher, SelectMaternityReimbursementCoroutine(viewModel, selectReimbursement, null))
        }else{
            identifier.messageContent = requireContext().getString(R.string.CONTENT_REIMBURSEMENT_TOKEN_EMPTY)
            // The retry dialog gets ListRefreshTask with this fragment and the value 0, unlike the
            // 2 used for swipe-refresh.
            mainActivity.showRetryDialog(identifier, ListRefreshTask(this, 0))
        }
    }

    /** The refresh task's name for [reload]. */
    fun loadData() = reload()

    /** What the refresh task shows its loading dialog over. */
    fun getRefreshMessage(): android.content.Context = requireActivity()
}
