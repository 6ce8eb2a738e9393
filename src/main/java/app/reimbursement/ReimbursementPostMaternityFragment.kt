/*
 * Shows the detail of one post-maternity reimbursement, and lets the user refresh it and open its
 * claim letter. A ReimbursementModel with a token is expected before the view appears. onResume
 * and swipe-to-refresh then call fetchReimbursementData, which asks TaskViewModel for the record,
 * and the reply arrives on resultTwo, whose observer hands it to a PostMaternityDetailCallback.
 * Letter requests go through fetchLetter and come back on resultSix to the same callback type.
 * bindReimbursement copies a model into the view binding and refills the attachment and approval
 * lists; mainActivity and the view model are only set in onViewCreated, so fetching must happen
 * after it.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementPostmaternityDetailBinding
import base.BaseFragment
import app.claim.ActivityStatus
import app.claim.ClaimStatus
import app.claim.ReimbursementStatus
import util.DateFormatter
import app.format.CurrencyFormatter
import app.list.GalleryAdapter
import app.list.ReimbursementListAdapter
import app.model.Approval
import app.model.ApprovalRecord
import app.model.LetterAttachment
import app.model.MessageResult
import app.model.PostMaternityReimbursementAttachment
import app.model.ReimbursementModel
import app.eventloop.ViewUtils
import app.api.TaskViewModel
import java.util.ArrayList
import app.extensions.amountText

class ReimbursementPostMaternityFragment : BaseFragment() {
    /**
     * Its fileName becomes the letter label in bindReimbursement; nothing in this class assigns
     * it, so it is set from outside.
     */
    @JvmField var formatter: LetterAttachment = LetterAttachment()
    /**
     * Backing list for the attachment gallery; bindReimbursement refills it in place and then
     * notifies the adapter, so this same instance must stay in use.
     */
    private val attachments = ArrayList<PostMaternityReimbursementAttachment>()
    private val approvals = ArrayList<ApprovalRecord>()
    /**
     * Must be set before the view appears for anything to load, because fetching only proceeds
     * when its token is non-null.
     */
    @JvmField var reimbursementModel: ReimbursementModel? = null
    private lateinit var _adapterRecyclerViewReimbursementApproval: ReimbursementListAdapter
    private lateinit var _viewModelReimbursementPostMaternity: TaskViewModel
    private lateinit var _adapterRecyclerViewPostMaternityReimbursementAttachment: GalleryAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, so code that uses binding!! must run
     * in that window.
     */
    @JvmField var binding: FragmentReimbursementPostmaternityDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReimbursementPostmaternityDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the observers use binding?. and so
        // tolerate this null.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        reimbursementModel?.let {
            // Runs on every resume, including returns from other screens, so the detail is
            // reloaded each time; with no token nothing is fetched here.
            if (it.token != null) { fetchReimbursementData()}
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = activity as MainActivity
        _viewModelReimbursementPostMaternity = ViewModelProvider(this).get(TaskViewModel::class.java)

        setHeader(R.string.LABEL_REIMBURSEMENT_TITLE, R.string.LABEL_SUBTITLE, binding!!.includeHeaderGeneral)

        _adapterRecyclerViewPostMaternityReimbursementAttachment = GalleryAdapter(requireContext(), attachments,
            AttachmentActions(this, 4), 2)
        // The empty lambda makes taps on approval rows do nothing.
        _adapterRecyclerViewReimbursementApproval = ReimbursementListAdapter(requireContext(), approvals, { _ ->
        }, 1)

        val swipeRefreshLayout = binding!!.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener { fetchReimbursementData() }

        // Shared by both observers: the letter result is shown against the last loaded reimbursement
        var modelReimbursement = ReimbursementModel()

        // Detail reply: it ends the refresh spinner before dispatching. The 0 passed to
        // PostMaternityDetailCallback marks the detail reply, while the letter observer below
        // passes 1.
        _viewModelReimbursementPostMaternity.resultTwo.observe(viewLifecycleOwner) {
            binding?.swipeRefreshLayout?.isRefreshing = false
            // The cast throws if the view model ever posts anything other than a MessageResult.
            val response = it as MessageResult
            response.dispatchResponse(PostMaternityDetailCallback(response, this, 0))
        }
        _viewModelReimbursementPostMaternity.resultSix.observe(viewLifecycleOwner) {
            val response = it as MessageResult
            response.dispatchResponse(PostMaternityDetailCallback(response, this, 1))
        }

        binding!!.recyclerViewAttachment.apply {
            adapter = _adapterRecyclerViewPostMaternityReimbursementAttachment
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding!!.recyclerViewApproval.apply {
            adapter = _adapterRecyclerViewReimbursementApproval
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding!!.buttonClose.setOnClickListener {
            mainActivity.onBackPressedDispatcher.onBackPressed()
        }
        // Guarantees a non-null model once the view exists, so the later reimbursementModel!!
        // calls hold.
        if (reimbursementModel == null) {
            reimbursementModel = ReimbursementModel()
        }
    }

    fun fetchReimbursementData() {
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)
        val result = MessageResult()
        // The failure title is prepared first, so the same MessageResult can be shown directly
        // when the token is missing.
        result.showTitleResourceFail(requireContext(), R.string.LABEL_REIMBURSEMENT_TITLE)
        if (reimbursementModel!!.token != null) {
            // Sends a fresh model holding only the token, so none of the held model's other fields
            // travel with the request.
            _viewModelReimbursementPostMaternity.selectPostMaternityReimbursement(
                ReimbursementModel().apply { token = reimbursementModel!!.token })
        } else {
            result.messageContent = requireContext().getString(R.string.CONTENT_REIMBURSEMENT_TOKEN_EMPTY)
            // With no token the user is told why, and the lambda passed to showResponse navigates
            // back.
            mainActivity.showResponse(result) { mainActivity.onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * Needs a live binding. A null field leaves whatever text the view already had, so rebinding
     * with a sparser model does not clear older values.
     */
    fun bindReimbursement(modelReimbursementGeneral: ReimbursementModel) {
        with(binding!!) {
            if (modelReimbursementGeneral.modelPostMaternityReimbursement != null) {
                if (modelReimbursementGeneral.modelPostMaternityReimbursement?.maternityNumber != null) {
                    textViewChildNumber.setText(modelReimbursementGeneral.modelPostMaternityReimbursement!!.maternityNumber!!.labelRes)
                }
                if (modelReimbursementGeneral.modelPostMaternityReimbursement?.childBirthDate != null) {
                    textViewChildBirthDate.text = DateFormatter.format(modelReimbursementGeneral.modelPostMaternityReimbursement!!.childBirthDate!!)
                }
                if (modelReimbursementGeneral.modelPostMaternityReimbursement?.receiptDate != null) {
                    textViewReceiptDate.text = DateFormatter.format(modelReimbursementGeneral.modelPostMaternityReimbursement!!.receiptDate!!)
                }
                if ((modelReimbursementGeneral.modelPostMaternityReimbursement?.treatmentCost) != null) {
                    textViewTreatmentCost.text = amountText(CurrencyFormatter
                        .format(modelReimbursementGeneral.modelPostMaternityReimbursement!!.treatmentCost!!))
                }
                // A null attachment list counts as empty and gives an empty gallery; the list is
                // cleared only when the post-maternity part is present.
                val listDataEmpty = modelReimbursementGeneral.modelPostMaternityReimbursement?.attachments?.isEmpty() ?: true
                attachments.clear()
                if (!listDataEmpty) {
                    modelReimbursementGeneral.modelPostMaternityReimbursement!!.attachments!!.forEach {
                        it.buildFileName()
                        // Only active attachments are shown. For example, three attachments with
                        // one not Active leave two rows, yet buildFileName runs on all three.
                        if (it.state == ActivityStatus.Active) {
                            attachments.add(it)
                        }
                    }
                }
                _adapterRecyclerViewPostMaternityReimbursementAttachment.notifyDataSetChanged()
            }
            if (modelReimbursementGeneral.coveredCostTotal != null) {
                textViewTreatmentReimburseCost.text = amountText(CurrencyFormatter.format(modelReimbursementGeneral.coveredCostTotal!!))
            }
            textViewNote.text = modelReimbursementGeneral.note ?: getString(R.string.CONTENT_EMPTY)
            // The information block shows only for Approved status and is hidden for every other
            // status.
            linearLayoutInformation.visibility = if (modelReimbursementGeneral.status == ReimbursementStatus.Approved) View.VISIBLE else View.GONE
            // These views are only ever made visible here, never hidden, so they stay shown after
            // a later bind where revisedOn is null.
            if (modelReimbursementGeneral.revisedOn != null) {
                textViewReviseNoteLabel.apply {
                    visibility = View.VISIBLE
                    setText(modelReimbursementGeneral.revisedNoteLabel)
                }
                textViewReviseNote.apply {
                    visibility = View.VISIBLE
                    text = modelReimbursementGeneral.revisedNote ?: getString(R.string.NO_NOTES)
                }
            }
            // The rejected note label keeps its layout text; only its visibility changes.
            if (modelReimbursementGeneral.rejectedNote != null) {
                textViewRejectedNoteLabel.visibility = View.VISIBLE
                textViewRejectedNote.apply {
                    visibility = View.VISIBLE
                    text = modelReimbursementGeneral.rejectedNote ?: getString(R.string.NO_NOTES)
                }
            }
            // The history is replaced on every bind, so it never piles up across refreshes.
            approvals.clear()
            approvals.addAll(modelReimbursementGeneral.getApprovalHistory(requireContext()))
            _adapterRecyclerViewReimbursementApproval.notifyDataSetChanged()

            // The letter is only offered once the claim is paid or its voucher has been created
            if (modelReimbursementGeneral.modelLetterGeneral?.status == ClaimStatus.Paid || modelReimbursementGeneral.modelLetterGeneral?.status == ClaimStatus.VoucherCreated) {
                iconNote.setImageResource(R.drawable.icon_pdf)
                idInformationAttachment.visibility = View.VISIBLE
                idInformationAttachment.text = formatter.fileName
                textViewInformationReimbursementStatus.text = resources.getString(R.string.CONTENT_INFORMATION_AFNNOTES)
                // The letter listener is attached only in this branch, so the icon does nothing
                // for other letter statuses.
                iconNote.setOnClickListener(ContentClickListener(this@ReimbursementPostMaternityFragment, 1))
            }
        }
    }

    /** Asks for the claim letter's attachment; the reply comes back through resultSix. */
    fun fetchLetter(approval: Approval) = _viewModelReimbursementPostMaternity.selectLetterAttachment(approval)

    companion object {
        /** Read, for nothing, by the post-maternity form's steps. */
        const val INIT_MARKER = 0

        /** Read, for nothing, by the detail's observer. */
        const val DEFAULT_VALUE = 0
    }
}
