/*
 * Shows reimbursement terms and their ceilings, with a spinner that can choose any reimbursement
 * filter type, starting from all types. requestTerm serialises a ReimbursementDecree with gson
 * into the search text of a 100-row PageQuery and asks the view model for the matching terms.
 * fetchReimbursementList asks for the reimbursements under one chosen term. Results arrive through
 * two LiveData streams, deptsData and headsData, each observed by ReimbursementSummaryObserver.
 * The terms are requested again on every onStart and on each swipe-refresh.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.DeptViewModel
import app.base.PageQuery
import base.BaseFragment
import app.datepicker.YearPickerDialog
import app.eventloop.ViewUtils
import app.landing.tasks.ReimbursementCallback
import app.list.ReimbursementListAdapter
import app.list.SpinnerAdapter
import app.model.KeyValue
import app.model.ReimbursementDecree
import app.model.ReimbursementTerm
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.claim.ReimbursementFilter
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementTermBinding

class ReimbursementTermFragment : BaseFragment() {

    @JvmField
    var binding: FragmentReimbursementTermBinding? = null
    lateinit var _viewModelReimbursementTerm: DeptViewModel
    @JvmField
    val items: ArrayList<Any> = arrayListOf()
    lateinit var _adapterRecyclerViewReimbursementTerm: ReimbursementListAdapter
    lateinit var _adapterSpinnerReimbursementType: SpinnerAdapter
    @JvmField
    var reimbursementType: ReimbursementFilter = ReimbursementFilter.AllReimbursement
    @JvmField
    val reimbursementTypes: List<ReimbursementFilter> = ReimbursementFilter.values().toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentReimbursementTermBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        val note = ReimbursementDecree()
        // Every start reloads the terms with a freshly built decree filter.
        requestTerm(note)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mainActivity = activity as MainActivity
        _viewModelReimbursementTerm = ViewModelProvider(this).get(DeptViewModel::class.java)

        // This adapter is kept in a field because it is attached to the spinner below.
        _adapterSpinnerReimbursementType = SpinnerAdapter(requireContext()).apply {
            // entries are only filled in for the reimbursement type enum
            if (ReimbursementFilter::class == ReimbursementFilter::class) {
                // Entries are added in the order of reimbursementTypes, so spinner positions match
                // that list's indices.
                reimbursementTypes.map { KeyValue(it, context.getString(it.intName)) }.let(this.items::addAll)
                notifyDataSetChanged()
            }
        }

        YearPickerDialog()

        setHeader(R.string.LABEL_PROVISION_AND_PLAFOND, R.string.LABEL_SUBTITLE, binding!!.includeHeaderGeneral)

        _adapterRecyclerViewReimbursementTerm = ReimbursementListAdapter(requireContext(), items, ReimbursementCallback(7, this), 3)
        binding!!.recyclerViewReimbursementTerm.apply {
            adapter = _adapterRecyclerViewReimbursementTerm
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding!!.spinnerReimbursementType.adapter = _adapterSpinnerReimbursementType
        // Selections are handled by ChildSpinnerListener with index 2.
        binding!!.spinnerReimbursementType.onItemSelectedListener = ChildSpinnerListener(this, 2)

        // One observer class serves both streams, told apart by index: 0 for deptsData and 1 for
        // headsData.
        _viewModelReimbursementTerm.deptsData.observe(viewLifecycleOwner, ReimbursementSummaryObserver(this, 0))

        _viewModelReimbursementTerm.headsData.observe(viewLifecycleOwner, ReimbursementSummaryObserver(this, 1))

        binding!!.buttonSearch.setOnClickListener(ActionClickListener(15, this))

        binding!!.swipeRefreshLayout.setOnRefreshListener {
            val note = ReimbursementDecree()
            requestTerm(note)
        }
    }

    /**
     * Shows progress, then asks for the reimbursements under a single term. The method returns
     * nothing, and the results come back through the view model.
     */
    fun fetchReimbursementList(term: ReimbursementTerm) {
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)
        _viewModelReimbursementTerm.selectReimbursementByTerm(term)
    }

    /**
     * Builds the same kind of query as the general fragment: the model as JSON search text, capped
     * at 100 rows.
     */
    fun requestTerm(model: ReimbursementDecree) {
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)
        val query = PageQuery().apply {
            setSearch(mainActivity.gson.toJson(model))
            setRowPerPage(100)
        }
        _viewModelReimbursementTerm.selectReimbursementTerm(query)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}
