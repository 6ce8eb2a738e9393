/*
 * Shows the pre-maternity reimbursement list. On every resume it builds a search request from an
 * empty ReimbursementModel and asks StepDetailViewModel to load it, and the results come back
 * through detailLiveData to a ResponseObserver. onViewCreated must run before any load, because it
 * creates viewModelGeneral, the list adapter over listItems and the year picker. It also wires the
 * date field, search, reset, radio buttons and pull-to-refresh to listener objects that each hold
 * this fragment and a numeric selector. The view binding exists only between onCreateView and
 * onDestroyView.
 */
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
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity

class ReimbursementPreMaternityFragment2 : BaseFragment() {
    lateinit var viewModelGeneral: StepDetailViewModel
    lateinit var adapterRecyclerViewGeneral: ReimbursementListAdapter
    lateinit var yearPickerDialog: YearPickerDialog
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access assumes the view
     * exists, so touching it outside that window throws a NullPointerException.
     */
    @JvmField var binding: FragmentReimbursementGeneralBinding? = null
    @JvmField var isFirstLoad = true
    @JvmField val reimbursementType = ReimbursementFilter.PreMaternityReimbursement
    @JvmField val listItems: ArrayList<Any> = ArrayList()


    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
    }

    /**
     * All ReimbursementFilter values in declaration order, given to the spinner adapter built in
     * onViewCreated.
     */
    val reimbursementTypes =
        ReimbursementFilter.values().toList()




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReimbursementGeneralBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // itself may live on.
        binding = null
    }



    override fun onResume() {
        super.onResume()
        // An empty model means no filters: submitReimbursement fills in only the type, so each
        // return to this screen reloads the whole pre-maternity list.
        submitReimbursement(ReimbursementModel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is unchecked, so hosting this fragment in any activity other than MainActivity
        // throws ClassCastException here.
        mainActivity = activity as MainActivity
        // Scoped to this fragment, so the view model and its detailLiveData outlive configuration
        // changes but not the fragment's removal.
        viewModelGeneral = ViewModelProvider(this)[StepDetailViewModel::class.java]
        val reimbursementAdapter = SpinnerAdapter(requireContext()).apply {
            refreshOptions(reimbursementTypes)
        }


        yearPickerDialog = YearPickerDialog()


        (binding!!.includeHeaderGeneral as IncludeHeaderGeneralBinding).apply {
            setHeader(
                R.string.LABEL_REIMBURSEMENT_PREMATERNITY,
                R.string.LABEL_SUBTITLE,
                this
            )
        }
        binding!!.apply {
            (recyclerViewReimbursementGeneral as RecyclerView).apply {
                clipToOutline = true
                // Inside the RecyclerView apply block a bare this is the RecyclerView, so the
                // labelled this is needed to hand the fragment to the callback.
                adapterRecyclerViewGeneral = ReimbursementListAdapter(requireContext(), listItems, ReimbursementCallback(6, this@ReimbursementPreMaternityFragment2), 2)
                adapter = adapterRecyclerViewGeneral
                layoutManager = LinearLayoutManager(requireContext())
            }
            (editTextDate as EditText).setOnClickListener(
                ReimbursementClickListener4(
                    this@ReimbursementPreMaternityFragment2,
                    0
                )
            )


            yearPickerDialog.onDateSetListener = DatePickerListener(
                this@ReimbursementPreMaternityFragment2,
                3
            )


            (swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener(
                RefreshListener(18, ReloadAction(this@ReimbursementPreMaternityFragment2, 1))
            )
        }

        // Observing with viewLifecycleOwner ties the subscription to the current view, so updates
        // stop after onDestroyView and a new view subscribes afresh instead of stacking observers.
        viewModelGeneral.detailLiveData.observe(
            viewLifecycleOwner,
            ResponseObserver(19, this)
        )
        (binding!!.buttonSearch as Button).setOnClickListener(ReimbursementClickListener4(this@ReimbursementPreMaternityFragment2, 1))
        (binding!!.buttonReset as Button).setOnClickListener(ReimbursementClickListener4(this@ReimbursementPreMaternityFragment2, 2))

        (binding!!.radioButtonOptic as RadioButton).setOnClickListener(ReimbursementClickListener4(this@ReimbursementPreMaternityFragment2, 3))
        (binding!!.radioButtonGeneral as RadioButton).setOnClickListener(ReimbursementClickListener4(this@ReimbursementPreMaternityFragment2, 4))



    }


    /**
     * The progress dialog is shown first; this method never hides it, leaving that to whoever
     * handles the view model's response.
     */
    fun submitReimbursement(item: ReimbursementModel) {
        ViewUtils.showDialog(baseActivity().progressDialog, baseActivity())
        // Overwrites any type the caller set, so every search from this fragment is limited to
        // pre-maternity claims.
        item.type = reimbursementType
        val pageQuery = PageQuery().apply {
            // The filter travels as the model's JSON text inside the query rather than as separate
            // query fields.
            setSearch(baseActivity().gson.toJson(item))
            // Asks for up to 100 rows; no page number is set here.
            setRowPerPage(100)
        }
        viewModelGeneral.load(pageQuery)
    }


    /** The list's reload action's name for [submitReimbursement]. */
    fun loadClaims(item: ReimbursementModel) = submitReimbursement(item)
}
