/*
 * Shows the maternity reimbursement list. The view is inflated into a binding, and a spinner
 * adapter is filled from the filter enum. The year picker, list adapter, swipe refresh and buttons
 * are wired to handler objects, and the view model's detail LiveData is observed. Each resume
 * calls submitReimbursement with an empty model, which shows the progress dialog, sets the
 * maternity type, turns the model into a page query and asks the view model to load. Results come
 * back through the observer registered in onViewCreated. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated must run before the first submit because it
 * sets mainActivity and the view model.
 */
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
import androidx.lifecycle.ViewModelProvider
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.landing.tasks.ReimbursementCallback
import app.landing.tasks.ResponseObserver
import app.list.ReimbursementListAdapter
import app.list.SpinnerAdapter
import app.claim.ReimbursementFilter
import base.BaseFragment
import app.eventloop.ViewUtils
import app.model.ReimbursementModel
import app.model.KeyValue
import app.base.PageQuery
import app.api.StepDetailViewModel
import app.datepicker.YearPickerDialog
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementGeneralBinding

class MaternityReimbursementFragment : BaseFragment() {

    /**
     * Handed to the list adapter in onViewCreated; it is a val, so the reference given to the
     * adapter never changes.
     */
    @JvmField val reimbursementList = ArrayList<Any>()
    /**
     * Holds every enum constant in declaration order; onViewCreated turns each one into one
     * spinner entry.
     */
    val reimbursementTypes = ReimbursementFilter.values().toList()
    lateinit var _adapterRecyclerViewReimbursementGeneral: ReimbursementListAdapter
    lateinit var _viewModelReimbursementGeneral: StepDetailViewModel
    /**
     * Fixed filter; submitReimbursement writes it into every request body.
     */
    @JvmField val selectedReimbursementType = ReimbursementFilter.MaternityReimbursement
    @JvmField var isFirstLoad = true
    lateinit var _yearPickerDialogWidget: YearPickerDialog
    /** The same year picker and list adapter, under the names the list's click handler reads. */
    @JvmField var yearPickerDialog: YearPickerDialog? = null
    @JvmField var reimbursementGeneralAdapter: app.adapter.BaseListAdapter? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! reads in onViewCreated
     * rely on that window.
     */
    @JvmField var binding: FragmentReimbursementGeneralBinding? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val newBinding = FragmentReimbursementGeneralBinding.inflate(inflater, container, false)
        // Stored before the root is returned so that onViewCreated, which runs afterwards, finds
        // it set.
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view hierarchy alive while it
        // sits on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the list reloads each
        // time with an empty model; submitReimbursement fills in the type.
        submitReimbursement(ReimbursementModel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException under any other activity; this must be set before onResume,
        // because submitReimbursement reads the activity's progress dialog and gson.
        mainActivity = activity as MainActivity
        // Scoped to this fragment, so the same instance survives configuration changes but is
        // cleared when the fragment is removed.
        _viewModelReimbursementGeneral = ViewModelProvider(this).get(StepDetailViewModel::class.java)

        val spinnerStatusAdapter = SpinnerAdapter(requireContext())
        // Item type check of the generic item loader; always true for this enum
        if (ReimbursementFilter::class == ReimbursementFilter::class) {
            for (type in reimbursementTypes) {
                // intName is a string resource id resolved to the shown label; KeyValue keeps the
                // enum constant as the key.
                val label = spinnerStatusAdapter.context.getString(type.intName)
                spinnerStatusAdapter.items.add(KeyValue(type, label))
            }
            // Notifies once, after all items are added, rather than once per item.
            spinnerStatusAdapter.notifyDataSetChanged()
        }

        _yearPickerDialogWidget = YearPickerDialog()
        yearPickerDialog = _yearPickerDialogWidget

        binding!!.includeHeaderGeneral.also { header ->
            setHeader(
                R.string.LABEL_REIMBURSEMENT_MATERNITY,
                R.string.LABEL_SUBTITLE,
                header as IncludeHeaderGeneralBinding
            )
        }

        // clipToOutline makes the list draw only inside its outline, so rows follow a rounded
        // background shape.
        binding!!.recyclerViewReimbursementGeneral.also { recyclerView ->
            (recyclerView as RecyclerView).clipToOutline = true
        }

        // The adapter is built over reimbursementList, the list defined above.
        _adapterRecyclerViewReimbursementGeneral = ReimbursementListAdapter(
            requireContext(),
            reimbursementList,
            ReimbursementCallback(3, this),
            2
        )
        reimbursementGeneralAdapter = app.adapter.BaseListAdapter(_adapterRecyclerViewReimbursementGeneral)
        (binding!!.recyclerViewReimbursementGeneral as RecyclerView).adapter = _adapterRecyclerViewReimbursementGeneral
        (binding!!.recyclerViewReimbursementGeneral as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        (binding!!.editTextDate as EditText).setOnClickListener(
            FragmentClickListener(this, 0)
        )

        // Handles the year set in the picker dialog.
        _yearPickerDialogWidget.onDateSetListener = DatePickerListener(this, 0)

        val refreshListener = RefreshListener(18, MaternityReimbursementAction(this, 1))
        (binding!!.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener(refreshListener)

        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack a second observer.
        _viewModelReimbursementGeneral.detailLiveData.observe(
            viewLifecycleOwner,
            ResponseObserver(15, this)
        )

        (binding!!.buttonSearch as Button).setOnClickListener(
            FragmentClickListener(this, 1)
        )

        (binding!!.buttonReset as Button).setOnClickListener(
            FragmentClickListener(this, 2)
        )

        (binding!!.radioButtonOptic as RadioButton).setOnClickListener(
            FragmentClickListener(this, 3)
        )

        (binding!!.radioButtonGeneral as RadioButton).setOnClickListener(
            FragmentClickListener(this, 4)
        )
    }

    fun submitReimbursement(requestBody: ReimbursementModel) {
        // The progress dialog is shown before the request is built and sent.
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)

        // Overwrites any type the caller set, so every request sent from here asks for maternity
        // claims.
        requestBody.type = selectedReimbursementType

        val request = PageQuery()
        // The search criteria are sent as the model's JSON text, produced by the activity's Gson
        // instance.
        request.setSearch(mainActivity.gson.toJson(requestBody))
        // Asks for at most 100 rows in a single page.
        request.setRowPerPage(100)

        _viewModelReimbursementGeneral.load(request)
    }

}
