/*
 * Lists post-maternity reimbursement claims; the claim type is fixed by selectedType. On every
 * resume, loadReimbursements takes an empty ReimbursementModel and stamps the type onto it. It
 * serialises the model with the activity's Gson into a PageQuery search string of up to 100 rows
 * and asks StepDetailViewModel to load it. Results arrive on detailLiveData through
 * ResponseObserver(18, this), which reads the binding via the underscore getter. The date field,
 * search, reset and radio buttons share ReimbursementClickListener5 keyed by integer, while the
 * year picker and swipe refresh have their own handlers.
 */
package app.reimbursement

import adapter.StepRewardAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.StepDetailViewModel
import app.base.PageQuery
import app.claim.ReimbursementFilter
import base.BaseFragment
import app.datepicker.YearPickerDialog
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import app.landing.tasks.ReimbursementCallback
import app.landing.tasks.ResponseObserver
import app.list.ReimbursementListAdapter
import app.list.SpinnerAdapter
import app.model.KeyValue
import app.model.ReimbursementModel
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding
import androidx.lifecycle.ViewModelProvider
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity

class ReimbursementPostMaternityFragment3 : BaseFragment() {

    /**
     * ViewModelProvider(this) scopes this view model to the fragment, so it outlives view
     * recreation but is not shared with the parent or activity.
     */
    private lateinit var viewModel: StepDetailViewModel

    @JvmField var adapter: ReimbursementListAdapter? = null
    /** The same adapter, under the name the list's search redraws it by. */
    @JvmField var adapterRecyclerViewReimbursementGeneral: StepRewardAdapter? = null
    @JvmField var binding: FragmentReimbursementGeneralBinding? = null

    @JvmField var firstLoad = true
    @JvmField var yearPicker: YearPickerDialog? = null
    /**
     * Every request gets this type in loadReimbursements, which overwrites any type a caller sets.
     */
    @JvmField val selectedType = ReimbursementFilter.PostMaternityReimbursement
    /**
     * Holds every ReimbursementFilter constant in declaration order, which is also the order of
     * the type labels added below.
     */
    private val types = listOf(*ReimbursementFilter.values()).toList()
    @JvmField val items = arrayListOf<Any>()

    companion object {
        const val ZERO = 0

        /** The claim-row callback reads this as the list's state marker. */
        const val DEFAULT_STATE = 0
    }

    /** The list binding as the shared response handler reads it. */
    val _getBindingFragmentReimbursementGeneralList: FragmentReimbursementGeneralBinding get() = binding!!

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
        binding = null
    }

    override fun onResume() {
        super.onResume()
        loadReimbursements(ReimbursementModel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        viewModel = ViewModelProvider(this).get(StepDetailViewModel::class.java)

        // Fill the type adapter with every reimbursement type and its label
        val adapter = SpinnerAdapter(requireContext())
        if (ReimbursementFilter::class == ReimbursementFilter::class) {
            // Each constant becomes a KeyValue whose label is resolved from its intName string
            // resource; notifyDataSetChanged runs once after all are added.
            for (type in types) {
                adapter.items.add(KeyValue(type, adapter.context.getString(type.intName)))
            }
            adapter.notifyDataSetChanged()
        }

        // A new picker is created on each view creation, and its listener is attached further down
        // before any click can open it.
        yearPicker = YearPickerDialog()

        setHeader(
            R.string.LABEL_REIMBURSEMENT_POSTMATERNITY,
            R.string.LABEL_SUBTITLE,
            binding!!.includeHeaderGeneral as IncludeHeaderGeneralBinding
        )

        (binding!!.recyclerViewReimbursementGeneral as RecyclerView).clipToOutline = true
        // Row events go to ReimbursementCallback(5, this); items is passed by reference, so the
        // response handler fills the list in place.
        this.adapter = ReimbursementListAdapter(requireContext(), items, ReimbursementCallback(5, this), 2)
        adapterRecyclerViewReimbursementGeneral = StepRewardAdapter(this.adapter!!)
        (binding!!.recyclerViewReimbursementGeneral as RecyclerView).adapter = this.adapter
        (binding!!.recyclerViewReimbursementGeneral as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        (binding!!.editTextDate as EditText).setOnClickListener(ReimbursementClickListener5(this, 0))

        // The integer 2 selects which DatePickerListener case handles the chosen year.
        yearPicker!!.onDateSetListener = DatePickerListener(this, 2)

        (binding!!.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener(
            SwipeRefreshFunction(this, 1)
        )

        // Observing with viewLifecycleOwner keeps responses from reaching the binding after
        // onDestroyView nulls it.
        viewModel.detailLiveData.observe(viewLifecycleOwner, ResponseObserver(18, this))

        (binding!!.buttonSearch as Button).setOnClickListener(ReimbursementClickListener5(this, 1))
        (binding!!.buttonReset as Button).setOnClickListener(ReimbursementClickListener5(this, 2))
        (binding!!.radioButtonOptic as RadioButton).setOnClickListener(ReimbursementClickListener5(this, 3))
        (binding!!.radioButtonGeneral as RadioButton).setOnClickListener(ReimbursementClickListener5(this, 4))
    }

    fun loadReimbursements(request: ReimbursementModel) {
        // The dialog opens before the request is sent; closing it is left to the response
        // handling.
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)
        // For example, a model holding only search filters still goes out typed as post-maternity,
        // because of this assignment.
        request.type = selectedType

        // The whole request model travels as one JSON string in the search field; this call sets a
        // page size of 100 and no page index.
        viewModel.load(PageQuery().apply {
            setSearch(mainActivity.gson.toJson(request))
            setRowPerPage(100)
        })
    }
}
