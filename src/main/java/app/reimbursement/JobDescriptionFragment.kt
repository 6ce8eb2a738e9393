/*
 * Shows the current user's job descriptions as a list inside a parent ProfileDetailFragment, with
 * pull-to-refresh and a close button. onCreateView builds the view binding by hand. onViewCreated
 * gets the host MainActivity and the parent fragment, subscribes a ResponseObserver to the parent
 * view model's historyData, and attaches the adapter over jobDescriptions. onResume calls
 * loadJobDescriptions while dataLoaded is false, and that method launches
 * JobDescriptionSelectByUser on the parent's view model. The observer is handed this fragment,
 * which exposes the adapter and binding through the underscore accessors.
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
import app.api.JobDescriptionSelectByUser
import app.eventloop.ViewUtils
import app.landing.tasks.ResponseObserver
import app.list.ProfileListAdapter
import app.model.MessageResult
import app.model.UserModel
import base.BaseFragment
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileJobDescriptionBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import java.util.ArrayList

class JobDescriptionFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access outside that
     * window throws.
     */
    @JvmField var binding: FragmentProfileJobDescriptionBinding? = null
    lateinit var profileDetailFragment: ProfileDetailFragment
    /**
     * Stops onResume from requesting again; the refresh listener resets it to false.
     */
    var dataLoaded = false

    /**
     * Passed to the adapter when it is constructed in onViewCreated.
     */
    val jobDescriptions = ArrayList<Any?>()
    lateinit var adapter: ProfileListAdapter

    /** The adapter and binding under the names the response handler reads them by. */
    val _adapterRecyclerViewProfileJobDescription: ProfileListAdapter
        get() = adapter
    /**
     * Throws NullPointerException if read after onDestroyView has cleared binding.
     */
    val _getBindingFragmentProfileJobDescription: FragmentProfileJobDescriptionBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        val root = inflater.inflate(R.layout.fragment_profile_job_description, container, false) as LinearLayout

        // Fails with the view-binding message when a required child view is missing.
        fun <T : View> findRequired(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val buttonClose = findRequired<Button>(R.id.buttonClose)
        val imageViewNoData = findRequired<ImageView>(R.id.imageViewNoData)
        val recyclerViewJobdesc = findRequired<RecyclerView>(R.id.recyclerViewJobdesc)
        val swipeRefreshLayout = findRequired<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Arguments follow the binding constructor's parameter order: the root, then the four
        // child views.
        binding = FragmentProfileJobDescriptionBinding(
            root,
            buttonClose,
            imageViewNoData,
            recyclerViewJobdesc,
            swipeRefreshLayout,
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view tree alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            loadJobDescriptions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        profileDetailFragment = parentFragment as ProfileDetailFragment
        // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed rather
        // than when the fragment is.
        profileDetailFragment.viewModel.historyData.observe(
            viewLifecycleOwner,
            ResponseObserver(10, this)
        )

        binding!!.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Cleared before reloading so a later onResume also counts the data as not loaded.
            dataLoaded = false
            loadJobDescriptions()
        })
        adapter = ProfileListAdapter(6, requireContext(), jobDescriptions)
        binding!!.recyclerViewJobdesc.adapter = adapter
        binding!!.recyclerViewJobdesc.layoutManager = LinearLayoutManager(requireContext())
        binding!!.buttonClose.setOnClickListener { mainActivity.onBackPressed() }
    }

    // Requests the user's job descriptions, or offers a retry when no user token is stored.
    fun loadJobDescriptions() {
        ViewUtils.showProgressDialog(mainActivity.progressDialog, mainActivity)
        val message = MessageResult()
        // The title is set before branching, so both branches share it; only the missing-token
        // branch fills in the content.
        message.showTitleResourceFail(requireContext(), R.string.LABEL_PROFILE_JOB_DESCRIPTION)
        if (mainActivity.userModel.token != null) {
            // A placeholder user whose only meaningful value is the token copied in on the next
            // line.
            val user = UserModel(null, null, -1, -1)
            user.token = mainActivity.userModel.token
            val viewModel = profileDetailFragment.viewModel
            // Runs in the parent view model's scope, so the request lives as long as that
            // ViewModel, not this fragment's view.
            ViewUtils.launch(
                viewModel.viewModelScope,
                viewModel.dispatcher,
                { JobDescriptionSelectByUser(viewModel, user)() }
            )
        } else {
            message.messageContent = requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND)
            // Retry calls this method again, which shows the progress dialog again and rechecks
            // the token.
            mainActivity.showRetryDialog(message) { loadJobDescriptions() }
        }
    }
}
