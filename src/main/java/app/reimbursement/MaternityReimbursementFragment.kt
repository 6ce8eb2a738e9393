package app.reimbursement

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
import c5.RefreshListener
import d.ViewModelStoreProvider
import d6.IncludeHeaderGeneralBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.landing.tasks.ReimbursementCallback
import app.landing.tasks.ResponseObserver
import app.list.ReimbursementListAdapter
import app.list.SpinnerAdapter
import app.claim.ENUM_REIMBURSEMENT_TYPE
import base.BaseFragment
import app.eventloop.ViewUtils
import app.model.ReimbursementModel
import app.model.SpinnerItem
import app.base.ReimbursementRequest
import app.api.StepDetailViewModel
import app.datepicker.YearPickerDialog

class MaternityReimbursementFragment : BaseFragment() {

    val reimbursementList = ArrayList<Any>()
    /**
     * Holds every enum constant in declaration order, which becomes the spinner order.
     */
    val reimbursementTypes = ENUM_REIMBURSEMENT_TYPE.values().toList()
    lateinit var _adapterRecyclerViewReimbursementGeneral: ReimbursementListAdapter
    lateinit var _viewModelReimbursementGeneral: StepDetailViewModel
    /**
     * Every submission is tagged with this type, whatever the caller put in the model.
     */
    val selectedReimbursementType = ENUM_REIMBURSEMENT_TYPE.MaternityReimbursement
    var isFirstLoad = true
    lateinit var _yearPickerDialogWidget: YearPickerDialog
    /**
     * Non-null only between onCreateView and onDestroyView; released there so the old view is not
     * retained.
     */
    var binding: com.bumptech.glide.l_2? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val newBinding = com.bumptech.glide.l_2.h(inflater, container)
        binding = newBinding
        return newBinding.g()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with an empty model, so the list reloads each time the fragment
        // returns to the foreground.
        submitReimbursement(ReimbursementModel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        // Scoped to this fragment, so the same ViewModel and its data outlive configuration
        // changes.
        _viewModelReimbursementGeneral = ViewModelStoreProvider(this).get(StepDetailViewModel::class.java)

        val spinnerStatusAdapter = SpinnerAdapter(requireContext())
        // Item type check of the generic item loader; always true for this enum
        if (ENUM_REIMBURSEMENT_TYPE::class == ENUM_REIMBURSEMENT_TYPE::class) {
            for (type in reimbursementTypes) {
                val label = spinnerStatusAdapter.context.getString(type.titleRes)
                spinnerStatusAdapter.items.add(SpinnerItem(type, label))
            }
            // One notify after all items are added instead of one per item.
            spinnerStatusAdapter.notifyDataSetChanged()
        }

        // Created before its year listener is assigned further down.
        _yearPickerDialogWidget = YearPickerDialog()

        binding!!.g.also { header ->
            setupHeader(
                R.string.LABEL_REIMBURSEMENT_MATERNITY,
                R.string.LABEL_SUBTITLE,
                header as IncludeHeaderGeneralBinding
            )
        }

        binding!!.j.also { recyclerView ->
            (recyclerView as RecyclerView).clipToOutline = true
        }

        // Shares reimbursementList by reference with the adapter.
        _adapterRecyclerViewReimbursementGeneral = ReimbursementListAdapter(
            requireContext(),
            reimbursementList,
            ReimbursementCallback(3, this),
            2
        )
        (binding!!.j as RecyclerView).adapter = _adapterRecyclerViewReimbursementGeneral
        (binding!!.j as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        (binding!!.e as EditText).setOnClickListener(
            ReimbursementClickListener(this, 0)
        )

        _yearPickerDialogWidget.onYearSelectedListener = YearSelectedListener(this, 0)

        val refreshListener = RefreshListener(18, MaternityReimbursementAction(this, 1))
        (binding!!.k as SwipeRefreshLayout).setOnRefreshListener(refreshListener)

        // Tied to viewLifecycleOwner so results stop arriving once the view is destroyed.
        _viewModelReimbursementGeneral.reimbursementResponse.observe(
            viewLifecycleOwner,
            ResponseObserver(15, this)
        )

        (binding!!.d as Button).setOnClickListener(
            ReimbursementClickListener(this, 1)
        )

        (binding!!.c as Button).setOnClickListener(
            ReimbursementClickListener(this, 2)
        )

        (binding!!.i as RadioButton).setOnClickListener(
            ReimbursementClickListener(this, 3)
        )

        (binding!!.h as RadioButton).setOnClickListener(
            ReimbursementClickListener(this, 4)
        )
    }

    /**
     * Needs mainActivity and the ViewModel set in onViewCreated; onResume only calls it after
     * that.
     */
    fun submitReimbursement(requestBody: ReimbursementModel) {
        ViewUtils.showLoading(mainActivity.getLoadingView(), mainActivity)

        // Overwrites any type already set on requestBody.
        requestBody.setReimbursementType(selectedReimbursementType)

        val request = ReimbursementRequest()
        // The model is sent as a JSON string built by the activity's converter.
        request.setBody(mainActivity.getJsonConverter().toJson(requestBody))
        // Caps one load at 100 items.
        request.setLimit(100)

        _viewModelReimbursementGeneral.loadReimbursements(request)
    }

}
