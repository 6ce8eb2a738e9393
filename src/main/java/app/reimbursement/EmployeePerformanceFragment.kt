/*
 * Shows an employee performance list inside a parent profile screen and reloads it whenever the
 * fragment resumes or the user pulls to refresh. A ReportViewModel scoped to this fragment exposes
 * resultOne, which a ResponseObserver watches from onViewCreated. loadPerformance shows the
 * activity's progress dialog and launches selectEmployeePerformanceSuspend on the view model's
 * scope. The observer can reach the list adapter through _adapterRecyclerViewEmployeePerformance,
 * and that adapter is built over the items list that this fragment holds.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.eventloop.ViewUtils
import app.list.ProfileListAdapter
import app.landing.tasks.ResponseObserver
import app.api.ReportViewModel
import app.api.selectEmployeePerformanceSuspend
import app.model.EmployeeAssessment
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeeperformanceBinding
import base.BaseFragment


class EmployeePerformanceFragment : BaseFragment() {

    lateinit var viewModel : ReportViewModel
    @JvmField var binding : FragmentProfileEmployeeperformanceBinding? = null
    /**
     * Held at fragment level and passed to the adapter, so the same list instance lasts across
     * view rebuilds while the fragment instance lives.
     */
    @JvmField val items: ArrayList<Any> = arrayListOf()
    /**
     * Set in onViewCreated, so reading this field or the getter above any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : ProfileListAdapter

    /** The adapter under the name the response handler reads it by. */
    val _adapterRecyclerViewEmployeePerformance: ProfileListAdapter
        get() = adapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_profile_employeeperformance, container, false)

        val buttonClose: Button = root.findViewById<Button>(R.id.buttonClose)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.buttonClose))
        val imageViewNoData: ImageView = root.findViewById<ImageView>(R.id.imageViewNoData)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageViewNoData))
        val recyclerViewEmployeePerformance: RecyclerView = root.findViewById<RecyclerView>(R.id.recyclerViewEmployeePerformance)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerViewEmployeePerformance))
        val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.swipeRefreshLayout))

        binding = FragmentProfileEmployeeperformanceBinding(
            root as LinearLayout, buttonClose, imageViewNoData, recyclerViewEmployeePerformance, swipeRefreshLayout
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mainActivity = activity as MainActivity

        val profileDetailFragment = parentFragment as ProfileDetailFragment

        // Map view model
        viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so recreating
        // the view adds a new observer and does not stack a second one on the old view.
        viewModel.resultOne.observe(
            viewLifecycleOwner,
            ResponseObserver(6, this)
        )

        // Pull-to-refresh runs the same load as onResume.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            loadPerformance()
        }

        // Set recycler view
        adapter = ProfileListAdapter(4, requireContext(), items)
        binding!!.recyclerViewEmployeePerformance.adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerViewEmployeePerformance.layoutManager = layoutManager

        binding!!.buttonClose.setOnClickListener {
            // Close goes through the activity's back handling and does not remove this fragment
            // directly.
            mainActivity.onBackPressed()
        }

    }

    /**
     * Depends on mainActivity and viewModel from onViewCreated, which the lifecycle runs before
     * onResume; a call made before then throws.
     */
    fun loadPerformance() {

        // Progress
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)


        // The request parameter is a fresh EmployeeAssessment, and no fields are set on it here.
        val userModelParam = EmployeeAssessment()


        // Load data
        ViewUtils.launch(viewModel.viewModelScope, viewModel.dispatcher) {
            // Launched in viewModelScope, so the coroutine is cancelled when the view model is
            // cleared.
            viewModel.selectEmployeePerformanceSuspend(
                userModelParam
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // There is no loaded flag here, unlike in PositionHistoryFragment, so each return to the
        // screen sends another request and shows the progress dialog again.
        loadPerformance()
    }

}
