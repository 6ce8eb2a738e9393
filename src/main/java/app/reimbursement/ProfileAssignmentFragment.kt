/*
 * Lists the user's assignments inside a ProfileDetailFragment parent, and uses the parent's view
 * model instead of its own. onViewCreated subscribes a ResponseObserver to the parent's
 * membersData and attaches a ProfileListAdapter over items. loadAssignments then sends readMember
 * with the activity's token, and the observer handles the response. It reaches the adapter and
 * binding through the two underscore getters. The loaded flag starts false, so the first resume
 * always loads, and later resumes reload only while it stays false.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeeAssignmentBinding
import app.eventloop.ViewUtils
import app.landing.tasks.ResponseObserver
import app.list.ProfileListAdapter
import app.model.MessageResult
import app.model.UserModel
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity

class ProfileAssignmentFragment : BaseFragment() {

    /**
     * Set in onViewCreated; since onResume follows view creation, loadAssignments can rely on it
     * being initialised.
     */
    private lateinit var fragmentProfileDetail: ProfileDetailFragment

    /**
     * The adapter receives this same list instance, so filling items and notifying the adapter is
     * enough to update the screen.
     */
    val items = arrayListOf<Any?>()

    private var adapter: ProfileListAdapter? = null

    var loaded = false

    @JvmField var binding: FragmentProfileEmployeeAssignmentBinding? = null

    /** The adapter and binding under the names the response handler reads them by. */
    val _adapterRecyclerViewProfileEmployeeAssignment: ProfileListAdapter
        get() = adapter!!
    /**
     * Throws after onDestroyView, because the binding is null by then; the same holds for the
     * adapter getter before onViewCreated.
     */
    val _getBindingFragmentProfileEmployeeAssignment: FragmentProfileEmployeeAssignmentBinding
        get() = binding!!

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        var view = inflater.inflate(
            R.layout.fragment_profile_employee_assignment, container, false
        )
        binding = FragmentProfileEmployeeAssignmentBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This file only reads loaded, so whether a resume reloads depends on code that sets it
        // elsewhere.
        if(!loaded) {
            loadAssignments()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.mainActivity = this.activity as MainActivity
        // The cast throws ClassCastException unless this fragment is hosted as a child of
        // ProfileDetailFragment.
        this.fragmentProfileDetail = this.parentFragment as ProfileDetailFragment
        // Observing the parent's LiveData lets sibling screens share one members request, while
        // viewLifecycleOwner detaches this observer when the view goes away.
        this.fragmentProfileDetail.viewModel.membersData.observe(this.viewLifecycleOwner, ResponseObserver(3, this))
        binding!!.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            this.loadAssignments()
            // The swipe spinner is cleared right after the request is sent, not when the response
            // arrives, so the progress dialog is the only busy indicator.
            binding!!.swipeRefreshLayout.isRefreshing = false
        })
        this.adapter = ProfileListAdapter(2, this.requireContext(), this.items)
        this.binding!!.recyclerViewAssignment.setAdapter(this.adapter)
        this.binding!!.recyclerViewAssignment.setLayoutManager(LinearLayoutManager(this.requireContext()))
        this.binding!!.buttonClose.setOnClickListener(ActionClickListener(3, this))
    }

    fun loadAssignments() {
        ViewUtils.showProgress(mainActivity.progressDialog, mainActivity)
        val failResult = MessageResult().apply {
            showTitleResourceFail(requireContext(), R.string.LABEL_PROFILE_ASSIGNMENT)
        }
        if (mainActivity.userModel.token != null) {
            var request = UserModel().apply {
                token = mainActivity.userModel.token
            }
            fragmentProfileDetail.getViewModel().readMember(request)
        } else {
            failResult.messageContent = requireContext().getString(R.string.CONTENT_PROFILE_USERTOKEN_NOTFOUND)
            // Without a token, readMember is never called; the retry action gives the user a way
            // to call loadAssignments again.
            mainActivity.showRetryDialog(failResult, RefreshFunction(this, 0))
        }
    }
}
