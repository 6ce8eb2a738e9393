/*
 * Lists reimbursements of one fixed type, the optic one, in a recycler view. requestReimbursements
 * sets that type on a filter model and serialises it to JSON with gson as the search text of a
 * 100-row PageQuery. It then hands the query to the view model, and the results come back through
 * detailLiveData to ResponseObserver(17, this). The list reloads on every onStart and on each
 * swipe-refresh. The date field, the year picker, the search and reset buttons, and the two radio
 * buttons are all sent to ClickHandler2 or DatePickerListener, each with its own index.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StepDetailViewModel
import app.base.PageQuery
import base.BaseFragment
import app.datepicker.YearPickerDialog
import app.eventloop.ViewUtils
import app.landing.tasks.ReimbursementCallback
import app.landing.tasks.ResponseObserver
import app.list.ReimbursementListAdapter
import app.list.SpinnerAdapter
import app.model.KeyValue
import app.model.ReimbursementModel as ModelReimbursement
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.claim.ReimbursementFilter
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding

class ReimbursementGeneralFragment : BaseFragment() {

    @JvmField
    var binding: FragmentReimbursementGeneralBinding? = null
    @JvmField
    var firstLoad = true
    lateinit var _viewModelReimbursementGeneral: StepDetailViewModel
    @JvmField
    val items: ArrayList<Any> = arrayListOf()
    lateinit var _adapterRecyclerViewReimbursementGeneral: ReimbursementListAdapter
    lateinit var _yearPickerDialogWidget: YearPickerDialog
    @JvmField
    val reimbursementType: ReimbursementFilter = ReimbursementFilter.OpticReimbursement
    val reimbursementTypes: List<ReimbursementFilter> = ReimbursementFilter.values().toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentReimbursementGeneralBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the fragment reloads the list using a freshly
        // constructed model.
        requestReimbursements(ModelReimbursement())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mainActivity = activity as MainActivity
        // Scoped to this fragment, so the view model outlives configuration changes of this
        // fragment.
        _viewModelReimbursementGeneral = ViewModelProvider(this).get(StepDetailViewModel::class.java)

        SpinnerAdapter(requireContext()).apply {
            // entries are only filled in for the reimbursement type enum
            if (ReimbursementFilter::class == ReimbursementFilter::class) {
                // Each enum value becomes a KeyValue that pairs the value with the localized label
                // found through its intName resource.
                reimbursementTypes.map { KeyValue(it, context.getString(it.intName)) }.let(this.items::addAll)
                notifyDataSetChanged()
            }
        }

        _yearPickerDialogWidget = YearPickerDialog()

        setHeader(R.string.LABEL_REIMBURSEMENT_OPTIC, R.string.LABEL_SUBTITLE, binding!!.includeHeaderGeneral)

        binding!!.recyclerViewReimbursementGeneral.clipToOutline = true
        // The adapter gets the same items list this fragment holds. Item events go to
        // ReimbursementCallback with index 4.
        _adapterRecyclerViewReimbursementGeneral = ReimbursementListAdapter(requireContext(), items, ReimbursementCallback(4, this), 2)
        binding!!.recyclerViewReimbursementGeneral.apply {
            adapter = _adapterRecyclerViewReimbursementGeneral
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding!!.editTextDate.setOnClickListener(ClickHandler2(this, 0))

        // Dates chosen in the year picker go to DatePickerListener with index 1.
        _yearPickerDialogWidget.onDateSetListener = DatePickerListener(this, 1)

        binding!!.swipeRefreshLayout.setOnRefreshListener { requestReimbursements(ModelReimbursement()) }

        _viewModelReimbursementGeneral.detailLiveData.observe(viewLifecycleOwner, ResponseObserver(17, this))
        binding!!.buttonSearch.setOnClickListener(ClickHandler2(this, 1))

        binding!!.buttonReset.setOnClickListener(ClickHandler2(this, 2))

        binding!!.radioButtonOptic.setOnClickListener(ClickHandler2(this, 3))

        binding!!.radioButtonGeneral.setOnClickListener(ClickHandler2(this, 4))
    }

    fun requestReimbursements(notes: ModelReimbursement) {
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)
        // The caller's model is changed in place: its type is overwritten with the fixed optic
        // type before it is serialised.
        notes.apply {
            type = reimbursementType
        }.let { it ->

            PageQuery().apply {
                setSearch(mainActivity.gson.toJson(it))
                // At most 100 rows are asked for, and no further page is requested here.
                setRowPerPage(100)
            }.let { _viewModelReimbursementGeneral.load(it) }
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
