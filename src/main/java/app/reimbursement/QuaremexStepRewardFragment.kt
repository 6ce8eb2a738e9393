/*
 * Shows a step-count summary and a list of reward points on a SwipeRefreshLayout root.
 * onCreateView builds the binding, requiring each listed view, and onViewCreated sets up the
 * header, three fragment-scoped view models, the list adapter and pull-to-refresh. It also
 * registers one ModelObserver per view model, told apart only by the integer passed with it.
 * onStart calls loadDashboard to request the step summary, while the static loadRewardPoints
 * requests active rewards through a second view model and needs onViewCreated to have run first.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.R
import base.BaseFragment
import app.list.ReimbursementListAdapter
import app.model.DashboardStep
import app.model.PointReward
import app.api.DashboardViewModel
import app.api.ProjectViewModel
import app.api.ReportViewModel2
import app.api.DashboardStepSummaryCoroutine
import app.api.EmployeePointRewardSelectActive
import c5.RefreshListener
import app.layout.QuaremexStepRewardBinding
import app.header.IncludeHeaderGeneralBinding
import app.util.Utils
import com.bumptech.glide.f_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.landing.tasks.ReimbursementCallback

class QuaremexStepRewardFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists.
     */
    @JvmField var binding: QuaremexStepRewardBinding? = null
    private lateinit var _viewModelDashboard: DashboardViewModel
    private lateinit var _viewModelEmployeePointReward: ProjectViewModel
    lateinit var _viewModelEmployeePointClaim: ReportViewModel2
    /**
     * Created in onViewCreated over rewards with a callback holding this fragment; null before
     * that.
     */
    @JvmField var pointsAdapter: ReimbursementListAdapter?=null
    private var rewardRequest: DashboardStep = DashboardStep()
    /**
     * The same list instance is handed to pointsAdapter, so both work on one list.
     */
    @JvmField val rewards = ArrayList<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_brinsstep_reward, container,false)

        // Look up each required view in order and report the first one that is missing
        var missingId = R.id.imageViewNoData
        val imageViewNoData = f_2.p(R.id.imageViewNoData, view) as ImageView?
        if (imageViewNoData != null) {
            missingId = R.id.includeHeaderGeneral
            val headerView = f_2.p(R.id.includeHeaderGeneral, view) as View?
            if (headerView != null) {
                // The header is an included layout, so it gets its own binding, made from its root
                // view, and is stored inside the outer binding.
                val headerGeneral: IncludeHeaderGeneralBinding = IncludeHeaderGeneralBinding.bind(headerView)
                missingId = R.id.recyclerViewQuaremexStepReward
                val recyclerView = f_2.p(R.id.recyclerViewQuaremexStepReward, view) as RecyclerView?
                if (recyclerView != null) {
                    // The inflated root itself is the SwipeRefreshLayout; the cast throws if the
                    // layout's top element is anything else, and this one view fills two slots of
                    // the binding below.
                    val swipeRefreshLayout: SwipeRefreshLayout = view as SwipeRefreshLayout
                    missingId = R.id.textViewPoint
                    val textViewPoint = f_2.p(R.id.textViewPoint, view) as TextView?
                    if (textViewPoint != null) {
                        binding = QuaremexStepRewardBinding(swipeRefreshLayout, imageViewNoData, headerGeneral, recyclerView, swipeRefreshLayout, textViewPoint, 5)
                        return binding!!.root as SwipeRefreshLayout
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        //Load dashboard
        loadDashboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _activityMain = activity as MainActivity

        // The cast narrows the binding's header field so setupHeader receives the title and
        // description string resources along with the header binding.
        val headerGeneral = binding!!.includeHeaderGeneral as IncludeHeaderGeneralBinding
        setupHeader(R.string.LABEL_BRINSTEP_STEPCOUNT, R.string.LABEL_BRINSSTEP_STEPCOUNT_DESCRIPTION, headerGeneral)

        // All three view models are scoped to this fragment, so each survives rotation and all are
        // cleared when the fragment is destroyed.
        _viewModelDashboard = ViewModelProvider(this).get(DashboardViewModel::class.java)
        _viewModelEmployeePointReward = ViewModelProvider(this).get(ProjectViewModel::class.java)
        _viewModelEmployeePointClaim = ViewModelProvider(this).get(ReportViewModel2::class.java)

        // ReimbursementCallback holds this fragment, giving the adapter a route back into it;
        // pull-to-refresh is wired to a RefreshTask holding the fragment as well.
        pointsAdapter = ReimbursementListAdapter(requireContext(), rewards, ReimbursementCallback(1, this), 0)
        (binding!!.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(18, RefreshTask(0, this)))


        // ModelObserver gets this fragment with a different integer for each source;
        // viewLifecycleOwner stops delivery once the view is gone.
        _viewModelDashboard.resultOne.observe(viewLifecycleOwner, ModelObserver(this, 2))
        _viewModelEmployeePointReward.projectsData.observe(viewLifecycleOwner, ModelObserver(this, 1))
        _viewModelEmployeePointClaim.reportsData.observe(viewLifecycleOwner, ModelObserver(this, 0))

    }

    fun loadDashboard(){
        // _activityMain was set in onViewCreated, which runs before onStart, so it is ready on the
        // first call.
        Utils.showProgress(_activityMain.progressDialog, _activityMain)

        // A fresh request object is built on each call, so nothing carries over between loads.
        val request = DashboardStep()
        Utils.launch(_viewModelDashboard.viewModelScope, _viewModelDashboard.dispatcher, DashboardStepSummaryCoroutine(_viewModelDashboard, request, null))
    }
    companion object {
        const val INITIAL_INDEX = 0


        /**
         * Static so code holding only the fragment can start the reward load; it can read the
         * private view model because companion members see their class's private members.
         */
        @JvmStatic
        fun loadRewardPoints(fragment: QuaremexStepRewardFragment){
            val _viewModelEmployeePointReward = fragment._viewModelEmployeePointReward
            // Built anew on each call, with 0 first and the other six fields null.
            val request = PointReward(0, null, null, null, null, null, null)
            // _viewModelEmployeePointReward is lateinit, so calling this before onViewCreated
            // throws UninitializedPropertyAccessException.
            Utils.launch(_viewModelEmployeePointReward.viewModelScope, _viewModelEmployeePointReward.dispatcher, EmployeePointRewardSelectActive(_viewModelEmployeePointReward, request, null))
        }
    }
}
