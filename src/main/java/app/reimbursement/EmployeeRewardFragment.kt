/*
 * Shows an employee's rewards in a list inside a profile detail screen, with pull-to-refresh and a
 * close button. onCreateView inflates the layout and builds the view binding by hand, failing fast
 * if any required view is missing. onViewCreated then connects the view model, its observer, the
 * refresh and close listeners and the list adapter. Every onResume calls loadRewards, which shows
 * the activity's progress dialog and asks the view model for the rewards, so the list is requested
 * again each time the fragment returns to the foreground. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.reimbursement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import app.list.ProfileListAdapter
import app.landing.tasks.ResponseObserver
import app.model.EmployeeLog
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeerewardBinding
import app.api.LoginViewModel
import c5.RefreshListener
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.R
import java.util.ArrayList

class EmployeeRewardFragment : BaseFragment() {
    /**
     * Set in onViewCreated; loadRewards reads it, so calling loadRewards before that point makes
     * the lateinit access throw.
     */
    lateinit var _viewModelEmployeeReward: LoginViewModel
    /**
     * Null outside the view's lifetime; the non-null assertions in onViewCreated rely on
     * onCreateView having already set it.
     */
    @JvmField var binding: FragmentProfileEmployeerewardBinding? = null
    lateinit var _adapterRecyclerViewProfileReward : ProfileListAdapter
    /**
     * This list is handed to the list adapter when the adapter is created in onViewCreated.
     */
    @JvmField val rewardItems = ArrayList<Any>()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val inflateView = inflater.inflate(
            R.layout.fragment_profile_employeereward,
            container, false)
        // Each required view is looked up by id, and a missing one throws with its resource name
        // in the message, so a layout change shows up as a clear crash at inflation rather than a
        // later null access.
        val buttonClose = inflateView.findViewById<Button?>(R.id.buttonClose)
        if (buttonClose == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    inflateView.resources.getResourceName(
                        R.id.buttonClose
                    )
                }"
            )
        }
        val imageViewNoData = inflateView.findViewById<ImageView?>(
            R.id.imageViewNoData)
        if (imageViewNoData == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    inflateView.resources.getResourceName(
                        R.id.imageViewNoData
                    )
                }"
            )
        }
        val recyclerViewEmployeeReward = (inflateView.findViewById(
            R.id.recyclerViewEmployeeReward
        ) as RecyclerView?)
        if (recyclerViewEmployeeReward == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    inflateView.resources.getResourceName(
                        R.id.recyclerViewEmployeeReward
                    )
                }"
            )
        }
        val swipeRefreshLayout = (inflateView.findViewById(
            R.id.swipeRefreshLayout
        ) as SwipeRefreshLayout?)
        if (swipeRefreshLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    inflateView.resources.getResourceName(
                        R.id.swipeRefreshLayout
                    )
                }"
            )
        }
        // The root is cast to LinearLayout, so changing the layout's root element to another type
        // makes this throw a ClassCastException.
        binding = FragmentProfileEmployeerewardBinding(
            inflateView as LinearLayout,
            buttonClose,
            imageViewNoData,
            recyclerViewEmployeeReward,
            swipeRefreshLayout,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment instance itself lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onViewCreated in the fragment lifecycle, so the view model and
        // mainActivity are already set when this runs.
        loadRewards()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        // The cast throws if this fragment is hosted anywhere other than a ProfileDetailFragment,
        // and also if it has no parent, because the target type is non-null.
        val _getParentFragment: ProfileDetailFragment = parentFragment as ProfileDetailFragment
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        _viewModelEmployeeReward = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and
        // the binding has been cleared.
        _viewModelEmployeeReward.sessionData.observe(viewLifecycleOwner, ResponseObserver(8, this))
        binding!!.swipeRefreshLayout.setOnRefreshListener(
            RefreshListener(
                18,
                RefreshTask2(this, 1)
            )
        )
        _adapterRecyclerViewProfileReward = ProfileListAdapter(9, this@EmployeeRewardFragment.requireContext(), rewardItems)
        binding!!.recyclerViewEmployeeReward.setAdapter(_adapterRecyclerViewProfileReward)
        binding!!.recyclerViewEmployeeReward.setLayoutManager(LinearLayoutManager(this@EmployeeRewardFragment.requireContext()))
        binding!!.buttonClose.setOnClickListener(
            ActionClickListener(
                7,
                this
            )
        )
    }

    /**
     * Shows the progress dialog before starting the request, and passes a new empty EmployeeLog as
     * the request argument.
     */
    fun loadRewards() {
        ViewUtils.showDialog(mainActivity.progressDialog, mainActivity)
        _viewModelEmployeeReward.loadEmployeeRewards(EmployeeLog())
    }

    /** Another name the swipe action uses for [loadRewards]. */
    fun loadData() = loadRewards()
}
