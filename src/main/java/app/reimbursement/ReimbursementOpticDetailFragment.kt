/*
 * Shows an optic reimbursement's detail screen and reloads it by token. onCreateView looks up
 * every required child view and builds the view binding by hand. onViewCreated then wires the
 * adapters, pull-to-refresh, the response observer and the close button onto that binding. On each
 * resume, a draft that carries a token triggers submitReimbursement, which launches a lookup by
 * that token through the view model; results return through eventsData to ResponseObserver. The
 * binding is only valid between onCreateView and onDestroyView.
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
import app.api.OpticReimbursementSelectByToken
import app.api.TimelineViewModel
import base.BaseFragment
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementOpticDetailBinding as OpticBinding
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import app.landing.tasks.ResponseObserver
import app.list.GalleryAdapter
import app.list.ReimbursementListAdapter
import app.model.MessageResult
import app.model.ReimbursementModel
import androidx.lifecycle.ViewModelProvider
import c5.RefreshListener
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import androidx.lifecycle.viewModelScope

class ReimbursementOpticDetailFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; submitReimbursement reads it, so calling that method before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TimelineViewModel
    /**
     * Built in onCreateView over approvalItems, and attached to recyclerViewApproval in
     * onViewCreated.
     */
    lateinit var approvalAdapter: ReimbursementListAdapter
    /**
     * Built in onViewCreated over items, and attached to recyclerViewAttachment there.
     */
    lateinit var attachmentAdapter: GalleryAdapter

    /**
     * Passed to approvalAdapter as its item list.
     */
    val approvalItems = ArrayList<Any>()
    /**
     * Passed to the GalleryAdapter as its item list.
     */
    val items = ArrayList<Any>()

    /**
     * Non-null only between onCreateView and onDestroyView; most uses go through !!, so touching
     * it outside that window throws.
     */
    @JvmField
    var binding: OpticBinding? = null

    /**
     * onViewCreated fills in an empty model if none was set, and onResume reloads only when it
     * carries a token.
     */
    @JvmField
    var reimbursementDraft: ReimbursementModel? = null

    companion object {
        const val defaultTab = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_reimbursement_optic_detail, container, false)

        // Every child view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(viewId: Int): T {
            // The cast below is unchecked, so a view of the wrong class is not caught inside this
            // helper.
            val child: View? = view.findViewById(viewId)
            @Suppress("UNCHECKED_CAST")
            return child as T?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        }

        val buttonClose = requireChild<Button>(R.id.buttonClose)
        val includeHeaderGeneral = IncludeHeaderGeneralBinding.bind(requireChild<View>(R.id.includeHeaderGeneral))
        val linearLayoutInformation = requireChild<LinearLayout>(R.id.linearLayoutInformation)
        val recyclerViewApproval = requireChild<RecyclerView>(R.id.recyclerViewApproval)
        val recyclerViewAttachment = requireChild<RecyclerView>(R.id.recyclerViewAttachment)
        val swipeRefreshLayout = requireChild<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val textViewAttachment = requireChild<TextView>(R.id.textViewAttachment)
        val textViewBenefitRecipient = requireChild<TextView>(R.id.textViewBenefitRecipient)
        // Results that are discarded still assert that the view exists, although the binding
        // constructor does not take them.
        requireChild<TextView>(R.id.textViewDate)
        requireChild<TextView>(R.id.textViewDescriptionLabel)
        requireChild<TextView>(R.id.textViewExplanationFrameReimburse)
        requireChild<TextView>(R.id.textViewExplanationLensReimburse)
        requireChild<TextView>(R.id.textViewExplanationTreatmentReimburse)
        val textViewFrameCost = requireChild<TextView>(R.id.textViewFrameCost)
        requireChild<TextView>(R.id.textViewFrameCostLabel)
        val textViewFrameCoveredCost = requireChild<TextView>(R.id.textViewFrameCoveredCost)
        val textViewFrameCoveredCostLabel = requireChild<TextView>(R.id.textViewFrameCoveredCostLabel)
        val textViewLensCost = requireChild<TextView>(R.id.textViewLensCost)
        requireChild<TextView>(R.id.textViewLensCostLabel)
        val textViewLensCoveredCost = requireChild<TextView>(R.id.textViewLensCoveredCost)
        requireChild<TextView>(R.id.textViewLensCoveredCostLabel)
        val textViewNote = requireChild<TextView>(R.id.textViewNote)
        val textViewPlafondFrame = requireChild<TextView>(R.id.textViewPlafondFrame)
        val textViewPlafondFrameLabel = requireChild<TextView>(R.id.textViewPlafondFrameLabel)
        val textViewPlafondLens = requireChild<TextView>(R.id.textViewPlafondLens)
        val textViewPlafondLensLabel = requireChild<TextView>(R.id.textViewPlafondLensLabel)
        val textViewReceiptDate = requireChild<TextView>(R.id.textViewReceiptDate)
        val textViewReceiptDateLabel = requireChild<TextView>(R.id.textViewReceiptDateLabel)
        val textViewRejectedNote = requireChild<TextView>(R.id.textViewRejectedNote)
        val textViewRejectedNoteLabel = requireChild<TextView>(R.id.textViewRejectedNoteLabel)
        val textViewRelationshipWithUser = requireChild<TextView>(R.id.textViewRelationshipWithUser)
        val textViewReviseNote = requireChild<TextView>(R.id.textViewReviseNote)
        val textViewReviseNoteLabel = requireChild<TextView>(R.id.textViewReviseNoteLabel)
        requireChild<TextView>(R.id.textViewRole)
        val textViewTotalCostReceipt = requireChild<TextView>(R.id.textViewTotalCostReceipt)
        val textViewTotalCostReceiptLabel = requireChild<TextView>(R.id.textViewTotalCostReceiptLabel)
        val textViewTotalCoveredCost = requireChild<TextView>(R.id.textViewTotalCoveredCost)
        val textViewTotalCoveredCostLabel = requireChild<TextView>(R.id.textViewTotalCoveredCostLabel)
        val textViewTreatmentCost = requireChild<TextView>(R.id.textViewTreatmentCost)
        val textViewTreatmentCostLabel = requireChild<TextView>(R.id.textViewTreatmentCostLabel)
        val textViewTreatmentCoveredCost = requireChild<TextView>(R.id.textViewTreatmentCoveredCost)
        val textViewTreatmentCoveredCostLabel = requireChild<TextView>(R.id.textViewTreatmentCoveredCostLabel)
        val textViewUserName = requireChild<TextView>(R.id.textViewUserName)
        val textViewUserNameLabel = requireChild<TextView>(R.id.textViewUserNameLabel)

        // Arguments must follow the binding constructor's order, and the cast fails unless the
        // layout root is a LinearLayout.
        binding = OpticBinding(
            view as LinearLayout,
            buttonClose, includeHeaderGeneral, linearLayoutInformation, recyclerViewApproval, recyclerViewAttachment,
            swipeRefreshLayout, textViewAttachment, textViewBenefitRecipient, textViewFrameCost, textViewFrameCoveredCost,
            textViewFrameCoveredCostLabel, textViewLensCost, textViewLensCoveredCost, textViewNote, textViewPlafondFrame,
            textViewPlafondFrameLabel, textViewPlafondLens, textViewPlafondLensLabel, textViewReceiptDate, textViewReceiptDateLabel,
            textViewRejectedNote, textViewRejectedNoteLabel, textViewRelationshipWithUser, textViewReviseNote, textViewReviseNoteLabel,
            textViewTotalCostReceipt, textViewTotalCostReceiptLabel, textViewTotalCoveredCost, textViewTotalCoveredCostLabel, textViewTreatmentCost,
            textViewTreatmentCostLabel, textViewTreatmentCoveredCost, textViewTreatmentCoveredCostLabel, textViewUserName, textViewUserNameLabel
        )

        // The click lambda does nothing, so taps on approval rows have no effect from here.
        approvalAdapter = ReimbursementListAdapter(
            requireContext(),
            approvalItems,
            { },
            1
        )

        // binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the views are released here.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from another screen, so a tokened draft is
        // fetched again each time.
        reimbursementDraft?.let {
            if (it.token != null) {
                submitReimbursement()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        mainActivity = (activity as MainActivity)

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel =
            ViewModelProvider(this).get(TimelineViewModel::class.java)

        binding!!.apply {
            setHeader(R.string.LABEL_REIMBURSEMENT_TITLE, R.string.LABEL_SUBTITLE, includeHeaderGeneral)

            attachmentAdapter = GalleryAdapter(
                requireContext(), items,
                AttachmentActions(this@ReimbursementOpticDetailFragment, 2),
                1
            )

            (swipeRefreshLayout as SwipeRefreshLayout).apply {
                // Pull-to-refresh hands off to SwipeRefreshTask with argument 2; the retry dialog
                // below builds one with 0.
                setOnRefreshListener(RefreshListener(18, SwipeRefreshTask(this@ReimbursementOpticDetailFragment, 2)))
            }

            // Tied to viewLifecycleOwner, so delivery stops once the view is destroyed and the
            // observer outlives no binding.
            viewModel.eventsData.observe(viewLifecycleOwner, ResponseObserver(16, this@ReimbursementOpticDetailFragment))

            (recyclerViewAttachment as RecyclerView).apply {
                adapter = attachmentAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            recyclerViewApproval.apply {
                adapter = approvalAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Click to close Fragment
            buttonClose.setOnClickListener(ActionClickListener(14, this@ReimbursementOpticDetailFragment))

            // Placed after the wiring so that the reimbursementDraft!! in submitReimbursement
            // cannot throw once this has run.
            if (reimbursementDraft == null) reimbursementDraft = ReimbursementModel()
        }
    }

    fun submitReimbursement() {
        // Shown before either branch, so both the token lookup and the retry path start with the
        // dialog visible.
        mainActivity.progressDialog.show()

        // Given its failure title up front but only shown in the no-token branch below.
        val messageResult = MessageResult()
        messageResult.showTitleResourceFail(requireContext(), R.string.LABEL_REIMBURSEMENT_TITLE)

        // A non-null token takes the lookup path, and a null token falls through to run.
        reimbursementDraft!!.token?.let {
            // The request model carries only the token, not the rest of the draft's fields.
            val token = ReimbursementModel()
            token.apply {
                this.token = reimbursementDraft?.token
            }

            // Running in viewModelScope cancels the lookup if the view model is cleared, and the
            // result is delivered through eventsData.
            ViewUtils.launch(
                viewModel.viewModelScope,
                viewModel.dispatcher,
                OpticReimbursementSelectByToken(viewModel, token, null)
            )
        } ?: run {
            // The message explains that there is no token to look up.
            messageResult.messageContent = requireContext().resources.getString(R.string.CONTENT_REIMBURSEMENT_TOKEN_EMPTY)

            // Retrying hands off to SwipeRefreshTask, the same task type that pull-to-refresh
            // uses.
            mainActivity.showRetryDialog(messageResult, SwipeRefreshTask(this, 0))
        }
    }

}
