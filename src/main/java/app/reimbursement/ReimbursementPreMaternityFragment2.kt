package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.StepDetailViewModel
import app.claim.ReimbursementFilter
import app.datepicker.YearPickerDialog
import base.BaseFragment
import app.landing.tasks.ReimbursementCallback
import app.landing.tasks.ResponseObserver
import app.list.ReimbursementListAdapter
import app.list.SpinnerAdapter
import app.model.ReimbursementModel
import app.base.PageQuery
import c5.RefreshListener
import app.databinding.IncludeHeaderGeneralBinding
import app.eventloop.showLoadingDialog
import com.bumptech.glide.l_2
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity

/**
 * Lists pre-maternity reimbursements and reloads them every time the fragment resumes.
 */
class ReimbursementPreMaternityFragment2 : BaseFragment() {
    lateinit var viewModelGeneral: StepDetailViewModel
    lateinit var adapterRecyclerViewGeneral: ReimbursementListAdapter
    lateinit var yearPickerDialog: YearPickerDialog
    /**
     * Set to null in onDestroyView so the view hierarchy is not kept after the view is gone. Any
     * binding!! after that point throws.
     */
    var binding: l_2? = null
    var isFirstLoad = true
    val reimbursementType = ReimbursementFilter.PreMaternityReimbursement
    val listItems: ArrayList<Any> = ArrayList()


    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
    }

    /**
     * Holds every ReimbursementFilter value in declaration order, as the spinner options.
     */
    val reimbursementTypes =
        ReimbursementFilter.values().toList()




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = l_2.h(inflater, container)
        return binding!!.g()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }



    override fun onResume() {
        super.onResume()
        // Loads on each resume, including the first display. The empty model means only the type
        // set in submitReimbursement narrows the query.
        submitReimbursement(ReimbursementModel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be MainActivity or this cast throws.
        mainActivity = activity as MainActivity
        viewModelGeneral = ViewModelProvider(this)[StepDetailViewModel::class.java]
        val reimbursementAdapter = SpinnerAdapter(requireContext()).apply {
            refreshOptions(reimbursementTypes)
        }


        yearPickerDialog = YearPickerDialog()


        (binding!!.g as IncludeHeaderGeneralBinding).apply {
            setupHeader(
                R.string.LABEL_REIMBURSEMENT_PREMATERNITY,
                R.string.LABEL_SUBTITLE,
                this
            )
        }
        binding!!.apply {
            (j as RecyclerView).apply {
                clipToOutline = true
                adapterRecyclerViewGeneral = ReimbursementListAdapter(requireContext(), listItems, ReimbursementCallback(clickCallbackCase = 6, owner = this@ReimbursementPreMaternityFragment2), 2)
                adapter = adapterRecyclerViewGeneral
                layoutManager = LinearLayoutManager(requireContext())
            }
            (e as EditText).setOnClickListener(
                ReimbursementClickListener4(
                    owner = this@ReimbursementPreMaternityFragment2,
                    action = 0
                )
            )


            yearPickerDialog.onDateSetListener = DatePickerListener(
                owner = this@ReimbursementPreMaternityFragment2,
                action = 3
            )


            (k as SwipeRefreshLayout).setOnRefreshListener(
                RefreshListener(clickCallback = 18, action = ReloadAction(this@ReimbursementPreMaternityFragment2))
            )
        }

        // Tied to viewLifecycleOwner, so the observer is removed with the view and does not pile
        // up when the view is created again.
        viewModelGeneral.detailLiveData.observe(
            viewLifecycleOwner,
            ResponseObserver(clickCallbackCase = 19, owner = this)
        )
        (binding!!.d as Button).setOnClickListener(ReimbursementClickListener4(action = 1,owner = this@ReimbursementPreMaternityFragment2))
        (binding!!.c as Button).setOnClickListener(ReimbursementClickListener4(action = 2,owner = this@ReimbursementPreMaternityFragment2))

        (binding!!.i as RadioButton).setOnClickListener(ReimbursementClickListener4(action = 3,owner = this@ReimbursementPreMaternityFragment2))
        (binding!!.h as RadioButton).setOnClickListener(ReimbursementClickListener4(action = 4,owner = this@ReimbursementPreMaternityFragment2))



    }


    /**
     * The caller's item is modified: its type is always overwritten with reimbursementType. The
     * loading dialog appears before the request, and each load asks for a page of 100 entries.
     */
    fun submitReimbursement(item: ReimbursementModel) {
        showLoadingDialog(baseActivity().progressDialog, baseActivity())
        item.type = reimbursementType
        val pageQuery = PageQuery().apply {
            data = baseActivity().gson.toJson(item)
            pageSize = 100
        }
        viewModelGeneral.load(pageQuery)
    }


}
