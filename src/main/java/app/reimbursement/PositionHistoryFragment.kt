/*
 * Shows the position history list inside ProfileDetailFragment and uses the parent's view model
 * instead of creating its own. onViewCreated casts the parent, registers a ResponseObserver on the
 * parent's ratingsData and builds the list adapter over items. loadPositionHistory then calls
 * selectPositionHistory on that same view model with the signed-in user's token. With no token it
 * skips the request and shows a retry dialog whose action calls loadPositionHistory again. The
 * response handler can read the adapter and binding through the two underscore properties.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.eventloop.ViewUtils
import app.list.ProfileListAdapter
import app.landing.tasks.ResponseObserver
import app.model.MessageResult
import app.model.UserModel
import id.co.quaremex.brinesia.joho.databinding.FragmentProfilePositionHistoryBinding
import base.BaseFragment
import app.api.selectPositionHistory

class PositionHistoryFragment : BaseFragment() {

    @JvmField var binding : FragmentProfilePositionHistoryBinding? = null
    lateinit var profileDetailFragment: ProfileDetailFragment
    /**
     * Elements may be null here, unlike the Any list in EmployeePerformanceFragment.
     */
    val items: ArrayList<Any?> = arrayListOf()
    /**
     * Controls the load in onResume only; pull-to-refresh ignores it.
     */
    var isLoaded = false
    lateinit var adapter : ProfileListAdapter

    /** The adapter and binding under the names the response handler reads them by. */
    val _adapterRecyclerViewProfilePositionHistory: ProfileListAdapter
        get() = adapter
    /**
     * Throws NullPointerException once onDestroyView has cleared binding, so it may only be read
     * while the view exists.
     */
    val _getBindingFragmentProfilePositionHistory: FragmentProfilePositionHistoryBinding
        get() = binding!!

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_profile_position_history, container, false)

        val buttonClose: Button = root.findViewById<Button>(R.id.buttonClose)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.buttonClose))
        val imageViewNoData: ImageView = root.findViewById<ImageView>(R.id.imageViewNoData)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageViewNoData))
        val recyclerViewPositionHistory: RecyclerView = root.findViewById<RecyclerView>(R.id.recyclerViewPositionHistory)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerViewPositionHistory))
        val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.swipeRefreshLayout))

        binding = FragmentProfilePositionHistoryBinding(
            root as LinearLayout,
            buttonClose,
            imageViewNoData,
            recyclerViewPositionHistory,
            swipeRefreshLayout,
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before this, so profileDetailFragment and mainActivity are set by the
        // time the load starts.
        if (!isLoaded) {
            loadPositionHistory()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mainActivity = activity as MainActivity

        // The cast throws ClassCastException under any other parent. The lateinit field is needed
        // later by loadPositionHistory.
        profileDetailFragment = parentFragment as ProfileDetailFragment

        // Map view model
        profileDetailFragment.viewModel.ratingsData.observe(viewLifecycleOwner, ResponseObserver(12, this))

        binding!!.swipeRefreshLayout.setOnRefreshListener {
            loadPositionHistory()
        }

        // Set recycler view
        adapter = ProfileListAdapter(7, requireContext(), items)
        // The adapter gets the fragment's items list, which lasts as long as the fragment instance
        // and not just the view.
        binding!!.recyclerViewPositionHistory.adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerViewPositionHistory.layoutManager = layoutManager

        binding!!.buttonClose.setOnClickListener {
            mainActivity.onBackPressed()
        }

    }

    fun loadPositionHistory() {

        // Progress
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)

        // Prepared before the token check, but only the no-token branch below uses it.
        val messageResult = MessageResult().apply {
            showTitleResourceFail(requireContext(), R.string.LABEL_PROFILE_POSITION_HISTORY)
        }

        // The progress dialog is already showing when this check runs, on the no-token path as
        // well.
        if(mainActivity.userModel.token != null){

            val userModelParam = UserModel()
            // Only the token is copied from the signed-in user into the fresh request model.
            userModelParam.token = mainActivity.userModel.token

            // This is the same view model whose ratingsData is observed in onViewCreated.
            val detailViewModel = profileDetailFragment.viewModel

            // Load data
            ViewUtils.launch(detailViewModel.viewModelScope, detailViewModel.dispatcher) {
                detailViewModel.selectPositionHistory(
                    userModelParam
                )
            }
        }
        else {

            messageResult.messageContent = requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND)

            // A retry runs the whole method again, so it shows the progress dialog and checks the
            // token once more; while the token is still null the retry dialog comes back.
            mainActivity.showRetryDialog(messageResult, {
                loadPositionHistory()
            })
        }

    }

}
